package anywheresoftware.b4a;

/** Replacement of the B4A runtime's activity interface: an activity that takes menu items. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
