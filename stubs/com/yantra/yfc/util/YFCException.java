// Stand-in for the platform's YFCException: unchecked, its message is the error code.
package com.yantra.yfc.util;

import java.util.HashMap;
import java.util.Map;

public class YFCException extends RuntimeException {

	private final Map<String, String> attributes = new HashMap<String, String>();

	public YFCException(String errorCode) {
		super(errorCode);
	}

	public YFCException(Exception cause) {
		super(cause);
	}

	public void setAttribute(String name, String value) {
		attributes.put(name, value);
	}
}
