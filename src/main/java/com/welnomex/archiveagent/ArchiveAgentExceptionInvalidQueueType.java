package com.welnomex.archiveagent;

/**
 * The exception thrown by the ArchiveAgentService if an
 * invalid queue type has been specified.
 * 
 */
public class ArchiveAgentExceptionInvalidQueueType extends Exception {
	private static final String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";

	/**
	 * Private so every instance carries the rejected queue type as its message.
	 */
	private ArchiveAgentExceptionInvalidQueueType() {
	};

	/**
	 * Constructs a Exception based on the supplied arg.
	 * 
	 */
	public ArchiveAgentExceptionInvalidQueueType(String queueType) {
		super(queueType);
	}

}
