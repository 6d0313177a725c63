package com.welnomex.archiveagent;

/**
 * The interface used by a Consumer. A component which wishes to dequeue data
 * can use this interface. A Consumer will block on the dequeue() method until
 * data is available on the queue for it.
 * <P>
 * A Consumer is acquired through the ArchiveAgentService interface by
 * registering its interest in a particular queueType.
 * 
 */
public interface Consumer {
	/**
	 * Implicitly public, static and final as an interface field, so every Consumer implementation
	 * inherits this string and can reach it without qualification.
	 */
	String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";

	/**
	 * The method used by a Consumer to block on a dequeue from the queue. It is
	 * up to the programmer to cast the returned Object to its original state,
	 * based upon the queue being read from.
	 */
	Object dequeue() throws ArchiveAgentExceptionCommunication,
			ArchiveAgentExceptionEOF;

	/**
	 * The close method may be used when the Consumer is through with the
	 * queue.
	 * 
	 */
	void close();
}
