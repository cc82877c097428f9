// Stand-in for the Google Mobile Ads SDK's banner AdListener (shrunk name d.e.b.a.a.c_2).
package d.e.b.a.a;

public abstract class c_2 {
    /** onAdLoaded */
    public void z() {
    }
}
