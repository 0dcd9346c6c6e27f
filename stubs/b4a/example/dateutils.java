package b4a.example;

import java.util.Calendar;

import anywheresoftware.b4a.BA;

/** Replacement of the DateUtils code module: calendar arithmetic on ticks in local time. */
public class dateutils {
	public static class _period {
		/**
		 * The DateUtils Period also has Years and Months; this one keeps only the fields that
		 * _periodbetweenindays fills.
		 */
		public int Days, Hours, Minutes, Seconds;
	}

	public static String _process_globals() {
		return "";
	}

	/** Ticks of the given day at 00:00. */
	public static long _setdate(BA ba, int year, int month, int day) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day);
		return c.getTimeInMillis();
	}

	/** Whole calendar days from start to end, then the hours, minutes and seconds left. */
	public static _period _periodbetweenindays(BA ba, long start, long end) {
		_period p = new _period();
		int sign = end < start ? -1 : 1;
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(Math.min(start, end));
		long last = Math.max(start, end);
		for (c.add(Calendar.DAY_OF_MONTH, 1); c.getTimeInMillis() <= last; c.add(Calendar.DAY_OF_MONTH, 1))
			p.Days++;
		c.add(Calendar.DAY_OF_MONTH, -1);
		long rest = (last - c.getTimeInMillis()) / 1000;
		p.Days *= sign;
		p.Hours = (int) (rest / 3600) * sign;
		p.Minutes = (int) (rest / 60 % 60) * sign;
		p.Seconds = (int) (rest % 60) * sign;
		return p;
	}
}
