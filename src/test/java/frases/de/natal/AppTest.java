/*
 * Gives each test a resumed main on a Robolectric device. start registers an accelerometer, builds
 * main through setup, then runs 100 ms of the main looper so that posted start-up work finishes.
 * Tests then reach views through activity. The answer helpers must be called before the action
 * that opens a dialog, because that action does not return to the test until the dialog closes.
 */
package frases.de.natal;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

/** Starts main as the launcher does, on a phone with an accelerometer, in a new process each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	ActivityController<main> controller;
	main activity;

	@Before
	public void start() {
		// main's static fields are not cleared between tests, so isFirst is set back to true, as a
		// new process would have it.
		main.isFirst = true;
		// Added before setup, so the sensor already exists when the activity registers its
		// listener on resume.
		shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		idle(100);
	}

	static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The phrase as shown: "[ano]" is next year. */
	static String shown(String phrase) {
		return phrase.replace("[ano]", String.valueOf(java.time.LocalDate.now().getYear() + 1));
	}

	static String pickedPhrase() {
		return shown(main._frase[main._id]);
	}

	/** The action bar's button with this description. */
	View button(String description) {
		ArrayList<View> found = new ArrayList<>();
		activity._ab.getObject().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// Throws IndexOutOfBoundsException when no view in the bar has this content description.
		return found.get(0);
	}

	/**
	 * Answers, as a user, the dialog whose message holds this text once it shows: a modal dialog waits for it,
	 * running the main thread's messages, where this answer runs.
	 */
	static void answer(String message, Consumer<AlertDialog> user) {
		answer(0, message, user);
	}

	/** Answers as above, first looking for the dialog after the given time. */
	static void answer(long afterMillis, String message, Consumer<AlertDialog> user) {
		Handler main = new Handler(Looper.getMainLooper());
		main.postDelayed(new Runnable() {
			int tries;

			public void run() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				// String.valueOf turns a missing message into "null", so such a dialog is skipped
				// instead of throwing.
				if (d != null && d.isShowing() && String.valueOf(shadowOf(d).getMessage()).contains(message))
					user.accept(d);
				else if (++tries > 10000)
					throw new AssertionError("No dialog shows " + message);
				else
					main.post(this);
			}
		}, afterMillis);
	}

	static void press(AlertDialog d, int button) {
		d.getButton(button).performClick();
	}
}
