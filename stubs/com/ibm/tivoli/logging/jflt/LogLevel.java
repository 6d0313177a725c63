package com.ibm.tivoli.logging.jflt;

import java.util.logging.Level;

/**
 * Stand-in for the outside logging code's levels, each a java.util.logging level.
 */
public class LogLevel extends Level {
	public static final LogLevel DEBUG_MID = new LogLevel("DEBUG_MID", Level.FINER);
	public static final LogLevel ERROR = new LogLevel("ERROR", Level.SEVERE);

	private LogLevel(String name, Level level) {
		super(name, level.intValue());
	}
}
