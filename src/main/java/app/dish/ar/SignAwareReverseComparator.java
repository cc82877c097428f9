/*
 * Orders satellites with positive longitudes before negative ones, and within each sign from
 * smaller to larger, so -100, -170, 20 and 170 sort as 20, 170, -170, -100.
 */
package app.dish.ar;

import java.util.Comparator;

public final class SignAwareReverseComparator implements Comparator {
    public static final SignAwareReverseComparator INSTANCE = new SignAwareReverseComparator();

    @Override
    public final int compare(Object a, Object b) {
        Satellite sa = (Satellite) a;
        Satellite sb = (Satellite) b;
        if (sa.longitudeDeg > 0 && sb.longitudeDeg < 0) return -1;
        if (sa.longitudeDeg < 0 && sb.longitudeDeg > 0) return 1;
        if (sa.longitudeDeg > sb.longitudeDeg) return 1;
        if (sb.longitudeDeg <= sa.longitudeDeg) return 0;
        return -1;
    }
}
