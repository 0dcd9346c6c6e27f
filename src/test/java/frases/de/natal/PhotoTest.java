/*
 * Tests picking a background through the photo button. pick checks the chooser that the button
 * starts for a result and hands back the chosen URI. picture writes a one-colour 4×4 PNG into the
 * cache, and Media answers the one media-store query that a document URI leads to.
 */
package frases.de.natal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PhotoTest extends AppTest {
	static final int PICTURE = Color.rgb(18, 52, 86);
	/**
	 * Set before Media is registered; it is the path returned for _id 42.
	 */
	static String mediaPath;

	/** The media store, knowing one image: _id 42. */
	public static class Media extends ContentProvider {
		public boolean onCreate() {
			return true;
		}

		/**
		 * A row comes back only for this exact URI, selection and argument; any other query gets
		 * an empty cursor. addRow needs one value per requested column, so the app must ask for
		 * one column, and a null selection or args throws.
		 */
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			MatrixCursor c = new MatrixCursor(columns);
			if (uri.toString().equals("content://media/external/images/media") && selection.equals("_id = ?")
					&& args[0].equals("42"))
				c.addRow(new Object[] { mediaPath });
			return c;
		}

		public String getType(Uri uri) {
			return "image/png";
		}

		public Uri insert(Uri uri, ContentValues values) {
			throw new UnsupportedOperationException();
		}

		public int delete(Uri uri, String selection, String[] args) {
			throw new UnsupportedOperationException();
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			throw new UnsupportedOperationException();
		}
	}

	private String picture() throws IOException {
		// At 4×4, pixel (1, 1), which color reads, lies inside the picture.
		Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		b.eraseColor(PICTURE);
		File png = new File(activity.getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the decoded pixels keep exactly PICTURE.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return png.getPath();
	}

	/** Presses the photo button and picks the content in the chooser it opens. */
	private void pick(Uri picked) {
		button("Salve e frase como papel de parede do aparelho.").performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("Escolha uma imagem", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
		assertEquals("image/*", get.getType());
		// Delivers RESULT_OK, with the URI as the result data, to the activity that started the
		// chooser.
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
	}

	private static int color(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
	}

	@Test
	public void pickedFileBecomesBackground() throws IOException {
		String path = picture();
		pick(Uri.fromFile(new File(path)));
		assertEquals(PICTURE, color(activity._fundo.getObject()));
		assertEquals(PICTURE, color(activity._fundo2.getObject()));
		// For a file URI nothing comes before the space; for a document, "ContentDir" does.
		assertEquals(" " + path, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mediaDocumentIsFoundByItsId() throws IOException {
		mediaPath = picture();
		Robolectric.setupContentProvider(Media.class, "media");
		// "%3A" is an encoded colon; the test expects the app to take 42 from the document id and
		// look it up in the media store.
		String document = "content://com.android.providers.media.documents/document/image%3A42";
		pick(Uri.parse(document));
		assertEquals(PICTURE, color(activity._fundo.getObject()));
		assertEquals("ContentDir " + document, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unreadableFileShowsErrorAndKeepsBackground() {
		Drawable background = activity._fundo.getObject().getDrawable();
		boolean[] told = { false };
		// Found by the path, which the error message must contain.
		answer("/sdcard/nada.jpg", d -> {
			told[0] = true;
			press(d, AlertDialog.BUTTON_POSITIVE);
		});
		pick(Uri.parse("file:///sdcard/nada.jpg"));
		assertTrue(told[0]);
		// The very same drawable object must remain.
		assertSame(background, activity._fundo.getObject().getDrawable());
	}
}
