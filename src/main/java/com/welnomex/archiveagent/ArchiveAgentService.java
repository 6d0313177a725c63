package com.welnomex.archiveagent;

import com.welnomex.archiveagent.pmi.smf.SmfDailyService;
import com.welnomex.kernel.common.WelnomexServiceIntf;

/**
 * The interface specification for the ArchiveAgentService Service.
 * It is used by its clients so they can set up and connect to queues.
 * 
 */
public interface ArchiveAgentService extends WelnomexServiceIntf {
	/**
	 * Like every interface field this is public, so implementing classes inherit it unqualified.
	 */
	String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";

	/**
	 * Interface fields are implicitly static and final, so these queue type names are constants
	 * shared by every implementation and caller.
	 */
	public static String QUEUE_AVAILABILITY = "availability";
	public static String QUEUE_PMI = "pmi";
	public static String QUEUE_PMIJMXENGINE = "pmijmxengine";
	/**
	 * The value is "method", not "request"; refer to the constant instead of repeating the
	 * literal.
	 */
	public static String QUEUE_REQUEST = "method";
	public static String QUEUE_MEMORY = "memory";
	public static String QUEUE_TRAP_HISTORY = "trap_actionHistory";
	public static String QUEUE_POLLING = "polling";

	/**
	 * Outside entities use this method to register as a Consumer of the
	 * queue of the given queueType.
	 * <P>
	 * A queue of queueType can have multiple, concurrent Consumers. For
	 * example, a given queue might have 3 consumers attempting to dequeue
	 * elements from this queue in an endless loop.
	 * 
	 */
	Consumer getConsumer(String queueType) throws ArchiveAgentExceptionInvalidQueueType,
			ArchiveAgentExceptionCommunication;

	/**
	 * Identical to the preceding with the exception that the queue will reside
	 * in the JVM with the Consumer.
	 * 
	 */
	Consumer getInProcessConsumer(String queueType) throws ArchiveAgentExceptionInvalidQueueType,
			ArchiveAgentExceptionCommunication;

	/**
	 * Outside entities use this method to register as the Producer of the
	 * queue of the given queueType.
	 * <P>
	 * A given queue can only have a single Producer. This Producer must
	 * call the enqueue() method serially with respect to the queueType.
	 * 
	 */
	Producer getProducer(String queueType) throws ArchiveAgentExceptionInvalidQueueType,
			ArchiveAgentExceptionCommunication;

	/**
	 * Sets the component ID by which a client distinguishes itself.
	 * 
	 */
	void setComponentID(String componentID);

	/**
	 * Returns a reference to the Smf Daily Service
	 */
	SmfDailyService getSmfDailyService() throws ArchiveAgentExceptionCommunication;
}
