package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/** Replacement of B4A's Colors keyword. */
public class Colors {
	/**
	 * This stub keeps just four named colours, whereas B4A's Colors also has others, such as Blue
	 * and Green.
	 */
	public static final int Transparent = Color.TRANSPARENT, White = Color.WHITE, Red = Color.RED, Black = Color.BLACK;

	public static int RGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}
}
