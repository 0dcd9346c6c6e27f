package anywheresoftware.b4a.keywords.constants;

/** Replacement of B4A's Gravity keyword. */
public class Gravity {
	public static final int FILL = android.view.Gravity.FILL;
}
