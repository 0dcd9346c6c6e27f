package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

/** Replacement of B4A's Label. */
public class LabelWrapper extends ViewWrapper<TextView> {
	public void setText(String text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
