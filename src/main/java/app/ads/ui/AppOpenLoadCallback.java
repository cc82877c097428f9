/*
 * Stores the outcome of a load in the given AdManager: b casts the loaded object into
 * admobInterstitial, and a resets that field to null.
 */
package app.ads.ui;

public class AppOpenLoadCallback extends d.e.b.a.a.c0.b_2 {
    public final AdManager manager;

    public AppOpenLoadCallback(AdManager appOpenAdManager) {
        manager = appOpenAdManager;
    }

    @Override // d.e.b.a.a.c0.b_2
    public void b(Object loadedAd) {
        manager.admobInterstitial = (d.e.b.a.a.c0.a) loadedAd;
    }

    @Override // d.e.b.a.a.c0.b_2
    public void a(d.e.b.a.a.o loadAdError) {
        manager.admobInterstitial = null;
    }
}
