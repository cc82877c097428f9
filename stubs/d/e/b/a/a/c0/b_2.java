// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (shrunk name d.e.b.a.a.c0.b_2).
package d.e.b.a.a.c0;

public abstract class b_2 {
    /** onAdLoaded: receives the loaded d.e.b.a.a.c0.a. */
    public void b(Object loadedAd) {
    }

    /** onAdFailedToLoad */
    public void a(d.e.b.a.a.o error) {
    }
}
