/*
 * Tests the share button and the long-click wallpaper flow. Both go through capture. capture
 * expects the bars hidden right after the action, then runs 3 s of the main looper so the saving
 * finishes. It then checks the PNG named by main._id in the external folder, its first pixel and
 * the media-scan broadcast.
 */
package frases.de.natal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CaptureTest extends AppTest {
	static final String SAVED = "A imagem foi salva na pasta 'frasesnatalinas'. Deseja configurá-la como o papel de parede do seu dispositivo?";

	/** The saved screen, after checking that it shows the phrase's background where the bar was. */
	private File capture() throws IOException {
		assertFalse(activity._ab.getVisible() || activity._anuncio.getVisible());
		// 3000 ms of looper time let the capture, the saving and the return of the bars run;
		// callers check afterwards that the bars are shown again.
		idle(3000);
		File png = new File(Environment.getExternalStorageDirectory(), "frasesnatalinas/frasenatal" + main._id + ".png");
		Bitmap screen;
		try (FileInputStream in = new FileInputStream(png)) {
			screen = BitmapFactory.decodeStream(in);
		}
		Bitmap background = ((BitmapDrawable) activity._fundo.getObject().getDrawable()).getBitmap();
		assertEquals(background.getPixel(0, 0), screen.getPixel(1, 1));
		// Only the first broadcast is read, so the scan request must be the first one the
		// application sent in the test.
		Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(png), scan.getData());
		return png;
	}

	@Test
	public void shareSavesScreenAndOffersItWithThePhrase() throws IOException {
		button("Compartilhe a frase com seus amigos.").performClick();
		File png = capture();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Compartilhar", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The typed getParcelableExtra overload needs API 33 or newer on the test device.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
		// Only the start is fixed: the label's text, a newline and "Frases de Natal"; whatever
		// follows is not checked.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity._lb.getText() + "\nFrases de Natal"));
		assertTrue(activity._ab.getVisible() && activity._anuncio.getVisible());
	}

	/** Long-clicks the screen, answers the question with the button and returns the wallpaper. */
	private Bitmap longClickAnswering(int button) throws IOException {
		activity._activity.getObject().performLongClick();
		// Posted with a 3000 ms delay, so the first look for the question happens during capture's
		// idle, not before it.
		answer(3000, SAVED, d -> press(d, button));
		capture();
		// getBitmap gives null when no wallpaper was set, which the No test relies on.
		return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
	}

	@Test
	public void longClickSavesScreenAndSetsItAsWallpaperOnYes() throws IOException {
		Bitmap wallpaper = longClickAnswering(AlertDialog.BUTTON_POSITIVE);
		// The wallpaper must cover exactly the display, in pixels.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, wallpaper.getWidth());
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, wallpaper.getHeight());
		assertTrue(activity._ab.getVisible() && activity._anuncio.getVisible());
	}

	@Test
	public void longClickSetsNoWallpaperOnNo() throws IOException {
		assertNull(longClickAnswering(AlertDialog.BUTTON_NEGATIVE));
	}
}
