package com.welnomex.archiveagent;

/**
 * The interface used by a Producer. A component which wishes to enqueue data
 * uses this interface to write elements onto the queue. Only one Producer
 * may be created for any given queueType.
 * <P>
 * A Producer is acquired through the ArchiveAgentService interface by
 * registering its interest in a particular queueType.
 * 
 */
public interface Producer {
	String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";

	/**
	 * The enqueue() method is used to place objects on the queue. Only one
	 * enqueue() method may be issued at one time.
	 * 
	 */
	void enqueue(Object qObj) throws ArchiveAgentExceptionCommunication;

	/**
	 * The close method must be used to close the queue when the Producer is
	 * through enqueueing data onto it. Consumers then receive an
	 * ArchiveAgentExceptionEOF on their dequeue() call.
	 * 
	 */
	void close();
}
