package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Replacement of B4A's ImageView. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
