// Stand-in for the platform's YFCObject.
package com.yantra.yfc.core;

public class YFCObject {

	// true for null and for a blank string
	public static boolean isVoid(Object value) {
		return value == null || value.toString().trim().length() == 0;
	}
}
