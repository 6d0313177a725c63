package com.welnomex.archiveagent;

/**
 * The basic exception thrown by the ArchiveAgentService. This is thrown
 * if the ArchiveAgent is unable to communicate with the external queue
 * 
 */
public class ArchiveAgentExceptionCommunication extends Exception {
	private static final String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";

	/**
	 * Private so every instance must carry a message or a source exception.
	 */
	private ArchiveAgentExceptionCommunication() {
	}

	/**
	 * Constructs an Exception based upon the supplied message.
	 * 
	 */
	public ArchiveAgentExceptionCommunication(String str) {
		super(str);
	}

	/**
	 * Constructs an ArchiveAgentExceptionCommunication from an existing
	 * exception, using the string form of the supplied exception as the
	 * message so the consumer can catch based on
	 * ArchiveAgentExceptionCommunication.
	 * 
	 */
	public ArchiveAgentExceptionCommunication(Exception ex) {
		// Stores only ex's string form, "null" if ex is null; ex is not attached as the cause.
		super("" + ex);
	}

}
