package org.tellevan.tools.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DjwToolsInfoTest {

	/**
	 * The version info is a JSON object with the library's version.
	 */
	@Test
	public void givesVersionInfo() {
		assertEquals("{\"djwToolsVersion\":\"1.0.5\"}", new DjwToolsInfo().getInfo().toString());
	}
	// End of the method
}
