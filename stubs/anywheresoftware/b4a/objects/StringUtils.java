package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

/** Replacement of B4A's StringUtils. */
public class StringUtils {
	/** The height the text takes when wrapped at the width and in the font of the TextView. */
	public int MeasureMultilineTextHeight(TextView textView, String text) {
		int width = textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width).build().getHeight();
	}
}
