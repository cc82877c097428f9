// Stand-in for the Google Mobile Ads SDK's app open load listener wrapper (shrunk name d.e.b.a.g.a.fh2).
package d.e.b.a.g.a;

import d.e.b.a.a.w.a;

public class fh2 {
    public final a.a_2 a;
    public final String b;

    public fh2(a.a_2 callback, String adUnitId) {
        a = callback;
        b = adUnitId;
    }
}
