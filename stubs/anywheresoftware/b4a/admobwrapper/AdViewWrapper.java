package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Stand-in for the AdMob banner, not the ad service: a plain view that shows "Anúncio" once loaded
 * and is disabled while paused.
 */
public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
		TextView banner = new TextView(ba.context);
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Color.LTGRAY);
		setObject(banner);
		innerInitialize(ba, eventName);
	}

	/**
	 * Only sets fixed text here, where the AdMob library's LoadAd requests an ad from the service.
	 */
	public void LoadAd() {
		getObject().setText("Anúncio");
	}

	public void Pause() {
		getObject().setEnabled(false);
	}

	public void Resume() {
		getObject().setEnabled(true);
	}
}
