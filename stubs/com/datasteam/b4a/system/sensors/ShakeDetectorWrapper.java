package com.datasteam.b4a.system.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import anywheresoftware.b4a.BA;

/**
 * Replacement of the ShakeDetector library: between Start and Stop, an acceleration of more than
 * 2.7 g raises eventName_shake, at most once every half second.
 */
public class ShakeDetectorWrapper implements SensorEventListener {
	private static final float THRESHOLD_G = 2.7f;
	private static final long GAP_NS = 500_000_000L;
	private BA ba;
	private String eventName;
	private SensorManager sensors;
	private long lastShake = -GAP_NS;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		sensors = (SensorManager) ba.context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void Start() {
		sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	public void Stop() {
		sensors.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] v = event.values;
		double g = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) / SensorManager.GRAVITY_EARTH;
		if (g > THRESHOLD_G && event.timestamp - lastShake > GAP_NS) {
			lastShake = event.timestamp;
			ba.raiseEvent(this, eventName + "_shake");
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// a shake is read from the values alone
	}
}
