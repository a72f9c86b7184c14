package org.tellevan.tools.utils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;
import org.tellevan.tools.db.DBConMgr;

public class DateConverter {
    static final Logger logger = Logger.getLogger(DateConverter.class);
    public DateConverter() {}

	public String convert(String dateIn, String formatIn, String formatOut) {
/*
 *******************************************************************************
 *   convert the date from formatIn to formatOut ("now" uses the current date). *
 ******************************************************************************* 
*/
		try {
    		// A null dateIn throws here and the catch below turns it into an empty string.
    		if(dateIn.equals("now")) {
    				return new SimpleDateFormat(formatOut).format(new Date());
    		}
    		else {	// converts the date from one format to another
    				// A ParsePosition parse returns null instead of throwing when dateIn does not
    				// match formatIn. Formatting that null then throws, so the caller gets "".
    				return new SimpleDateFormat(formatOut).format( (new SimpleDateFormat(formatIn)).parse(dateIn, new ParsePosition(0)));
    		}
		} catch (Exception e) {
			return "";
		}
	} // convert() --------------------------- 
	
	/**
	 * function getServerDate
	 * Connects to the MySQL server and request the formatted timestamp of the server.
	 * @return  local date/time of the MySQL server.
	 * @throws No errors thrown
	 */
	public String getServerDate() {
	    Connection      conn    = null;
	    Statement       stmt    = null;
	    ResultSet		rResults= null;
	    String	currentDate = "";
	    try {
	    	conn	= DBConMgr.getConnection();
	    	stmt	= conn.createStatement();
	    	String	sQuery	= "select current_timestamp()";
	    	rResults 		= stmt.executeQuery(sQuery);
	    	// The query yields one row. currentDate keeps the last value read, and stays "" if the
	    	// query fails.
	    	while (rResults.next()) {
	    		currentDate	= rResults.getString(1);
	    	}
	    } catch (Exception e) {
	    	logger.fatal("BarchartReport: "+e);
	    } finally {
	        // Runs on both the success and the failure path, so resources are released either way.
	        DBConMgr.closeDBResources(conn, stmt, rResults);
	    }
	    return currentDate;
	} // getServerDate 
	

} // class DateConverter ----------------------------
