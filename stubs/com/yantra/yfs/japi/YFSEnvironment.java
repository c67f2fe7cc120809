// Stand-in for the platform's YFSEnvironment: the environment that the platform hands to every call.
package com.yantra.yfs.japi;

public class YFSEnvironment {

	private boolean dataAccessFilter = true;

	public void setDataAccessFilter(boolean dataAccessFilter) {
		this.dataAccessFilter = dataAccessFilter;
	}
}
