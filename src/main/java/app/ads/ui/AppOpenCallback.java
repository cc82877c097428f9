/*
 * Keeps AppOpenManager state in step with the callbacks of m: c sets the static isShowingAd flag,
 * while a drops appOpenAd, clears that flag and calls loadAd for a replacement.
 */
package app.ads.ui;

import com.jaldalio.satfinder.lite.dishpointer.AppOpenManager;

public class AppOpenCallback extends d.e.b.a.a.m {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override // d.e.b.a.a.m
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override // d.e.b.a.a.m
    public void b(d.e.b.a.a.a error) {
    }

    @Override // d.e.b.a.a.m
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
