package com.ibm.tivoli.logging.jflt;

/**
 * Stand-in for the outside logging code's logger, as this code calls it.
 */
public interface IExtendedLogger {
	/**
	 * Whether a record at the level would be written.
	 */
	boolean isLogging(LogLevel level);

	/**
	 * Writes the entry into a method.
	 */
	void entry(LogLevel level, String className, String method);

	/**
	 * Writes the entry into a method with its value.
	 */
	void entry(LogLevel level, String className, String method, Object value);

	/**
	 * Writes the exit from a method.
	 */
	void exit(LogLevel level, String className, String method);

	/**
	 * Writes the exit from a method with its value.
	 */
	void exit(LogLevel level, String className, String method, Object value);

	/**
	 * Writes a message.
	 */
	void log(LogLevel level, String className, String method, String message);
}
