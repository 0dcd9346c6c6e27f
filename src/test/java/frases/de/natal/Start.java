/*
 * Asserts nothing. It starts main as the tests do, but without their accelerometer or isFirst
 * reset. It then prints the label and draws the decor view into target/screenshot.png, under the
 * working directory.
 */
package frases.de.natal;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (mvn -q -Pstart test): launches main as Android would, lets its first layout and
 * resume happen, prints the phrase and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// 100 ms of looper time lets posted start-up work run before the phrase is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		System.out.println("Frase: " + activity._lb.getText());
		View screen = activity.getWindow().getDecorView();
		// createBitmap throws when the decor view has zero width or height, so setup must have
		// laid it out.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File png = new File("target/screenshot.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png);
	}
}
