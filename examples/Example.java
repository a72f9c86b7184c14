import org.tellevan.tools.utils.DateConverter;
import org.tellevan.tools.utils.DjwToolsInfo;
import org.tellevan.tools.utils.GeneralUtils;

/**
 * A short example of djwtools in use, run from the project root:
 * java -cp ... examples/Example.java DATE FORMAT_IN FORMAT_OUT
 */
public class Example {

	/**
	 * Prints the version info, the date converted, the bounds of its month
	 * and week, the date 7 days before it and the database server's time.
	 * @param args date, its format and the format to convert to
	 */
	public static void main(String[] args) {
		String date = args[0], formatIn = args[1], formatOut = args[2];
		DateConverter converter = new DateConverter();
		System.out.println("Version info: " + new DjwToolsInfo().getInfo());
		System.out.println("Converted: " + converter.convert(date, formatIn, formatOut));
		System.out.println("Month: " + GeneralUtils.getStartDateOfMonth(date, formatIn)
				+ " to " + GeneralUtils.getEndDateOfMonth(date, formatIn));
		System.out.println("Week: " + GeneralUtils.getStartDateOfWeek(date, formatIn)
				+ " to " + GeneralUtils.getEndDateOfWeek(date, formatIn));
		System.out.println("7 days before: " + GeneralUtils.getSubstractFromDate(date, formatIn, 7));
		System.out.println("Database server time: " + converter.getServerDate());
	}
	// End of the method
} // class Example --------------------------------------------------
