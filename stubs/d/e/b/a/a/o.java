// Stand-in for the Google Mobile Ads SDK's LoadAdError (shrunk name d.e.b.a.a.o): an AdError reported when a load fails.
package d.e.b.a.a;

public class o extends a {
    public o(int code, String message) {
        super(code, message);
    }
}
