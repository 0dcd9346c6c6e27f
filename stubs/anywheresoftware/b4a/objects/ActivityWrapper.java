package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Replacement of B4A's Activity object: the activity's BALayout. A long click on it raises
 * eventName_longclick.
 */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName);
		getObject().setOnLongClickListener(v -> {
			ba.raiseEvent(getObject(), this.eventName + "_longclick");
			return true;
		});
	}

	public CharSequence getTitle() {
		return ba.activity.getTitle();
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * Adds the views of the layout resource to the activity and binds each to the field "_" + its id
	 * name of the activity, whose events it raises under that name.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		int first = getObject().getChildCount();
		// Inflates an Android layout resource of that name, where B4A loads a designer .bal file
		// from the assets.
		LayoutInflater.from(ba.context).inflate(
				ba.context.getResources().getIdentifier(layoutFile, "layout", ba.context.getPackageName()), getObject(),
				true);
		bind(getObject(), first, ba);
	}

	@SuppressWarnings("unchecked")
	private static void bind(BALayout parent, int first, BA ba) throws Exception {
		for (int i = first; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			String name = view.getResources().getResourceEntryName(view.getId());
			// Throws for a view lacking an id or a matching field, where B4A leaves such a view
			// unbound.
			ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, name);
			if (view instanceof BALayout)
				bind((BALayout) view, 0, ba);
		}
	}
}
