package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.function.BiConsumer;

/**
 * Replacement of the B4A runtime's BA: raises a module's events by calling its subs, the public
 * static methods named "_" + lowercase event name.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;

	/** What the process BA and its activity BAs share. */
	public static class SharedProcessBA {
		public java.lang.ref.WeakReference<BA> activityBA;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
		boolean isActivityPaused;
		/** Events raised while the activity is paused; they run when it resumes. */
		final ArrayList<Runnable> waiting = new ArrayList<Runnable>();
		BiConsumer<Integer, Intent> onActivityResult;
		Exception lastException;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		activity = context instanceof Activity ? (Activity) context : null;
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getMethods())
			if (m.getName().startsWith("_"))
				sharedProcessBA.subs.put(m.getName().substring(1), m);
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
			Object... params) {
		// An event raised while the activity is paused waits in the queue here and runs on resume,
		// whereas the B4A runtime logs it as ignored and drops it.
		if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
			sharedProcessBA.waiting.add(() -> raiseEvent2(sender, true, event, throwErrorIfMissing, params));
			return null;
		}
		Method sub = sharedProcessBA.subs.get(event.toLowerCase(cul));
		if (sub == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return sub.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
		while (!paused && !sharedProcessBA.waiting.isEmpty())
			sharedProcessBA.waiting.remove(0).run();
	}

	/** Starts the intent from the current activity; the result goes to onResult. */
	public void startActivityForResult(Intent intent, BiConsumer<Integer, Intent> onResult) {
		sharedProcessBA.onActivityResult = onResult;
		sharedProcessBA.activityBA.get().activity.startActivityForResult(intent, 1);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		BiConsumer<Integer, Intent> onResult = sharedProcessBA.onActivityResult;
		sharedProcessBA.onActivityResult = null;
		if (onResult != null)
			onResult.accept(resultCode, data);
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		// This stub always returns false, whereas the B4A runtime returns true when the app runs
		// in the debugger's shell mode.
		return false;
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(test))
				return i;
		return -1;
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static String NumberToString(long number) {
		return String.valueOf(number);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
