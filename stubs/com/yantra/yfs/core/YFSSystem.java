// Stand-in for the platform's YFSSystem: platform properties are Java system properties here.
package com.yantra.yfs.core;

public class YFSSystem {

	public static String getProperty(String name) {
		return System.getProperty(name);
	}
}
