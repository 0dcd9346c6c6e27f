package com.madelephantstudios.MESShareLibrary;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

/** Replacement of the MESShareLibrary: shares a file with a text through the system's chooser. */
public class MESShareLibrary {
	public void sharebinary(BA ba, String uri, String mimeType, String title, String text) {
		Intent send = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
				.putExtra(Intent.EXTRA_TEXT, text);
		ba.activity.startActivity(Intent.createChooser(send, title));
	}
}
