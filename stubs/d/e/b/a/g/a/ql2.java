// Stand-in for the Google Mobile Ads SDK's app open orientation setting (shrunk name d.e.b.a.g.a.ql2).
package d.e.b.a.g.a;

public class ql2 {
    public final int a;

    public ql2(int orientation) {
        a = orientation;
    }
}
