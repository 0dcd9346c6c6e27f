package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/** Replacement of the Dialogs library's InputDialog: a modal dialog with one edit field. */
public class InputDialog {
	private String input = "";

	public String getInput() {
		return input;
	}

	public void setInput(String input) {
		this.input = input;
	}

	/** Returns the DialogResponse of the button pressed once the user closes the dialog. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon)
			throws Exception {
		EditText edit = new EditText(ba.context);
		edit.setText(input);
		int result = Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(edit),
				positive, cancel, negative, icon);
		input = edit.getText().toString();
		return result;
	}
}
