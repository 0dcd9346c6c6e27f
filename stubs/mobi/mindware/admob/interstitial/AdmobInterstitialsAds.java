package mobi.mindware.admob.interstitial;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the AdMob interstitial, not the ad service: LoadAd is ready at once (Status 2) and
 * raises eventName_adloaded; Show opens a plain placeholder whose closing raises eventName_adclosed.
 */
public class AdmobInterstitialsAds {
	/** 0: nothing loaded, 2: loaded and ready to show. */
	public int Status;
	private String eventName;

	/**
	 * The ad unit id is ignored here, where the real library requests ads for it.
	 */
	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.eventName = eventName;
	}

	public void LoadAd(BA ba) {
		Status = 2;
		ba.raiseEvent(this, eventName + "_adloaded");
	}

	public void Show(BA ba) {
		Status = 0;
		new AlertDialog.Builder(ba.context).setMessage("Anúncio").setPositiveButton("Fechar", null)
				.setOnDismissListener(d -> ba.raiseEvent(this, eventName + "_adclosed")).show();
	}
}
