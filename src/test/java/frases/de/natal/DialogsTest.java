/*
 * Tests search, tapping a result and the own-phrase editor. Each test answers its input dialog
 * through type or answer before the click that opens it. results reads the result list's adapter
 * in order.
 */
package frases.de.natal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DialogsTest extends AppTest {
	static final String SEARCH = "Digite o que procura", EDIT = "Digite sua frase";

	/** Types the text into the input dialog and presses the button. */
	static void type(String message, String text, int button) {
		// The dialog's view must be the EditText itself; any other view fails the cast.
		answer(message, d -> {
			((EditText) shadowOf(d).getView()).setText(text);
			press(d, button);
		});
	}

	private List<String> results() {
		ListView list = activity._lvres.getObject();
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			shown.add((String) list.getAdapter().getItem(i));
		return shown;
	}

	@Test
	public void searchListsEveryPhraseHoldingTheText() {
		type(SEARCH, "Jesus", AlertDialog.BUTTON_POSITIVE);
		button("Faça a buscapor uma frase.").performClick();
		List<String> expected = new ArrayList<>();
		// Expected matches follow the order of main._frase from 0 to _maxid − 1 and use a
		// case-sensitive contains, so the list's order is checked too.
		for (int i = 0; i < main._maxid; i++)
			if (main._frase[i].contains("Jesus"))
				expected.add(shown(main._frase[i]));
		// More than five matches keeps the comparison from passing on near-empty lists.
		assertTrue(expected.size() > 5);
		assertEquals(expected, results());
		assertTrue(activity._pnlateral.getVisible());
		// The panel starts right below the action bar.
		assertEquals(activity._ab.getHeight(), activity._pnlateral.getTop());
	}

	@Test
	public void searchWithNoMatchShowsMessageAndCancelDoesNothing() {
		// Lower case and two words; the test expects this text to match no phrase, so the
		// not-found message must show.
		type(SEARCH, "jesus natal", AlertDialog.BUTTON_POSITIVE);
		boolean[] told = { false };
		answer("Ops. Nada encontrado. Tente pesquisar de outra forma, alterando maiúsculas ou minúsculas, por exemplo.",
				d -> {
					told[0] = true;
					press(d, AlertDialog.BUTTON_POSITIVE);
				});
		button("Faça a buscapor uma frase.").performClick();
		assertTrue(told[0]);
		assertFalse(activity._pnlateral.getVisible());
		// The neutral button cancels, so no search runs and the list stays empty with the panel
		// hidden.
		type(SEARCH, "Jesus", AlertDialog.BUTTON_NEUTRAL);
		button("Faça a buscapor uma frase.").performClick();
		assertEquals(0, activity._lvres.getSize());
		assertFalse(activity._pnlateral.getVisible());
	}

	@Test
	public void tapOnResultShowsThatPhraseCentredAndHidesPanel() {
		type(SEARCH, "Natal", AlertDialog.BUTTON_POSITIVE);
		button("Faça a buscapor uma frase.").performClick();
		ListView list = activity._lvres.getObject();
		String second = results().get(1);
		// Clicks position 1, the second row, with a null view and id 1.
		list.performItemClick(null, 1, 1);
		assertEquals(second, activity._lb.getText());
		// Tolerance 1 covers rounding: with a 1000-pixel activity and a 151-pixel label, 500 − 75
		// = 425 while (1000 − 151) / 2 = 424.
		assertEquals(activity._activity.getHeight() / 2 - activity._lb.getHeight() / 2, activity._lb.getTop(), 1);
		assertFalse(activity._pnlateral.getVisible());
	}

	@Test
	public void editShowsOwnPhraseCentredAndOffersItAgain() {
		String[] offered = new String[2];
		answer(EDIT, d -> {
			offered[0] = ((EditText) shadowOf(d).getView()).getText().toString();
			((EditText) shadowOf(d).getView()).setText("Boas festas a todos os meus amigos e a toda a família!");
			press(d, AlertDialog.BUTTON_POSITIVE);
		});
		button("Crie sua própria frase.").performClick();
		assertEquals("", offered[0]);
		assertEquals("Boas festas a todos os meus amigos e a toda a família!", activity._lb.getText());
		int height = activity._lb.getHeight();
		// A height above one line height means the long phrase wrapped and the label grew to fit
		// it.
		assertTrue(height > activity._lb.getObject().getLineHeight());
		assertEquals(activity._activity.getHeight() / 2 - height / 2, activity._lb.getTop(), 1);
		answer(EDIT, d -> {
			offered[1] = ((EditText) shadowOf(d).getView()).getText().toString();
			press(d, AlertDialog.BUTTON_NEUTRAL);
		});
		button("Crie sua própria frase.").performClick();
		// The second dialog starts with the phrase typed before.
		assertEquals("Boas festas a todos os meus amigos e a toda a família!", offered[1]);
	}
}
