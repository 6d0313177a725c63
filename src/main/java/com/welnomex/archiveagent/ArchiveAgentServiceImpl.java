package com.welnomex.archiveagent;

import com.welnomex.archiveagent.common.Util;
import com.welnomex.archiveagent.pmi.smf.SmfDailyService;
import com.welnomex.model.SmfDailyRecord;
import com.ibm.tivoli.cyn.logging.util.LogUtil;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-process implementation of the ArchiveAgentService. It keeps one queue
 * per queue type, made on first use, and is its own SmfDailyService, which
 * sends each record on through the QUEUE_PMI queue.
 * 
 */
public class ArchiveAgentServiceImpl implements ArchiveAgentService, SmfDailyService {
	private static final String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";

	private static final IExtendedLogger
		TRC_LOGGER = LogUtil.getTraceLogger(Util.TRACE_COMPONENT);
	private static final List<String> QUEUE_TYPES = Arrays.asList(QUEUE_AVAILABILITY, QUEUE_PMI,
			QUEUE_PMIJMXENGINE, QUEUE_REQUEST, QUEUE_MEMORY, QUEUE_TRAP_HISTORY, QUEUE_POLLING);

	private final Map<String, Queue> queues = new ConcurrentHashMap<>();
	private String componentID;

	/**
	 * A queue of one type; it is also its Producer.
	 */
	private static class Queue implements Producer {
		private final LinkedList<Object> elements = new LinkedList<>();
		private volatile boolean closed;

		/**
		 * Places qObj on the queue and wakes a waiting Consumer.
		 */
		public synchronized void enqueue(Object qObj) {
			elements.add(qObj);
			notifyAll();
		}

		/**
		 * Closes the queue; Consumers receive what is queued, then EOF.
		 */
		public synchronized void close() {
			closed = true;
			notifyAll();
		}
	}

	/**
	 * A Consumer of a queue, which several Consumers may share.
	 */
	private static class QueueConsumer implements Consumer {
		private final Queue queue;
		private boolean closed;

		QueueConsumer(Queue queue) {
			this.queue = queue;
		}

		/**
		 * Blocks until an element is there and returns it, or throws EOF once
		 * this Consumer or the emptied queue is closed.
		 */
		public Object dequeue() throws ArchiveAgentExceptionCommunication, ArchiveAgentExceptionEOF {
			synchronized (queue) {
				try {
					while (!closed && queue.elements.isEmpty() && !queue.closed)
						queue.wait();
				} catch (InterruptedException ex) {
					throw new ArchiveAgentExceptionCommunication(ex);
				}
				if (closed || queue.elements.isEmpty())
					throw new ArchiveAgentExceptionEOF();
				return queue.elements.removeFirst();
			}
		}

		/**
		 * This Consumer is through; its later dequeue() throws EOF.
		 */
		public void close() {
			synchronized (queue) {
				closed = true;
				queue.notifyAll();
			}
		}
	}

	/**
	 * Returns the queue of queueType, made on first use.
	 */
	private Queue queue(String queueType) {
		return queues.computeIfAbsent(queueType, type -> new Queue());
	}

	/**
	 * Traces the entry of METHOD with the component ID, and returns the queue
	 * of queueType if it is one of the QUEUE_ types.
	 */
	private Queue validQueue(String METHOD, String queueType) throws ArchiveAgentExceptionInvalidQueueType {
		if (TRC_LOGGER.isLogging(LogLevel.DEBUG_MID))
			TRC_LOGGER.entry(LogLevel.DEBUG_MID, "com.welnomex.archiveagent.ArchiveAgentServiceImpl", METHOD, componentID);
		if (!QUEUE_TYPES.contains(queueType))
			throw new ArchiveAgentExceptionInvalidQueueType(queueType);
		return queue(queueType);
	}

	/**
	 * Gives a Consumer of the queue of queueType.
	 */
	public Consumer getConsumer(String queueType) throws ArchiveAgentExceptionInvalidQueueType {
		return new QueueConsumer(validQueue("getConsumer", queueType));
	}

	/**
	 * Gives a Consumer as getConsumer does; the queues already reside in this JVM.
	 */
	public Consumer getInProcessConsumer(String queueType) throws ArchiveAgentExceptionInvalidQueueType {
		return new QueueConsumer(validQueue("getInProcessConsumer", queueType));
	}

	/**
	 * Gives the Producer of the queue of queueType: the queue itself.
	 */
	public Producer getProducer(String queueType) throws ArchiveAgentExceptionInvalidQueueType {
		return validQueue("getProducer", queueType);
	}

	/**
	 * Keeps the id, which the getters name in their trace entry.
	 */
	public void setComponentID(String componentID) {
		this.componentID = componentID;
	}

	/**
	 * This service is its own SmfDailyService.
	 */
	public SmfDailyService getSmfDailyService() {
		return this;
	}

	/**
	 * Sends the record on to the repository through the QUEUE_PMI queue.
	 */
	public void putData(SmfDailyRecord dataRecord) {
		queue(QUEUE_PMI).enqueue(dataRecord);
	}

	/**
	 * Answers true while the QUEUE_PMI queue is open.
	 */
	public boolean ping() {
		return !queue(QUEUE_PMI).closed;
	}
}
