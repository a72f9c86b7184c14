package org.tellevan.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DateConverterTest {

	private final DateConverter converter = new DateConverter();

	/**
	 * A date is converted between formats, "now" gives today, and text
	 * that does not match the format, or null, gives "".
	 */
	@Test
	public void convertsDates() {
		assertEquals("2024-03-10", converter.convert("10/03/2024", "dd/MM/yyyy", "yyyy-MM-dd"));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), converter.convert("now", "", "yyyy-MM-dd"));
		assertEquals("", converter.convert("March 10", "dd/MM/yyyy", "yyyy-MM-dd"));
		assertEquals("", converter.convert(null, "dd/MM/yyyy", "yyyy-MM-dd"));
	}
	// End of the method

	/**
	 * The database server's time parses as yyyy-MM-dd HH:mm:ss and lies
	 * within a few minutes of the machine's clock.
	 */
	@Test
	public void readsServerTime() throws Exception {
		String serverDate = converter.getServerDate();
		Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(serverDate);
		assertTrue(serverDate, Math.abs(parsed.getTime() - System.currentTimeMillis()) < 5 * 60 * 1000);
	}
	// End of the method
}
