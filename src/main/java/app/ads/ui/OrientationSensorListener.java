/*
 * Computes a compass azimuth in degrees from accelerometer and magnetic field readings. Each
 * reading is smoothed into gravity or geomagnetic. Once SensorManager can build a rotation matrix
 * from both, the azimuth is put into the range 0 to 360 and posted through RotationUpdater to the
 * UI thread of the listener's activity. The constructor only looks up the two sensors; it does not
 * register this object for events.
 */
package app.ads.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensorListener implements SensorEventListener {
    public Sensor accelerometer;
    public float azimuth;
    public OrientationListener listener;
    public Sensor magnetometer;
    public float[] gravity = new float[3];
    public float[] geomagnetic = new float[3];
    /**
     * Holds a 3x3 matrix in row-major order, as getRotationMatrix and getOrientation expect.
     */
    public float[] rotationMatrix = new float[9];
    public float[] inclinationMatrix = new float[9];
    public SensorManager sensorManager;

    public interface OrientationListener {
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public OrientationSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device lacks one.
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Locking on this keeps the filter arrays and azimuth from being updated by two events at
        // once.
        synchronized (this) {
            // Low-pass filter on the raw sensor readings
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] gravity = this.gravity;
                // Each new reading moves the average only slightly: starting from 0, a reading of
                // 9.8 gives 0.97 * 0 + 9.8 * 0.03, about 0.29, so many events pass before the
                // value settles.
                gravity[0] = (0.97f * gravity[0]) + (sensorEvent.values[0] * 0.029999971f);
                gravity[1] = (0.97f * gravity[1]) + (sensorEvent.values[1] * 0.029999971f);
                gravity[2] = (gravity[2] * 0.97f) + (sensorEvent.values[2] * 0.029999971f);
            }
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                float[] geomagnetic = this.geomagnetic;
                geomagnetic[0] = (0.97f * geomagnetic[0]) + (sensorEvent.values[0] * 0.029999971f);
                geomagnetic[1] = (0.97f * geomagnetic[1]) + (sensorEvent.values[1] * 0.029999971f);
                geomagnetic[2] = (geomagnetic[2] * 0.97f) + (sensorEvent.values[2] * 0.029999971f);
            }
            // getRotationMatrix returns false while either vector is still near zero, as when the
            // arrays start, so nothing is posted until both sensors have reported enough.
            if (SensorManager.getRotationMatrix(this.rotationMatrix, this.inclinationMatrix, this.gravity, this.geomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(this.rotationMatrix, orientation);
                // getOrientation gives azimuth in radians from -π to π, so this yields -180 to 180
                // degrees.
                this.azimuth = (float) Math.toDegrees(orientation[0]);
                // Adding 360 before the modulo maps negatives into range: -90 becomes 270, and 90
                // stays 90.
                this.azimuth = (this.azimuth + 360.0f) % 360.0f;
                if (this.listener != null) {
                    // The listener must be an ActivityHolder, or this cast throws.
                    ActivityHolder activityHolder = (ActivityHolder) this.listener;
                    activityHolder.activity.runOnUiThread(new RotationUpdater(activityHolder, this.azimuth));
                }
            }
        }
    }
}
