package app.dish.ar;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.util.Log;

/**
 * Singleton fed by accelerometer and magnetometer events. It exposes smoothed bearing, pitch and
 * roll in degrees, with the bearing corrected by magnetic declination.
 */
public class CompassTracker implements SensorEventListener {


    public final static CompassTracker INSTANCE = new CompassTracker();

    /**
     * Kept above every SensorManager status until the first event arrives.
     */
    public int accuracy = Integer.MAX_VALUE;
    public String accuracyText = "";
    public Looper looper;
    public String accuracyLabelLow;
    public String accuracyLabelMid;
    public String accuracyLabelHigh;

    /**
     * Smoothed rotation parameters
     */
    public float bearing, pitch, roll;
    public SensorManager sensorManager;
    public Context context;

    public final float[] accelerometerValues = new float[3], magnetometerValues = new float[3];
    public final float[] rotationMatrix = new float[16];
    public final float[] orientationValues = new float[3];
    public final float[] remappedMatrix = new float[16];


    public final void onSensorChanged(SensorEvent event) {

        this.accuracy = event.accuracy;
        switch (this.accuracy) {
            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                this.accuracyText = this.accuracyLabelHigh;
                break;

            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                this.accuracyText = this.accuracyLabelMid;
                break;

            default:
                this.accuracyText = this.accuracyLabelLow;
        }

        // Store the latest sensor readings
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
            System.arraycopy(event.values, 0, this.magnetometerValues, 0, 3);
        else
            System.arraycopy(event.values, 0, this.accelerometerValues, 0, 3);

        // Returns false until both arrays hold usable readings. Both start as zeros.
        if (SensorManager.getRotationMatrix(this.rotationMatrix, null, this.accelerometerValues, this.magnetometerValues)) {

            // Remapping X,Z makes the direction out of the camera lens the pointing axis.
            boolean remapSuccess = SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, this.remappedMatrix);  // xz mapping for holding the phone upright while shooting.

            // If remapping fails, orientationValues keeps its previous contents and the update
            // below still runs.
            if (remapSuccess)
                SensorManager.getOrientation(this.remappedMatrix, this.orientationValues);
            else
                Log.i("foo", "error mapping coordinates");

            float bearing = (float) (Math.toDegrees(this.orientationValues[0]));
            if (bearing < 0.0f)
                bearing = bearing + 360.0f;

            // Negated so that pitch is positive when the nose points up.
            float pitch = (float) -(Math.toDegrees(this.orientationValues[1]));  // Device elevation is pitch upwards, i.e. negative values as the nose goes down.
            float roll = (float) Math.toDegrees(this.orientationValues[2]);

            // Calculate the magnetic declination correction to apply to make the compass read relative to true north.
            LocationTracker locationSensor = LocationTracker.INSTANCE;
            // Needs LocationTracker.lastLocation to be non-null. The declination is recomputed on
            // every event.
            GeomagneticField geomagneticField = new GeomagneticField((float) locationSensor.lastLocation.getLatitude(), (float) locationSensor.lastLocation.getLongitude(), (float) locationSensor.lastLocation.getAltitude(), System.currentTimeMillis());
            float magneticDeclination = geomagneticField.getDeclination();
            bearing = bearing + magneticDeclination;

            // Smooth the orientation values then set the instantiated variables

            this.bearing = smoothAngle(this.bearing, bearing);
            this.roll = smoothAngle(this.roll, roll);
            this.pitch = smoothAngle(this.pitch, pitch);
        }
    }

    /**
     * Smooths the new orientation angles based on the prior value.
     *
     * @param oldAngle old value of the smoothed orientation angle
     * @param newAngle new value of the orientation angle (which can flip suddenly)
     * @return new value of the smoothed orientation angle
     */
    public static float smoothAngle(float oldAngle, float newAngle) {
        // Moves 2% of the way toward newAngle per call. For example, old 10 and new 20 gives 10.2.
        float diff = newAngle - oldAngle;

        if (Math.abs(diff) < 180.0f) {  // Not wrapping around 0/360 degrees
            // A change of more than 150 degrees is taken as a real jump and applied at once.
            if (Math.abs(diff) > 150.0f)  // Large change: jump straight to the new angle
                return newAngle;
            return diff * 0.02f + oldAngle;
        }

        // Wrapping around 0/360 degrees, so the supplementary difference applies
        if (360.0 - Math.abs(diff) > 150.0)
            return newAngle;

        if (oldAngle > newAngle)
            return ((newAngle + 360.0f - oldAngle) % 360.0f * 0.02f + oldAngle + 360.0f) % 360.0f;

        // Crossing downward past 0. For example, old 10 and new 350 gives 10 - 20 * 0.02 = 9.6.
        return (oldAngle - (360.0f - newAngle + oldAngle) % 360.0f * 0.02f + 360.0f) % 360.0f;
    }


    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Do nothing
    }
}
