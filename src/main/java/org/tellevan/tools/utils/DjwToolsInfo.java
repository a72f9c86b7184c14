package org.tellevan.tools.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class DjwToolsInfo {

    public DjwToolsInfo () {
    } // default constructor --------------------------

    
    /**
	 * function getInfo
	 * Returns a JSONObject in the format:
	 *      {djwToolsVersion:"1.0.5"}
	 */
	public JSONObject getInfo() {
	    JSONObject      jInfo   = new JSONObject();
	    String  Version;        // Development Version of this module
	    
	    Version = "1.0.5";

	    try {
	          // If put throws, the object is returned without the version key instead of
	          // propagating the error.
	          jInfo.put("djwToolsVersion", Version);
	    } catch (JSONException e) {
	    	e.printStackTrace();
	    }; // try {} 
	    return  jInfo;
	}; // getInfo() =================================

} // class DjwToolsInfo() --------------------------------------------
