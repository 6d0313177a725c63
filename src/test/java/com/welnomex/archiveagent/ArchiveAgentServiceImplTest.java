/*
 * Joins the service to a client as the kernel does, then checks it through the ArchiveAgentService
 * interface only. Queues are shared by all Consumers of a type and empty out in order, and closing
 * a queue or a Consumer ends dequeueing with EOF. It also checks that the SMF calls go through the
 * QUEUE_PMI queue and that the trace names the component ID.
 */
package com.welnomex.archiveagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.welnomex.archiveagent.common.Util;
import com.welnomex.archiveagent.pmi.smf.SmfDailyService;
import com.welnomex.kernel.common.LookupAgentFactory;
import com.welnomex.kernel.common.ServiceAttribute;
import com.welnomex.model.SmfDailyRecord;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Before;
import org.junit.Test;

/**
 * Tests of the queue service's jobs, joined as the kernel and a client join them.
 */
public class ArchiveAgentServiceImplTest {
	private ArchiveAgentService service;

	@Before
	public void registerAndLookUp() throws Exception {
		// Registers a new implementation before each test; the lookup map's put replaces the one
		// an earlier test left under the equal attribute, so each test starts with fresh queues.
		LookupAgentFactory.getInstance().getLookupAgent().register(
				new ServiceAttribute("ARCHIVEAGENT", null), new ArchiveAgentServiceImpl());
		service = Util.getArchiveAgentService();
	}

	/**
	 * Dequeues on another thread, giving the element or the exception thrown.
	 */
	private static Future<Object> dequeueLater(Consumer consumer) {
		// Returns the exception as the value, so a test can check its type with instanceof instead
		// of unwrapping an ExecutionException.
		return CompletableFuture.supplyAsync(() -> {
			try {
				return consumer.dequeue();
			} catch (Exception ex) {
				return ex;
			}
		});
	}

	@Test
	public void consumersShareTheQueueAndAllReachEOFAfterClose() throws Exception {
		Producer producer = service.getProducer(ArchiveAgentService.QUEUE_MEMORY);
		Consumer first = service.getConsumer(ArchiveAgentService.QUEUE_MEMORY);
		Consumer second = service.getInProcessConsumer(ArchiveAgentService.QUEUE_MEMORY);
		producer.enqueue("a");
		producer.enqueue("b");
		// Dequeueing removes the element, so the two Consumers split the queue in order rather
		// than each seeing both elements.
		assertEquals("a", first.dequeue());
		assertEquals("b", second.dequeue());
		Future<Object> blocked = dequeueLater(second);
		// The notifyAll in enqueue wakes the Consumer blocked on the empty queue.
		producer.enqueue("c");
		assertEquals("c", blocked.get(5, TimeUnit.SECONDS));
		blocked = dequeueLater(second);
		// Gives the other thread time to reach wait(), so the close is what wakes it; the EOF
		// would also come without the wait, just not through the wake-up.
		Thread.sleep(100);
		producer.close();
		assertTrue(blocked.get(5, TimeUnit.SECONDS) instanceof ArchiveAgentExceptionEOF);
		// The queue is closed and empty, so the Consumer that never waited gets EOF too.
		assertThrows(ArchiveAgentExceptionEOF.class, first::dequeue);
	}

	@Test
	public void invalidQueueTypesAreRefused() throws Exception {
		assertEquals("bogus", assertThrows(ArchiveAgentExceptionInvalidQueueType.class,
				() -> service.getProducer("bogus")).getMessage());
		assertThrows(ArchiveAgentExceptionInvalidQueueType.class, () -> service.getConsumer("bogus"));
		assertThrows(ArchiveAgentExceptionInvalidQueueType.class, () -> service.getInProcessConsumer(""));
	}

	@Test
	public void aClosedConsumerGetsEOFAndAnInterruptedOneACommunicationException() throws Exception {
		Producer producer = service.getProducer(ArchiveAgentService.QUEUE_POLLING);
		Consumer closed = service.getConsumer(ArchiveAgentService.QUEUE_POLLING);
		Consumer other = service.getConsumer(ArchiveAgentService.QUEUE_POLLING);
		producer.enqueue("a");
		// Closes only this Consumer; the queue stays open for the other.
		closed.close();
		assertThrows(ArchiveAgentExceptionEOF.class, closed::dequeue);
		assertEquals("a", other.dequeue());
		// With the queue empty and open, dequeue calls wait(), which throws at once on the pending
		// interrupt and clears it.
		Thread.currentThread().interrupt();
		assertTrue(assertThrows(ArchiveAgentExceptionCommunication.class, other::dequeue)
				.getMessage().contains("InterruptedException"));
	}

	@Test
	public void putDataReachesAPmiConsumerAndPingFollowsTheQueue() throws Exception {
		SmfDailyService smf = service.getSmfDailyService();
		// This literal must equal QUEUE_PMI, the queue putData uses.
		Consumer consumer = service.getConsumer("pmi");
		SmfDailyRecord record = new SmfDailyRecord();
		assertTrue(smf.ping());
		smf.putData(record);
		assertEquals(record, consumer.dequeue());
		// The Producer is the queue itself, so closing it turns ping false.
		service.getProducer(ArchiveAgentService.QUEUE_PMI).close();
		assertFalse(smf.ping());
	}

	@Test
	public void componentIDIsNamedInTheTrace() throws Exception {
		Logger trace = Logger.getLogger(Util.TRACE_COMPONENT);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
		handler.setLevel(Level.ALL);
		trace.addHandler(handler);
		// ALL lets the DEBUG_MID entry, a FINER record, pass isLogging.
		trace.setLevel(Level.ALL);
		try {
			service.setComponentID("collector-7");
			service.getProducer(ArchiveAgentService.QUEUE_AVAILABILITY);
			handler.flush();
			assertTrue(out.toString().contains("getProducer"));
			assertTrue(out.toString().contains("collector-7"));
		} finally {
			// A null level inherits from the parent again, so later tests trace as before.
			trace.setLevel(null);
			trace.removeHandler(handler);
		}
	}
}
