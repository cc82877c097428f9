// Stand-in for the Google Mobile Ads SDK's interstitial load listener wrapper (shrunk name d.e.b.a.g.a.al2).
package d.e.b.a.g.a;

import d.e.b.a.a.c0.b_2;

public class al2<T> {
    public final b_2 a;
    public final T b;

    public al2(b_2 callback, T loader) {
        a = callback;
        b = loader;
    }
}
