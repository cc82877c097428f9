/*
 * Orders catalogue satellites by longitude, east to west; any other element type throws
 * ClassCastException.
 */
package app.dish.ar;

import java.util.Comparator;

/**
 * Sorts by longitudeDeg, largest first.
 */
public final class LongitudeDescComparator implements Comparator {
    public static final LongitudeDescComparator INSTANCE = new LongitudeDescComparator();

    @Override
    public final int compare(Object a, Object b) {
        // Swapping the arguments reverses the order without negating a result.
        return Float.compare(((Satellite) b).longitudeDeg, ((Satellite) a).longitudeDeg);
    }
}
