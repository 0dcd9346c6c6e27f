/*
 * Checks the refresh button, the shake and the interstitial on the activity AppTest starts,
 * counting phrase changes by main._conta and comparing the label with pickedPhrase.
 */
package frases.de.natal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;

public class ActionsTest extends AppTest {
	static final String REFRESH = "Exibe uma nova frase aleatória.";

	@Test
	public void refreshShowsNewPhraseAndBackgroundAndClosesSearchPanel() {
		activity._pnlateral.setVisible(true);
		Drawable background = activity._fundo.getObject().getDrawable();
		int changes = main._conta;
		button(REFRESH).performClick();
		assertEquals(changes + 1, main._conta);
		assertEquals(pickedPhrase(), activity._lb.getText());
		// Only checks that the drawable object was replaced; its pixels are not compared.
		assertNotSame(background, activity._fundo.getObject().getDrawable());
		assertFalse(activity._pnlateral.getVisible());
	}

	@Test
	public void shakeShowsNewPhraseAndGentleMoveDoesNot() {
		int changes = main._conta;
		// Gravity stays on z; x = 12 must not change the phrase, and x = 40, one second later in
		// nanoseconds, must.
		accelerate(12, 1_000_000_000L);
		assertEquals(changes, main._conta);
		accelerate(40, 2_000_000_000L);
		assertEquals(changes + 1, main._conta);
		assertEquals(pickedPhrase(), activity._lb.getText());
	}

	/**
	 * Needs the accelerometer that AppTest.start registered; the event goes to every listener on
	 * the sensor manager.
	 */
	private static void accelerate(float x, long timestamp) {
		Sensor accelerometer = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { x, 0, 9.8f }).setTimestamp(timestamp).build());
	}

	@Test
	public void interstitialShowsEvery21stPhraseAndReloadsWhenClosed() {
		// Clicks until the counter reads 20, so the next click brings it to 21.
		while (main._conta < 20)
			button(REFRESH).performClick();
		assertEquals(2, activity._anuncioint.Status);
		button(REFRESH).performClick();
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Anúncio", shadowOf(ad).getMessage());
		assertEquals(0, activity._anuncioint.Status);
		press(ad, AlertDialog.BUTTON_POSITIVE);
		// 10 ms of main-looper time lets the close and the reload run before Status is read.
		idle(10);
		assertFalse(ad.isShowing());
		assertEquals(2, activity._anuncioint.Status);
	}
}
