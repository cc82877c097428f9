/*
 * Orders catalogue satellites by longitude, west to east, for the satellite path; any other
 * element type throws ClassCastException.
 */
package app.dish.ar;

import java.util.Comparator;

/**
 * Sorts by longitudeDeg, smallest first.
 */
public final class LongitudeAscComparator implements Comparator {
    public static final LongitudeAscComparator INSTANCE = new LongitudeAscComparator();

    @Override
    public final int compare(Object a, Object b) {
        // Float.compare also gives a total order for NaN and for -0.0 against 0.0.
        return Float.compare(((Satellite) a).longitudeDeg, ((Satellite) b).longitudeDeg);
    }
}
