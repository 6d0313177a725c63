import com.welnomex.archiveagent.ArchiveAgentExceptionEOF;
import com.welnomex.archiveagent.ArchiveAgentExceptionInvalidQueueType;
import com.welnomex.archiveagent.ArchiveAgentService;
import com.welnomex.archiveagent.ArchiveAgentServiceImpl;
import com.welnomex.archiveagent.Consumer;
import com.welnomex.archiveagent.Producer;
import com.welnomex.archiveagent.common.Util;
import com.welnomex.kernel.common.LookupAgentFactory;
import com.welnomex.kernel.common.ServiceAttribute;

/**
 * Does the kernel's part, registering the service, and a client's: produces the
 * arguments after the first on the queue type given first, then consumes them.
 */
public class ArchiveAgentExample {
	private static final String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";

	/**
	 * Runs the example: queueType element...
	 */
	public static void main(String[] args) throws Exception {
		LookupAgentFactory.getInstance().getLookupAgent().register(
				new ServiceAttribute("ARCHIVEAGENT", null), new ArchiveAgentServiceImpl());
		ArchiveAgentService service = Util.getArchiveAgentService();
		try {
			Producer producer = service.getProducer(args[0]);
			Consumer consumer = service.getConsumer(args[0]);
			for (int i = 1; i < args.length; i++)
				producer.enqueue(args[i]);
			producer.close();
			while (true)
				System.out.println(consumer.dequeue());
		} catch (ArchiveAgentExceptionEOF eof) {
			System.out.println("EOF reached");
		} catch (ArchiveAgentExceptionInvalidQueueType ex) {
			System.out.println(ex);
		}
	}
}
