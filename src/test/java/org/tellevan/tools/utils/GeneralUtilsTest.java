package org.tellevan.tools.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class GeneralUtilsTest {

	private static final String FORMAT = "dd/MM/yyyy";

	/**
	 * The bundle names the config file, whose values are read; a missing
	 * key gives "" from the bundle and null from the config file.
	 */
	@Test
	public void readsSettings() {
		assertEquals("conf/djwtools.properties", GeneralUtils.getMessage("CONFIG_FILE_PATH"));
		assertEquals("jdbc:mariadb://localhost:3306/", GeneralUtils.getConfigPropValue("DB_URL"));
		assertEquals("", GeneralUtils.getMessage("NO_SUCH_KEY"));
		assertNull(GeneralUtils.getConfigPropValue("NO_SUCH_KEY"));
	}
	// End of the method

	/**
	 * Dates are parsed into a Calendar or sql Date and formatted back;
	 * text that does not parse gives null.
	 */
	@Test
	public void parsesAndFormatsDates() {
		Calendar calendar = GeneralUtils.getCalObject("10/03/2024", FORMAT);
		assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 10).getTime(), calendar.getTime());
		assertEquals("2024-03-10", GeneralUtils.getStrDate(calendar, "yyyy-MM-dd"));
		assertEquals("2024-03-10", GeneralUtils.getSqlDate("10/03/2024", FORMAT).toString());
		assertEquals("10/03/2024", GeneralUtils.getStrDate(calendar.getTime(), FORMAT));
		assertEquals(new SimpleDateFormat(FORMAT).format(new Date()), GeneralUtils.getTodayDate(FORMAT));
		assertNull(GeneralUtils.getCalObject("March 10", FORMAT));
		assertNull(GeneralUtils.getSqlDate("March 10", FORMAT));
		assertEquals("", GeneralUtils.getStrDate((Calendar) null, FORMAT));
	}
	// End of the method

	/**
	 * Days are counted back across a month end; an unparseable date gives "".
	 */
	@Test
	public void countsBackDays() {
		assertEquals("28/02/2024", GeneralUtils.getSubstractFromDate("03/03/2024", FORMAT, 4));
		assertEquals("", GeneralUtils.getSubstractFromDate("March 10", FORMAT, 4));
	}
	// End of the method

	/**
	 * Month bounds follow the month's length, leap years included.
	 */
	@Test
	public void findsMonthBounds() {
		assertEquals("01/03/2024", GeneralUtils.getStartDateOfMonth("10/03/2024", FORMAT));
		assertEquals("31/03/2024", GeneralUtils.getEndDateOfMonth("10/03/2024", FORMAT));
		assertEquals("29/02/2024", GeneralUtils.getEndDateOfMonth("10/02/2024", FORMAT));
		assertEquals("28/02/2023", GeneralUtils.getEndDateOfMonth("10/02/2023", FORMAT));
	}
	// End of the method

	/**
	 * Weeks run Sunday to Saturday; a Sunday starts and a Saturday ends its own week.
	 */
	@Test
	public void findsWeekBounds() {
		assertEquals("10/03/2024", GeneralUtils.getStartDateOfWeek("13/03/2024", FORMAT));
		assertEquals("16/03/2024", GeneralUtils.getEndDateOfWeek("13/03/2024", FORMAT));
		assertEquals("10/03/2024", GeneralUtils.getStartDateOfWeek("10/03/2024", FORMAT));
		assertEquals("16/03/2024", GeneralUtils.getEndDateOfWeek("16/03/2024", FORMAT));
	}
	// End of the method

	/**
	 * The time of day is read in the given zone; an unknown zone falls back
	 * to GMT and an empty one gives 00:00:00.
	 */
	@Test
	public void readsTimeInZone() {
		String time = GeneralUtils.getCurrentTime("Asia/Kolkata");
		SimpleDateFormat kolkata = new SimpleDateFormat("H:mm");
		kolkata.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
		assertTrue(time, time.matches("\\d{1,2}:\\d\\d:\\d\\d") && time.startsWith(kolkata.format(new Date())));
		SimpleDateFormat gmt = new SimpleDateFormat("H:mm");
		gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
		assertTrue(GeneralUtils.getCurrentTime("No/SuchZone").startsWith(gmt.format(new Date())));
		assertEquals("00:00:00", GeneralUtils.getCurrentTime(""));
	}
	// End of the method

	/**
	 * Null, blank, "null" and "undefined" in any case count as empty.
	 */
	@Test
	public void treatsEmptyValues() {
		assertTrue(GeneralUtils.isEmptyString(null));
		assertTrue(GeneralUtils.isEmptyString("  "));
		assertTrue(GeneralUtils.isEmptyString(" NULL "));
		assertTrue(GeneralUtils.isEmptyString("Undefined"));
		assertFalse(GeneralUtils.isEmptyString("0"));
		assertEquals("", GeneralUtils.nullStrToEmpty("null"));
		assertEquals("text", GeneralUtils.nullStrToEmpty("text"));
	}
	// End of the method

	/**
	 * Text is split on each delimiter character, skipping empty tokens, and
	 * the list turned into an array; a list with a non-String gives none.
	 */
	@Test
	public void splitsText() {
		ArrayList list = GeneralUtils.split("a,,b;c", ",;");
		assertArrayEquals(new String[] {"a", "b", "c"}, GeneralUtils.getStringArray(list));
		assertArrayEquals(new String[0], GeneralUtils.getStringArray(new ArrayList(Arrays.asList("a", 1))));
	}
	// End of the method

	/**
	 * case_sens 1 replaces in any case, other values only the exact case;
	 * an empty argument gives "" and a new term holding the old one does not loop.
	 */
	@Test
	public void replacesText() {
		assertEquals("bye bye", GeneralUtils.strReplace("Hello hello", "HELLO", "bye", 1));
		assertEquals("Hello bye", GeneralUtils.strReplace("Hello hello", "hello", "bye", 0));
		assertEquals("", GeneralUtils.strReplace("Hello", "Hello", "", 0));
		assertEquals("aaaa", GeneralUtils.strReplace("aa", "a", "aa", 0));
		assertEquals("it''s", GeneralUtils.replaceSingleQuote("it's"));
	}
	// End of the method

	/**
	 * Amounts are grouped and rounded half-even; text that is no number gives 0.
	 */
	@Test
	public void formatsNumbers() {
		assertEquals("1,234,568", GeneralUtils.getMoneyFormat(1234567.5));
		assertEquals("2", GeneralUtils.getMoneyFormat(2.5));
		assertEquals(42, GeneralUtils.getStringToInt("42"));
		assertEquals(0, GeneralUtils.getStringToInt("4x2"));
	}
	// End of the method
}
