package app.dish.ar;

import java.util.Comparator;

/**
 * Sorts by longitudeDeg, largest first; elevation is not read.
 */
public final class ElevationDescComparator implements Comparator {
    public static final ElevationDescComparator INSTANCE = new ElevationDescComparator();

    @Override
    public final int compare(Object a, Object b) {
        return Float.compare(((Satellite) b).longitudeDeg, ((Satellite) a).longitudeDeg);
    }
}
