package org.tellevan.tools.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.log4j.Logger;
import org.tellevan.tools.utils.GeneralUtils;

public class DBConMgr {

	//Class reference for Logger
	static final Logger logger = Logger.getLogger(DBConMgr.class);

	/**
	 * This method opens a connection to the database server named by
	 * DB_URL, DB_USER and DB_PASSWORD in the config file.
	 * @return an open Connection
	 * @throws Exception when the server cannot be reached
	 */
	public static Connection getConnection() throws Exception {
		return DriverManager.getConnection(GeneralUtils.getConfigPropValue("DB_URL"),
				GeneralUtils.getConfigPropValue("DB_USER"), GeneralUtils.getConfigPropValue("DB_PASSWORD"));
	}
	// End of the method

	/**
	 * This method closes the given result set, statement and connection,
	 * in that order, skipping those that are null. A failed close is
	 * logged and the others are still closed.
	 * @param conn
	 * @param stmt
	 * @param rResults
	 */
	public static void closeDBResources(Connection conn, Statement stmt, ResultSet rResults) {
		for (AutoCloseable resource : new AutoCloseable[] {rResults, stmt, conn}) {
			try {
				if (resource != null) {
					resource.close();
				}
			} catch (Exception e) {
				logger.fatal("Exception while closing database resources of DBConMgr :" + e);
			}
		}
	}
	// End of the method
} // class DBConMgr --------------------------------------------------
