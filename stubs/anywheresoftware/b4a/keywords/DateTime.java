package anywheresoftware.b4a.keywords;

import java.util.Calendar;

/** Replacement of B4A's DateTime keyword: ticks are milliseconds since 1970, read in local time. */
public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static int GetYear(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(Calendar.YEAR);
	}
}
