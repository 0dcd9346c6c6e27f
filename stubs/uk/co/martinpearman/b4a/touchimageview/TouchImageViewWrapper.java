package uk.co.martinpearman.b4a.touchimageview;

import android.graphics.Bitmap;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Replacement of the TouchImageView library: an image view that, with touch enabled, zooms with a
 * pinch between MinScale and MaxScale.
 */
public class TouchImageViewWrapper extends ViewWrapper<ImageView> {
	private boolean touchEnabled;
	private float minScale = 1, maxScale = 1;

	public void Initialize(BA ba, String eventName) {
		ImageView view = new ImageView(ba.context);
		ScaleGestureDetector pinch = new ScaleGestureDetector(ba.context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector d) {
						float scale = Math.max(minScale, Math.min(maxScale, view.getScaleX() * d.getScaleFactor()));
						view.setScaleX(scale);
						view.setScaleY(scale);
						return true;
					}
				});
		// The pinch scales the whole view about its centre and a drag does nothing, where
		// TouchImageView zooms and pans the image inside the view.
		view.setOnTouchListener((v, event) -> touchEnabled && pinch.onTouchEvent(event));
		setObject(view);
		innerInitialize(ba, eventName);
	}

	public void SetBitmap(BA ba, Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public void setMinScale(float scale) {
		minScale = scale;
	}

	public void setMaxScale(float scale) {
		maxScale = scale;
	}

	public void setGravity(int gravity) {
		getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}
}
