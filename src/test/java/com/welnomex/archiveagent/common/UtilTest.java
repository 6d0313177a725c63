/*
 * Checks Util's generic id, the text before the first dot, and its logging of a batch update
 * exception.
 */
package com.welnomex.archiveagent.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Test;

/**
 * Tests of Util's id and batch update jobs.
 */
public class UtilTest {
	private static final Logger TRACE = Logger.getLogger(Util.TRACE_COMPONENT);

	@Test
	public void genericIdIsTheTextBeforeTheFirstDot() {
		assertEquals("ab", Util.getGenericId("ab.cd.ef"));
		// A leading dot is passed over, so the id is the text before the next dot.
		assertEquals("x", Util.getGenericId(".x.y"));
		// Blanks alone give an empty id.
		assertEquals("", Util.getGenericId("  "));
	}

	@Test
	public void batchUpdateExceptionLogsItsNextExceptionAtError() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
		TRACE.addHandler(handler);
		try {
			Util.handleBatchUpdateException(new SQLException("plain"));
			handler.flush();
			// An exception that is not a BatchUpdateException logs nothing.
			assertEquals("", out.toString());
			BatchUpdateException e = new BatchUpdateException("batch", new int[0]);
			e.setNextException(new SQLException("row 3 failed"));
			Util.handleBatchUpdateException(e);
			handler.flush();
			// ERROR wraps SEVERE, so it passes the handler's default INFO level.
			assertTrue(out.toString().contains("ERROR: row 3 failed"));
		} finally {
			TRACE.removeHandler(handler);
		}
	}
}
