// Stand-in for the Google Mobile Ads SDK's AdSize (shrunk name d.e.b.a.a.g): a width and height in dp.
package d.e.b.a.a;

public class g {
    /** BANNER, 320x50 dp. */
    public static final g i = new g(320, 50);
    /** Fallback size used when the screen size is unknown: also 320x50 dp here. */
    public static final g q = new g(320, 50);

    /** Width in dp. */
    public final int a;
    /** Height in dp. */
    public final int b;
    /** Set by the app for adaptive banners; the stand-in only stores it. */
    public boolean d_4;

    public g(int widthDp, int heightDp) {
        a = widthDp;
        b = heightDp;
    }
}
