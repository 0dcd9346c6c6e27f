package de.amberhome.SimpleActionBar;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Replacement of the SimpleActionBar library: a bar with the home title on the left and one button
 * per action on the right; a click raises eventName_itemclicked(id).
 */
public class ActionBarWrapper extends ViewWrapper<LinearLayout> {
	private int actionWidth;

	public void Initialize(BA ba, String eventName) {
		LinearLayout bar = new LinearLayout(ba.context);
		bar.setGravity(Gravity.END);
		TextView home = new TextView(ba.context);
		home.setText(ba.activity.getTitle());
		home.setGravity(Gravity.CENTER_VERTICAL);
		bar.addView(home, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		setObject(bar);
		innerInitialize(ba, eventName);
	}

	public void setActionWidth(int width) {
		actionWidth = width;
	}

	public int getActionWidth() {
		return actionWidth;
	}

	/** Adds a button at the position among the actions. */
	public void AddActionAt2(int id, Drawable icon, int position, String description) {
		ImageView button = new ImageView(ba.context);
		button.setImageDrawable(icon);
		button.setContentDescription(description);
		button.setOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_itemclicked", id));
		getObject().addView(button, position + 1, new LinearLayout.LayoutParams(actionWidth,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	public void setShowHome(boolean show) {
		getObject().getChildAt(0).setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
