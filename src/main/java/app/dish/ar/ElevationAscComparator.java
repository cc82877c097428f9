package app.dish.ar;

import java.util.Comparator;

/**
 * Sorts by longitudeDeg, smallest first; elevation is not read.
 */
public final class ElevationAscComparator implements Comparator {
    public static final ElevationAscComparator INSTANCE = new ElevationAscComparator();

    @Override
    public final int compare(Object a, Object b) {
        return Float.compare(((Satellite) a).longitudeDeg, ((Satellite) b).longitudeDeg);
    }
}
