/*
 * Counts shakes from sensor events and reports the running count to a listener. Each event's three
 * axis values are divided by Earth's gravity, and their combined magnitude is compared against a
 * threshold. Timing state kept between events spaces the counted shakes and resets the count after
 * a pause.
 */
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private static final int SHAKE_RESET_TIME = 3000;
    private static final int SHAKE_SKIP_TIME = 2500;
    public ShakeListener listener;
    /**
     * Starts at 0, so the first strong event is never skipped and always resets the count.
     */
    public long lastShakeTime;
    public int shakeCount;

    public interface ShakeListener{
        void onShake(int count);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // With no listener, events are ignored entirely, including the timing state.
        if(listener != null){
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;

            // Magnitude in g; a device at rest reads about 1, so 2.6 needs a sharp movement.
            float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);
            if (gForce > 2.6f) {
                final long now = System.currentTimeMillis();
                // Strong readings within 2500 ms of the last counted shake are dropped, so one
                // physical shake counts once.
                if (lastShakeTime + SHAKE_SKIP_TIME > now) return;
                // A gap of more than 3000 ms restarts the count. Example: shakes at 10000, 12600
                // and 15200 ms report 1, 2 and 3. One at 19000 ms comes 3800 ms after the last, so
                // it reports 1.
                if (lastShakeTime + SHAKE_RESET_TIME < now) shakeCount = 0;
                lastShakeTime = now;
                shakeCount++;
                listener.onShake(shakeCount);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
