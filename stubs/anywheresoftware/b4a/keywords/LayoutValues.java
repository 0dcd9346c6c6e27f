package anywheresoftware.b4a.keywords;

/** Replacement of B4A's LayoutValues: the device's size in pixels and its density. */
public class LayoutValues {
	public int Width, Height;
	public float Scale;

	/** The diagonal in inches, counting 160 dip to the inch. */
	public double getApproximateScreenSize() {
		return Math.hypot(Width, Height) / Scale / 160;
	}
}
