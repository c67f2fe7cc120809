// Stand-in for the platform's YFSUserExitException, which a user exit may throw.
package com.yantra.yfs.japi;

public class YFSUserExitException extends Exception {

	public YFSUserExitException(String message) {
		super(message);
	}
}
