package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** Replacement of B4A's core keywords that main.java calls. */
public class Common {
	public static final Object Null = null;
	/**
	 * Density stays 1 here unless code sets it, so DipToCurrent returns the length unchanged; in
	 * B4A it is the device's scale, dpi / 160.
	 */
	public static float Density = 1;
	private static final Random random = new Random();
	private static ProgressDialog progressDialog;

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance();
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName))) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null)
				throw new IOException("Error loading bitmap: " + fileName);
			BitmapWrapper b = new BitmapWrapper();
			b.setObject(bitmap);
			return b;
		}
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static void ProgressDialogShow(BA ba, String text) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.context, "", text);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	/** Runs the messages already waiting on the main thread. */
	public static void DoEvents() throws Exception {
		boolean[] reached = { false };
		BA.handler.post(() -> reached[0] = true);
		Msgbox.runMessagesUntil(() -> reached[0]);
	}

	public static void Msgbox(String message, String title, BA ba) throws Exception {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) throws Exception {
		return Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message), positive, cancel,
				negative, icon);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/** Calls the sub of the given module (its class) by name. */
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return ((Class<?>) component).getMethod("_" + sub.toLowerCase(BA.cul)).invoke(null);
	}
}
