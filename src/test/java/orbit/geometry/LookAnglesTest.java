/*
 * Checks LookAngles.calculate(observer latitude, observer longitude, satellite longitude), with
 * east positive, against known look angles in degrees.
 */
package orbit.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dish.ar.SatelliteSample;

import org.junit.Test;

public class LookAnglesTest {

    @Test
    public void aSatelliteDueSouthOrOverhead() {
        // A satellite on the observer's own longitude stands due south from the northern
        // hemisphere, and at latitude 0 it is straight overhead.
        SatelliteSample south = LookAngles.calculate(45, 10, 10);
        assertEquals(180, south.azimuth, 1e-9);
        assertEquals(38.2, south.elevation, 0.05);
        assertEquals(90, LookAngles.calculate(0, 10, 10).elevation, 1e-9);
    }

    @Test
    public void eastAndWestSidesSouthernSkyAndBelowTheHorizon() {
        // London: ASTRA 28.2 E stands south-east at about 25.4 degrees, 30 W south-west
        SatelliteSample astra = LookAngles.calculate(51.5, -0.1, 28.2);
        assertEquals(145.5, astra.azimuth, 0.1);
        assertEquals(25.4, astra.elevation, 0.1);
        assertTrue(LookAngles.calculate(51.5, -0.1, -30).azimuth > 180);
        // Sydney looks north
        assertTrue(LookAngles.calculate(-33.9, 151.2, 156).azimuth < 10);
        assertTrue(LookAngles.calculate(51.5, -0.1, -174).elevation < 0);
    }
}
