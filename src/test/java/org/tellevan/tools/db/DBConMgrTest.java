package org.tellevan.tools.db;

import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class DBConMgrTest {

	/**
	 * An open connection, statement and result set are all closed, and
	 * nulls are taken without throwing.
	 */
	@Test
	public void closesResources() throws Exception {
		Connection conn = DBConMgr.getConnection();
		Statement stmt = conn.createStatement();
		ResultSet rResults = stmt.executeQuery("select 1");
		DBConMgr.closeDBResources(conn, stmt, rResults);
		assertTrue(rResults.isClosed() && stmt.isClosed() && conn.isClosed());
		DBConMgr.closeDBResources(null, null, null);
	}
	// End of the method
}
