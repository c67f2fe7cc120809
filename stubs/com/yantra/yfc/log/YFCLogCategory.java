// Stand-in for the platform's YFCLogCategory: hands on to java.util.logging, debug as FINE.
package com.yantra.yfc.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class YFCLogCategory {

	private final Logger logger;

	private YFCLogCategory(String name) {
		logger = Logger.getLogger(name);
	}

	public static YFCLogCategory instance(String name) {
		return new YFCLogCategory(name);
	}

	public static YFCLogCategory instance(Class<?> type) {
		return new YFCLogCategory(type.getName());
	}

	public boolean isDebugEnabled() {
		return logger.isLoggable(Level.FINE);
	}

	public void debug(Object message) {
		logger.fine(String.valueOf(message));
	}

	public void endTimer(String name) {
		logger.fine("End of " + name);
	}
}
