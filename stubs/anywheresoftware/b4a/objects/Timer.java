package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Replacement of B4A's Timer: raises eventName_tick every interval while enabled. */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private final Runnable tick = new Runnable() {
		public void run() {
			ba.raiseEvent(Timer.this, eventName + "_tick");
			if (enabled)
				BA.handler.postDelayed(this, interval);
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName;
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		BA.handler.removeCallbacks(tick);
		if (enabled)
			BA.handler.postDelayed(tick, interval);
	}
}
