/*
 * Static helpers for the archive agent: one looks up the archive agent service through the kernel
 * lookup agent, one takes the leading dot-separated token of an identifier, and one logs the
 * chained cause of a failed JDBC batch. All three write to the class's trace logger. The first two
 * trace entry and exit only after a DEBUG_MID level check, while the batch helper logs at ERROR
 * without that check.
 */
package com.welnomex.archiveagent.common;

import com.welnomex.archiveagent.ArchiveAgentService;
import com.welnomex.kernel.common.LookupAgent;
import com.welnomex.kernel.common.LookupAgentFactory;
import com.welnomex.kernel.common.ServiceAttribute;
import com.welnomex.kernel.common.ServiceProxy;
import com.ibm.tivoli.cyn.logging.util.LogUtil;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class Util {
	private static final String copyright = "(c) 2008 Acme Widgets Ltd.\nAll Rights Reserved\n";

	public static final String ID ="@(#)34 1.5.1.1 itcam.ms/archiveagent/java/com/welnomex/archiveagent/common/Util.java, itcam.ms-archiveagent, itcam_wr_7103, 20120727FP3LA2 10/1/08 13:17:29";	
	public static final String MAINT = "@(#)PK72956";
	public static final String MSGS_COMPONENT = "CYN.msg.archiveagent";
	public static final String TRACE_COMPONENT = "CYN.trc.archiveagent";
	public static final String ARCHIVEAGENT_MSGS = "com.ibm.tivoli.archiveagent.resource.LogMessages";

	private static final IExtendedLogger
		MSG_LOGGER = LogUtil.getMessageLogger(MSGS_COMPONENT, ARCHIVEAGENT_MSGS);
	/**
	 * Trace logger shared by every method here; the message logger above is not used by the code
	 * shown.
	 */
	private static final IExtendedLogger
		TRC_LOGGER = LogUtil.getTraceLogger(TRACE_COMPONENT);
		
	/**
	 * acquire the ArchiveAgent Service
	 */
	public static ArchiveAgentService getArchiveAgentService() throws Exception {
		String METHOD = "getArchiveAgentService";
		if (TRC_LOGGER.isLogging(LogLevel.DEBUG_MID))
			TRC_LOGGER.entry(LogLevel.DEBUG_MID, "com.welnomex.archiveagent.common.Util", METHOD);
		
		// The service is found by the "ARCHIVEAGENT" attribute; any lookup failure or a proxy of
		// another type is thrown to the caller through the declared Exception.
		LookupAgent lookupAgent = LookupAgentFactory.getInstance().getLookupAgent();
		ServiceAttribute serviceAttribute = new ServiceAttribute("ARCHIVEAGENT", null);
		ServiceProxy serviceProxy = lookupAgent.lookup(serviceAttribute);
		ArchiveAgentService service = (ArchiveAgentService)serviceProxy.getService();
		
		if (TRC_LOGGER.isLogging(LogLevel.DEBUG_MID))
			TRC_LOGGER.exit(LogLevel.DEBUG_MID, "com.welnomex.archiveagent.common.Util", METHOD, service);

		return service;
	}

	/**
	 * Abstract out the generic id of the portion of the full id
	 */
	public static String getGenericId( String fullID ) {
		String METHOD = "getGenericId";
		if (TRC_LOGGER.isLogging(LogLevel.DEBUG_MID))
			TRC_LOGGER.entry(LogLevel.DEBUG_MID, "com.welnomex.archiveagent.common.Util", METHOD, fullID);
		
		// A blank or whitespace-only id returns "" here, because the nextToken call below would
		// otherwise fail when there is no token.
		if( fullID.trim().equals( "" ) ) {
			if (TRC_LOGGER.isLogging(LogLevel.DEBUG_MID))
				TRC_LOGGER.exit(LogLevel.DEBUG_MID, "com.welnomex.archiveagent.common.Util", METHOD);
			return ""; 
		}
		// Empty tokens are skipped and the token itself is not trimmed, so "abc.def.ghi" gives
		// "abc" and ".x.y" gives "x".
		StringTokenizer tokenizer = new StringTokenizer( fullID, "." );
		String genericId = tokenizer.nextToken();
		
		if (TRC_LOGGER.isLogging(LogLevel.DEBUG_MID))
			TRC_LOGGER.exit(LogLevel.DEBUG_MID, "com.welnomex.archiveagent.common.Util", METHOD, genericId);
		return genericId;
	}

	/**
	 * Logs the message of the next exception of a BatchUpdateException.
	 * @param e - the SQLException to inspect
	 */
	public static void handleBatchUpdateException( SQLException e ) {
		String METHOD = "handleBatchUpdateException(BatchUpdateException)";
		// Only BatchUpdateException is handled, and only its first next exception's message is
		// logged; other SQLExceptions pass through silently.
		if( e instanceof BatchUpdateException ) {
			if( e.getNextException() != null ) {
				TRC_LOGGER.log(LogLevel.ERROR, "com.welnomex.archiveagent.common.Util", METHOD,
						e.getNextException().getMessage() );
			}
		}
	}
	
	
}
