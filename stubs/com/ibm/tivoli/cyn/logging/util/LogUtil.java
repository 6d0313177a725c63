package com.ibm.tivoli.cyn.logging.util;

import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.logging.Logger;

/**
 * Stand-in for the outside logging code's factory: each logger hands on to the
 * java.util.logging Logger named after its component.
 */
public class LogUtil {
	/**
	 * Returns the message logger of the component. The bundle is not needed.
	 */
	public static IExtendedLogger getMessageLogger(String component, String bundle) {
		return getTraceLogger(component);
	}

	/**
	 * Returns the trace logger of the component.
	 */
	public static IExtendedLogger getTraceLogger(String component) {
		Logger logger = Logger.getLogger(component);
		return new IExtendedLogger() {
			public boolean isLogging(LogLevel level) {
				return logger.isLoggable(level);
			}

			public void entry(LogLevel level, String className, String method) {
				logger.logp(level, className, method, "ENTRY");
			}

			public void entry(LogLevel level, String className, String method, Object value) {
				logger.logp(level, className, method, "ENTRY " + value);
			}

			public void exit(LogLevel level, String className, String method) {
				logger.logp(level, className, method, "RETURN");
			}

			public void exit(LogLevel level, String className, String method, Object value) {
				logger.logp(level, className, method, "RETURN " + value);
			}

			public void log(LogLevel level, String className, String method, String message) {
				logger.logp(level, className, method, message);
			}
		};
	}
}
