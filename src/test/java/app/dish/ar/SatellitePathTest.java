/*
 * Sorts four satellites at 10, −50, 40 and −10 with each comparator and compares the resulting
 * name order.
 */
package app.dish.ar;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

/** The orders in which SatellitePath links the satellites, left to right on the screen. */
public class SatellitePathTest {

    private static String sorted(Comparator comparator) {
        List<Satellite> sats = new ArrayList<>();
        // Names are the integer longitudes, so the list's toString shows the order directly.
        for (float lon : new float[]{10, -50, 40, -10}) sats.add(new Satellite(String.valueOf((int) lon), lon, true));
        sats.sort(comparator);
        return sats.toString();
    }

    @Test
    public void withinNinetyDegreesEastFirstInTheNorthAndWestFirstInTheSouth() {
        assertEquals("[40, 10, -10, -50]", sorted(LongitudeDescComparator.INSTANCE));
        assertEquals("[-50, -10, 10, 40]", sorted(LongitudeAscComparator.INSTANCE));
    }

    @Test
    public void acrossTheDateLineEachSignGroupStaysTogether() {
        // Negative longitudes come first, largest first, then positive ones, largest first.
        assertEquals("[-10, -50, 40, 10]", sorted(SignAwareComparator.INSTANCE));
        // The reverse: positive longitudes ascending, then negative ones ascending.
        assertEquals("[10, 40, -50, -10]", sorted(SignAwareReverseComparator.INSTANCE));
    }
}
