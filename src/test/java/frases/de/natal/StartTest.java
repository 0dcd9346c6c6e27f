/*
 * Checks the first screen, both countdown texts, and the pause, resume and back-key cycle on the
 * activity that AppTest starts.
 */
package frases.de.natal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class StartTest extends AppTest {
	@Test
	public void startShowsPhraseOverBackgroundWithBarsAndHidesSplash() {
		assertEquals(pickedPhrase(), activity._lb.getText());
		assertTrue(activity._lb.getObject().isShown());
		assertTrue(activity._fundo.getObject().getDrawable() != null);
		assertFalse(activity._splash.getVisible());
		LinearLayout bar = activity._ab.getObject();
		// The bar holds six views, and the first takes no space.
		assertEquals(6, bar.getChildCount());
		assertEquals(View.GONE, bar.getChildAt(0).getVisibility());
		assertTrue(bar.isShown());
		View banner = activity._anuncio.getObject();
		assertTrue(banner.isShown());
		// The banner sits at the very bottom of the activity.
		assertEquals(activity._activity.getHeight(), banner.getBottom());
	}

	@Test
	public void countdownsToChristmasAndNewYear() throws Exception {
		int year = LocalDate.now().getYear();
		// After Christmas the expected days turn negative, which the pattern's optional minus
		// allows.
		checkCountdown(main._diasparanatal(), "Natal", LocalDate.of(year, 12, 25));
		checkCountdown(main._diasparaanonovo(), "Ano-Novo", LocalDate.of(year + 1, 1, 1));
	}

	private static void checkCountdown(String text, String feast, LocalDate day) {
		Matcher m = Pattern.compile("Faltam (-?\\d\\d+) dias, (-?\\d\\d) horas, (-?\\d\\d) minutos, (-?\\d\\d) segundos para o "
				+ feast + "\\.\\.\\.").matcher(text);
		assertTrue(text, m.matches());
		// Example: "Faltam 10 dias, 03 horas, 00 minutos, 05 segundos" gives ((10 × 24 + 3) × 60 +
		// 0) × 60 + 5 = 874805 seconds.
		long seconds = ((Long.parseLong(m.group(1)) * 24 + Long.parseLong(m.group(2))) * 60 + Long.parseLong(m.group(3)))
				* 60 + Long.parseLong(m.group(4));
		// whole calendar days, then the time left
		ZonedDateTime now = ZonedDateTime.now(), start = day.atStartOfDay(ZoneId.systemDefault());
		// Whole days between now and midnight of the feast day, negative once that day has passed;
		// now plus those days leaves the rest of a day for Duration.
		long days = ChronoUnit.DAYS.between(now, start);
		// Two seconds of tolerance cover the clock moving between the app's text and this check.
		assertEquals(days * 86400 + Duration.between(now.plusDays(days), start).getSeconds(), seconds, 2);
	}

	@Test
	public void pauseStopsBannerAndShakeResumeRestartsThemWithNewPhraseBackCloses() {
		controller.pause();
		// Pause disables the banner and removes every sensor listener; resume must restore both
		// and change the phrase once.
		assertFalse(activity._anuncio.getObject().isEnabled());
		assertTrue(shadowOf(sensors()).getListeners().isEmpty());
		int changes = main._conta;
		controller.resume();
		idle(10);
		assertTrue(activity._anuncio.getObject().isEnabled());
		assertFalse(shadowOf(sensors()).getListeners().isEmpty());
		assertEquals(changes + 1, main._conta);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
