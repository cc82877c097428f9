// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (shrunk name d.e.b.a.a.m).
package d.e.b.a.a;

public abstract class m {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a error) {
    }

    /** onAdShowedFullScreenContent */
    public void c() {
    }
}
