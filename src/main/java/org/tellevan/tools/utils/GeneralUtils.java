package org.tellevan.tools.utils;

import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;

import org.apache.log4j.Logger;

public class GeneralUtils {
	private static Properties _props;

	//Class reference for Logger
	static final Logger logger = Logger.getLogger(GeneralUtils.class);
	
	// ---------------------------------------------------------------------
	// As soon as the GeneralUtils is called, static block is called, this will
	// read the configfile and load its values into the Properties. 
	// ---------------------------------------------------------------------
	static {
		// Failures here are only logged, so the class still loads. CONFIG_FILE_PATH comes from the
		// ApplicationResources bundle. If it is missing, getMessage gives "", no file is read and
		// every config lookup finds nothing.
		try {
			if (logger.isInfoEnabled()) {
				logger.info("loadProperties is called ");
			}
            String configFilePath = GeneralUtils.getMessage("CONFIG_FILE_PATH");
    		if (logger.isInfoEnabled()) {
    			logger.info("Config File Path =" + configFilePath);
    		}
			// loadPropertyFile catches its own errors and always returns a Properties object.
			_props = loadPropertyFile(configFilePath);
    		if (logger.isInfoEnabled()) {
    			logger.info("config file has been loaded successfully:"+_props);
    		}
		} catch (Exception ex) {
			logger.fatal("Exception while loading the config file of GeneralUtils :" + ex);
		}
	}// end of the static block
	
	/**
	 * Retrieves the properties stored in the given property file. 
	 * 
	 * @param propertyFilePath
	 * @return property Object.
	 */
	private static Properties loadPropertyFile(String propertyFilePath) {
		if (logger.isInfoEnabled()) {
			logger.info("Start of method loadPropertyFile in GeneralUtils.");
		}
		Properties props = new Properties();
		try {			
			if(!isEmptyString(propertyFilePath)) {
				try (FileInputStream in = new FileInputStream(propertyFilePath)) {
					props.load(in);
				}
			}			
		} catch (Exception ex) {
			logger.fatal("Exception while loading property file of GeneralUtils :" + ex);
		}		
		if (logger.isInfoEnabled()) {
			logger.info("End of method loadPropertyFile in GeneralUtils.");
		}
		return props;
	}
	// end of the method
	
	/**
	 * This method will retrieve the key value in the 
	 * configuration file.
	 * @param key
	 * @return Value
	 */
	public static String getConfigPropValue(String key) {
		String retValue		= "";
		try {
			// A missing key returns null, not "". The "" default is kept only if getProperty
			// throws.
			retValue		= _props.getProperty(key);
		} catch (Exception e) {
			logger.fatal("Exception in retrieving value from congig value of GeneralUtils :" + e);
		}
		return retValue;
	}
	// End of the method
	

	/**
	 * This method will create a calendar object for given date  
	 * based on the given format.
	 * @param dateString		
	 * @param dateFormat		
	 * @return Calendar Obj.
	 */
	public static Calendar getCalObject(String dateString, String dateFormat) {
		Calendar calendar = null;
		// Returns null when either argument is empty or the text does not parse. Callers must
		// check for null before using the result.
		if(!isEmptyString(dateString) && !isEmptyString(dateFormat)) {
			try {
				SimpleDateFormat df = new SimpleDateFormat(dateFormat);
				Date date 			= df.parse(dateString);
				calendar 			= new GregorianCalendar();
				calendar.setTime(date);
			} catch (Exception ex) {
				logger.fatal("Exception in getCalObject of GeneralUtils :" + ex);
			}
		}
		return calendar;
	}
	// End of the method
	
	/**
	 * This method will substract the given No of date from the given date.  
	 * based on the given format.
	 * @param toDate		
	 * @param dateFormat		
	 * @param days  Total number of days to be substracted.
	 * @return the resulting date in the given format.
	 */
	public static String getSubstractFromDate(String toDate, String dateFormat, int days) {
		Calendar calObj = null;
		// The count is negated so that add() moves backwards: days 3 turns 10 March into 7 March.
		// A negative days moves forward.
		int daysToSub = days * -1;
		String retVal = "";
		try {
			calObj = getCalObject(toDate, dateFormat);
			// A null calendar from an unparseable date throws here, is logged, and the method
			// returns "".
			calObj.add(Calendar.DAY_OF_MONTH, daysToSub);
			retVal = getStrDate(calObj,dateFormat);
		} catch (Exception ex) {
			logger.fatal("Exception in getSubstractFromDate of GeneralUtils :" + ex);
		}
		return retVal;
	}
	// End of the method
	
	/**
	 * This method will convert the given Calendar obj to 
	 * String
	 * @param calendar		
	 * @param formatStr		
	 * @return retVal 	converted date in string format.
	 */
	public static String getStrDate(Calendar calendar, String formatStr) {
		String retVal = "";
		try {
			if((calendar != null) && !isEmptyString(formatStr)) {
				Date date = calendar.getTime();
				SimpleDateFormat df = new SimpleDateFormat(formatStr);
				retVal = df.format(date);
			}
		} catch (Exception e) {
			logger.fatal("Exception in getStrDate of GeneralUtils :" + e);
		}		
		return retVal;
	}
	// End of the method 
	/**
	 * This method will the give value is empty or null or 
	 * undefine
	 * @param str		
	 * @return boolean value true if empty else false   
	 */
	public static boolean isEmptyString(String str) {
		// Null, blank, and the words "undefined" or "null" in any case, after trimming, all count
		// as empty. " NULL " is empty.
		return (!(str != null && !str.trim().equalsIgnoreCase("undefined") && !str
				.trim().equalsIgnoreCase("null") && str.trim().length() != 0));
	}
	// End of the method
	
	/**
	 * This method will the string into ArrayList
	 * based on the given delimeter
	 * @param strInput		
	 * @param delim		
	 * @return strList   
	 */
	public static ArrayList split(String strInput, String delim) {
		ArrayList strList	= new ArrayList();
	    StringTokenizer stk;
	    if(!isEmptyString(strInput)) {
		    // Each character of delim is a separate delimiter, and empty tokens are skipped.
		    // "a,,b" split on "," gives [a, b].
		    stk = new StringTokenizer(strInput, delim);
		    if(stk.countTokens()>0){
			    while (stk.hasMoreTokens()) {
			    	String strValue = stk.nextToken();
			    	strList.add(strValue);
			    } 
		    }
	    }  
	    return strList;
	}
	// End of the method
	/**
	 * This method formats the given amount with thousands separators
	 * @param amount thats double value		
	 * @return retVal money format with commas   
	 */
	public static String getMoneyFormat(double amount) {
		String retVal	= "";
		try{
			// The pattern has no fraction digits, so amounts are rounded half-even: 1234567.5
			// gives "1,234,568" and 2.5 gives "2".
			DecimalFormat money = new DecimalFormat("#,###,###");
			retVal = money.format(amount);
		} catch (Exception e){
			logger.fatal("Exception in getMoneyFormat of GeneralUtils :" + e);
		}
		return retVal;
	}
	// End of the method  
	/**
	 * This method convert the date to string based on the given format.
	 * @param date 	class		
	 * @param formatStr
	 * @return retVal 
	 */
	public static String getStrDate(Date date, String formatStr) {
		String retVal = "";
		if ((date != null) && !isEmptyString(formatStr)) {
			SimpleDateFormat df = new SimpleDateFormat(formatStr);
			retVal = df.format(date);
		}
		return retVal;
	}
	// End of the method 
	/**
	 * This method convert the string to int value.
	 * @param inVal
	 * @return retVal  
	 */
	public static int getStringToInt(String inVal) {
		int retVal = 0;
		try {
			if(!isEmptyString(inVal)){
				// Non-numeric or out-of-range text is logged and yields 0, which looks the same as
				// the input "0".
				retVal = Integer.parseInt(inVal);
			}
		} catch (Exception e) {
			logger.fatal("Exception in getStringToInt of GeneralUtils :" + e);
		}
		return retVal;
	}
	//End of the method

	/**
	 * This method convert the string to sqlDate.
	 * @param dateInput
	 * @param dateFormat   
	 * @return retVal  
	 */
	public static java.sql.Date getSqlDate(String dateInput ,String dateFormat) {
		java.sql.Date dt = null;
    	if(!isEmptyString(dateFormat) && !isEmptyString(dateInput)) {
	    	SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
	    	try {
		    	// Text that does not parse throws ParseException, which is logged, and the method
		    	// returns null.
		    	dt = new java.sql.Date(sdf.parse(dateInput).getTime());
	    	} catch (Exception ex){
				logger.fatal("Exception in getSqlDate of GeneralUtils :" + ex);
	    	}
    	}    	
    	return dt;
	}
	//End of the method
	/**
	 * This method convert the give value is null or undefine to empty
	 * @param dataInput		
	 * @return retVal  
	 */
	public static String nullStrToEmpty(String dataInput) {
		String retVal = dataInput;
		// The strings "null" and "undefined" also become "", because the emptiness rule of
		// isEmptyString applies here.
		if(isEmptyString(dataInput)) {
			retVal = "";
		}
		return retVal;
	}
	//End of the method
	
	
	/**
	 * This method will read the values from the resource bundle based 
	 * on the key
	 * @param key 		
	 * @return retVal the value which is stored in  
	 * 			the resource bundle based on the key
	 */
	public static String getMessage(String key) {
		String retMessage = "";
		try {
			// The bundle is looked up on every call. A missing bundle or key is logged and yields
			// "".
			ResourceBundle resourceBundle = ResourceBundle
					.getBundle("ApplicationResources");
			retMessage = resourceBundle.getString(key);
		} catch (Exception e) {
			logger.fatal("Exception while getting value from ApplicationResources :" + e);
		}
		return retMessage;
	}
	//End of the method
	
	/**
	 * This method will pick the values in the list and store it 
	 * in the array
	 * @param list in which values are listed with given datatype  		
	 * @return retVal String array with the values in the list
	 */
	public static String[] getStringArray(ArrayList list) {
		String[] retArr		= new String[0];
		try{
			if (list != null){
				// Any element that is not a String makes toArray throw, and the empty array is
				// returned instead.
				retArr  = (String[])list.toArray(new String[0]);
			}
		} catch(Exception ex) {
			logger.fatal("Exception in getDoubleArray of GeneralUtils :" + ex);
		}
		return retArr;
	}
	//End of the method
	
	/**
	 * This method will return the system date based on the given format.
	 * @return retVal todays				
	 */
	public static String getTodayDate(String dateFormat) {
		Calendar calendar = new GregorianCalendar();
		return getStrDate(calendar, dateFormat);		
	}
	//End of the method
	/**
	 * This method gets the start date of month based on the given date 
	 * and given date format
	 * @param date 		
	 * @param dateFormat		
	 * @return retVal return start date of the month
	 */
	public static String getStartDateOfMonth(String date, String dateFormat) {
		String retVal = date;
		if (!isEmptyString(date) && !isEmptyString(dateFormat)) {
			// date must parse with dateFormat. Otherwise getCalObject returns null and this line
			// throws NullPointerException to the caller.
			Calendar calObj = getCalObject(date, dateFormat);
			calObj.set(calObj.get(Calendar.YEAR), calObj.get(Calendar.MONTH), calObj
					.getActualMinimum(Calendar.DAY_OF_MONTH));
			retVal = getStrDate(calObj, dateFormat);
		}
		return retVal;

	}
	//End of the method
	/**
	 * This method gets the end date of month based on the given date 
	 * and given date format
	 * @param date 		
	 * @param dateFormat		
	 * @return retVal return end date of the month
	 */
	public static String getEndDateOfMonth(String date, String dateFormat) {
		String retVal = date;
		if (!isEmptyString(date) && !isEmptyString(dateFormat)) {
			Calendar calObj = getCalObject(date, dateFormat);
			// getActualMaximum follows month length and leap years: 10 Feb 2024 gives 29 Feb 2024.
			calObj.set(calObj.get(Calendar.YEAR), calObj.get(Calendar.MONTH), calObj
					.getActualMaximum(Calendar.DAY_OF_MONTH));
			retVal = getStrDate(calObj, dateFormat);
		}
		return retVal;
	}
	//End of the method
	/**
	 * This method gets the start date of week based on the given date 
	 * and given date format
	 * @param date 		
	 * @param dateFormat		
	 * @return retVal return start date of the week
	 */
	public static String getStartDateOfWeek(String date, String dateFormat) {
		String retVal = date;
		if (!isEmptyString(date) && !isEmptyString(dateFormat)) {
			Calendar calObj = getCalObject(date, dateFormat);
			int dayOfWeek = calObj.get(Calendar.DAY_OF_WEEK);
			// Weeks run Sunday to Saturday whatever the locale. A Wednesday steps back 3 days, and
			// a Sunday is returned unchanged.
			while (dayOfWeek != Calendar.SUNDAY) {
				calObj.add(Calendar.DAY_OF_MONTH, -1);
				dayOfWeek = calObj.get(Calendar.DAY_OF_WEEK);
			}
			retVal = getStrDate(calObj, dateFormat);
		}
		return retVal;
	}
	//End of the method
	/**
	 * This method gets the end date of week based on the given date 
	 * and given date format
	 * @param date 		
	 * @param dateFormat		
	 * @return retVal return end date of the week
	 */
	public static String getEndDateOfWeek(String date, String dateFormat) {
		String retVal = date;
		if (!isEmptyString(date) && !isEmptyString(dateFormat)) {
			Calendar calObj = getCalObject(date, dateFormat);
			int dayOfWeek = calObj.get(Calendar.DAY_OF_WEEK);
			// Steps forward at most 6 days to Saturday. A Saturday input is returned unchanged.
			while (dayOfWeek != Calendar.SATURDAY) {
				calObj.add(Calendar.DAY_OF_MONTH, 1);
				dayOfWeek = calObj.get(Calendar.DAY_OF_WEEK);
			}
			retVal = getStrDate(calObj, dateFormat);
		}
		return retVal;
	}
	//End of the method

	/** 
	* Replaces old_term in the String target with new_term.
	* It can be case sensitive or insensitive.
	* If case_sens is 1, it searches case insensitive.
	* If any of target, old_term or new_term is empty, this returns "".
	*
	* @param target String to change. 
	* @param old_term Term to change from.
	* @param new_term Term to change to.
	* @param case_sens Certain values indicate case sensitivity.
	*/
	public static String strReplace(String target, String old_term, String new_term, int case_sens) {
	  // Any empty argument returns "", not target, so an empty new_term cannot be used to delete
	  // text.
	  if(isEmptyString(target) || isEmptyString(old_term) || isEmptyString(new_term))
		  return "";
	  	String work = target;
		int ind = 0, next = 0;

	  	// work is a lowercased shadow used only for searching. Both strings get identical edits,
	  	// so an index found in work applies to target.
	  	if (case_sens == 1) {
			old_term = old_term.toLowerCase();
			work = target.toLowerCase();
		}
   		while ((ind = work.indexOf(old_term, next)) >= 0 ) {
			target = target.substring(0, ind) + new_term + target.substring(ind + old_term.length(), target.length());
			work = work.substring(0, ind) + new_term + work.substring(ind + old_term.length(), work.length());
			// Searching resumes after the inserted text, so a new_term that contains old_term
			// cannot loop forever: "a" replaced by "aa" in "aa" gives "aaaa".
			next = ind + new_term.length();
			if(next >= work.length()) break;
		  }
	  return target;
	}// --------------------------

	public static String getCurrentTime(String timeZone) {
        // Returned when timeZone is empty or the calculation fails.
        String retVal = "00:00:00";
        if (!isEmptyString(timeZone)) {
	    	try {
			//check the local time
		        Calendar local = new GregorianCalendar();
        		local.setTimeZone(TimeZone.getDefault());
			
			//check the Time in the required time zone
				Calendar foreignCal = new GregorianCalendar(TimeZone.getTimeZone(timeZone));
        		// The same instant is read in the target zone. An unknown zone ID falls back to
        		// GMT.
        		foreignCal.setTimeInMillis(local.getTimeInMillis());
				int hour = foreignCal.get(Calendar.HOUR_OF_DAY);
				int minutes = foreignCal.get(Calendar.MINUTE);
				int seconds = foreignCal.get(Calendar.SECOND);
				
				String minStr = String.valueOf(minutes);
				String secStr = String.valueOf(seconds);
				if(minutes < 10) {
					minStr = "0"+String.valueOf(minutes);
				}
				if(seconds < 10) {
					secStr = "0"+String.valueOf(seconds);
				}
				// The hour is not zero-padded: 9:05:07.
				retVal = String.valueOf(hour)+":"+minStr+":"+secStr;
			} catch (Exception e) {
				logger.fatal("Exception while calculating current time :" + e);
			}
		}
		return retVal;
	}// end of the method
	
	/**
	 * This method will replace single quote and replace with 2 single quote.
	 */
	public static String replaceSingleQuote(String inputStr) {
		String retVal = inputStr;
		if(!isEmptyString(inputStr)) {
			// Doubles each quote for SQL string literals: it's becomes it''s.
			retVal = inputStr.replace("'", "''");
		}
		return retVal;
	}//end of the method
} // class GeneralUtils --------------------------------------------------
