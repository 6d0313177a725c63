package com.welnomex.archiveagent;

/**
 * The exception thrown by the ArchiveAgentService.Consumer if
 * a dequeue request is issued when the Producer has closed the queue
 * 
 */
public class ArchiveAgentExceptionEOF extends Exception {
	/**
	 * Has only the default constructor, so it never carries a message.
	 */
	private static final String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";
}
