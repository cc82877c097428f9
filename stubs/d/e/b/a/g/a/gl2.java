// Stand-in for the Google Mobile Ads SDK's internal ad size (shrunk name d.e.b.a.g.a.gl2).
package d.e.b.a.g.a;

public class gl2 {
    /** The size used for app open ads. */
    public static gl2 l() {
        return new gl2();
    }
}
