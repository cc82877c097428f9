package app.ads.ui;

/**
 * Subclass of m whose constructor ignores its AdManager and whose a, b and c overrides do nothing.
 */
public class InterstitialCallback extends d.e.b.a.a.m {
    public InterstitialCallback(AdManager interstitialAdManager) {
    }

    @Override // d.e.b.a.a.m
    public void a() {
    }

    @Override // d.e.b.a.a.m
    public void b(d.e.b.a.a.a error) {
    }

    @Override // d.e.b.a.a.m
    public void c() {
    }
}
