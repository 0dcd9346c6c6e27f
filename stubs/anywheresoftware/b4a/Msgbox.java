package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

/**
 * Replacement of the B4A runtime's modal dialogs: show returns only once the dialog is closed,
 * running the main thread's messages meanwhile, as on a phone.
 */
public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;

	/** Closes the open modal dialog and, if asked, the progress dialog. */
	public static void dismiss(boolean includeProgress) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
		if (includeProgress)
			Common.ProgressDialogHide();
	}

	/** Shows the dialog with the buttons whose text isn't empty; returns the one pressed, else CANCEL. */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative, Bitmap icon)
			throws Exception {
		int[] result = { DialogResponse.CANCEL };
		boolean[] closed = { false };
		DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
		if (!positive.isEmpty())
			builder.setPositiveButton(positive, click);
		if (!cancel.isEmpty())
			builder.setNeutralButton(cancel, click);
		if (!negative.isEmpty())
			builder.setNegativeButton(negative, click);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(BA.applicationContext.getResources(), icon));
		visible = builder.setOnDismissListener(d -> closed[0] = true).show();
		runMessagesUntil(() -> closed[0]);
		visible = null;
		return result[0];
	}

	/** Dispatches the main thread's messages, waiting for the next when none is due, until done. */
	public static void runMessagesUntil(BooleanSupplier done) throws Exception {
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		MessageQueue queue = Looper.myQueue();
		while (!done.getAsBoolean()) {
			Message m = (Message) next.invoke(queue);
			m.getTarget().dispatchMessage(m);
		}
	}
}
