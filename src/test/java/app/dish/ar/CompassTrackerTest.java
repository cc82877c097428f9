/*
 * Tests the compass's smoothing of successive bearings, including across north and past the jump
 * threshold, and checks that a magnetic-east reading becomes a true bearing through the local
 * declination.
 */
package app.dish.ar;

import static org.junit.Assert.assertEquals;

import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassTrackerTest {

    @Test
    public void movesTwoPercentOfTheWayIncludingAcrossNorth() {
        // 10 + 0.02 × (20 − 10) = 10.2.
        assertEquals(10.2f, CompassTracker.smoothAngle(10f, 20f), 1e-4f);
        // The short way from 350 to 10 is +20, so 350 + 0.4 = 350.4, not a move back through 180.
        assertEquals(350.4f, CompassTracker.smoothAngle(350f, 10f), 1e-4f);
        // The short way from 10 to 350 is −20, giving 10 − 0.4 = 9.6.
        assertEquals(9.6f, CompassTracker.smoothAngle(10f, 350f), 1e-4f);
    }

    @Test
    public void jumpsStraightToAChangeOfMoreThan150Degrees() {
        // A 160° change is over the threshold, so the new angle is taken as is.
        assertEquals(170f, CompassTracker.smoothAngle(10f, 170f), 0f);
        // The raw difference is 190, the short way −170; both exceed 150, so the result is 290.
        assertEquals(290f, CompassTracker.smoothAngle(100f, 290f), 0f);
    }

    @Test
    public void aCameraAimedAtMagneticEastReadsTrueBearingEastPlusTheDeclination() {
        Location seattle = new Location("manual");
        seattle.setLatitude(47.6);
        seattle.setLongitude(-122.3);
        // The tracker's location supplies the place the compass corrects for.
        LocationTracker.INSTANCE.lastLocation = seattle;
        // The same declination the assertion uses, computed from the same place and the current
        // time.
        float declination = new GeomagneticField(47.6f, -122.3f, 0f, System.currentTimeMillis()).getDeclination();
        CompassTracker compass = CompassTracker.INSTANCE;
        compass.bearing = 270f + declination;   // opposite: the next reading is taken at once
        // upright phone (gravity along +y); the field's north part points to its left (-x): the camera (-z) faces magnetic east
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, 9.8f, 0f}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
                .setValues(new float[]{-20f, -40f, 0f}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
        // Allows half a degree for the smoothing and the rounding of the sensor maths.
        assertEquals(90f + declination, compass.bearing, 0.5f);
    }
}
