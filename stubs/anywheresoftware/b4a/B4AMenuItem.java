package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** Replacement of the B4A runtime's menu item: what onCreateOptionsMenu reads. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
