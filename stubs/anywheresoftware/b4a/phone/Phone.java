package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

/** Replacement of B4A's Phone library: the members main.java calls. */
public class Phone {
	public static void SendBroadcastIntent(Intent intent) {
		BA.applicationContext.sendBroadcast(intent);
	}

	/**
	 * Lets the user pick content; raises eventName_result(success, dir, fileName): a picked file as
	 * its path, other content as its URI.
	 */
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName;
		}

		public void Show(BA ba, String mimeType, String title) {
			Intent get = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(Intent.createChooser(get, title), (resultCode, data) -> {
				Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
				if (uri == null)
					ba.raiseEvent(this, eventName + "_result", false, "", "");
				else if ("file".equals(uri.getScheme()))
					ba.raiseEvent(this, eventName + "_result", true, "", uri.getPath());
				else
					ba.raiseEvent(this, eventName + "_result", true, "ContentDir", uri.toString());
			});
		}
	}
}
