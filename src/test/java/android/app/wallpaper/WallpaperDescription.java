/*
 * Gives the test class path a class of this Android name, whose getCropHints always returns a new,
 * empty SparseArray.
 */
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Test-side only: Robolectric 4.18.1's wallpaper shadow names this class from a newer SDK than 35;
 * with it on the class path WallpaperManager runs.
 */
public class WallpaperDescription {
	public SparseArray<Rect> getCropHints() {
		return new SparseArray<>();
	}
}
