/*
 * Shows a splash screen while ads are prepared, then moves on to MainActivity after five seconds.
 * It initialises the ad SDKs, asks AdManager to preload, starts loading an interstitial with a
 * load callback tied to AdManager, and shows a banner. The delayed runnable starts MainActivity
 * first and then shows AdManager's interstitial, attaching a callback to it, only if one is
 * present at that moment.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.FrameLayout;

import c.b.c.k;

import com.facebook.ads.AudienceNetworkAds;

import app.ads.ui.AdManager;
import app.ads.ui.AppOpenLoadCallback;
import app.ads.ui.InterstitialCallback;
import d.e.b.a.a.q;
import d.e.b.a.g.a.al2;
import d.e.b.a.g.a.el2;
import d.e.b.a.g.a.l8;
import d.e.b.a.g.a.oo2;
import d.e.b.a.g.a.ro2;
import d.e.b.a.g.a.vo2;

public class SplashActivity extends k {

    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        bannerContainer = findViewById(R.id.banner);

        AudienceNetworkAds.initialize(this);
        vo2.f().c(this, "YOUR_ADMOB_APP_ID", null);
        AdManager.getInstance().preloadAds(this);
        AdManager manager = AdManager.getInstance();
        ro2 requestBuilder = new ro2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        oo2 adRequest = new oo2(requestBuilder);
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(manager);
        q.h(this, "Context cannot be null.");
        q.h("YOUR_INTERSTITIAL_AD_UNIT_ID", "AdUnitId cannot be null.");
        q.h(loadCallback, "LoadCallback cannot be null.");
        l8 interstitialLoader = new l8(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        // If the remote load call fails, the error is logged and AdManager's interstitial is
        // cleared, so the delayed runnable skips showing it.
        try {
            interstitialLoader.b.A2(el2.a(this, adRequest), new al2<>(loadCallback, interstitialLoader));
        } catch (RemoteException e) {
            d.e.b.a.c.a.Y1("#007 Could not call remote method.", e);
            loadCallback.manager.admobInterstitial = null;
        }
        AdManager.getInstance().showBanner(this, bannerContainer);
        // After 5000 ms, navigation happens before any ad work, so an exception while showing the
        // interstitial is only printed and does not stop the move to MainActivity.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                                                                startActivity(i);
                                                                AdManager adManager = AdManager.getInstance();
                                                                try {
                                                                    d.e.b.a.a.c0.a interstitial = adManager.admobInterstitial;
                                                                    // A null interstitial is skipped, and the user
                                                                    // simply lands on MainActivity with no ad.
                                                                    if (interstitial != null) {
                                                                        interstitial.b(SplashActivity.this);
                                                                        adManager.admobInterstitial.a(new InterstitialCallback(adManager));
                                                                    }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }, 5000
        );
    }
}
