/*
 * Detects a finished shake from accelerometer samples. start registers for sensor events, and
 * onSensorChanged compares each sample with the previous one in a three-state machine, calling the
 * listener once motion has stopped for more than 500 ms. stop unregisters and drops the listener,
 * so setListener is needed again after a restart, and while paused every event resets the machine.
 */
package device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Calendar;

public class ShakeDetector implements SensorEventListener {

    public static ShakeDetector instance;
    public SensorManager sensorManager;
    public Sensor accelerometer;

    public int lastX;
    public int lastY;
    public int lastZ;

    /**
     * STATIC means there is no previous sample to compare with, PREPARING_STOP means the last
     * sample was quiet, and RUNNING means the last sample showed motion.
     */
    private static final int STATUS_STATIC = 0;
    private static final int STATUS_RUNNING = 2;
    private static final int STATUS_PREPARING_STOP = 1;

    public int state = STATUS_STATIC;

    public int phase = 1;

    public OnShakeListener listener;

    /**
     * Set when motion stops, and cleared when the listener is called or on reset.
     */
    public boolean shakePending = false;

    public long lastShakeTime = 0;

    public boolean running = false;
    public boolean paused = false;

    public Calendar calendar;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public static ShakeDetector getInstance(Context context) {
        if (instance == null) {
            instance = new ShakeDetector(context);
        }
        return instance;
    }

    public void start() {
        reset();
        running = true;
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        listener = null;
        sensorManager.unregisterListener(this, accelerometer);
        running = false;
    }

    public final void reset() {
        state = STATUS_STATIC;
        shakePending = false;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) {
            return;
        }
        if (paused) {
            reset();
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            int x = (int) event.values[0];
            int y = (int) event.values[1];
            int z = (int) event.values[2];

            // The wall-clock time of arrival, not the event's own timestamp, drives the 500 ms
            // wait.
            calendar = Calendar.getInstance();
            long timestamp = calendar.getTimeInMillis();

            if (state != STATUS_STATIC) {
                int px = Math.abs(lastX - x);
                int py = Math.abs(lastY - y);
                int pz = Math.abs(lastZ - z);

                // The deltas come from truncated integer readings, so force is the square root of
                // an integer: a change of 1 on two axes gives about 1.414 and counts as motion,
                // while 1 on a single axis gives 1 and does not.
                double force = Math.sqrt(px * px + py * py + pz * pz);

                // 加速度变化超过阈值视为正在晃动，晃动停止500ms后回调
                if (force > 1.4) {
                    state = STATUS_RUNNING;
                } else {
                    if (state == STATUS_RUNNING) {
                        // Each return to quiet restarts the wait, so a new shake during the wait
                        // delays the callback until the latest stop.
                        lastShakeTime = timestamp;
                        shakePending = true;
                    }

                    // Checked only when a sample arrives, so the listener runs on the first quiet
                    // sample that comes more than 500 ms after the stop.
                    if (shakePending && timestamp - lastShakeTime > 500 && !paused) {
                        shakePending = false;
                        if (listener != null) {
                            listener.onShake();
                        }
                    }
                    state = STATUS_PREPARING_STOP;
                }
            } else {
                // The first sample only seeds the previous readings and the time.
                lastShakeTime = timestamp;
                state = STATUS_PREPARING_STOP;
            }
            lastX = x;
            lastY = y;
            lastZ = z;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface OnShakeListener {
        void onShake();
    }

}
