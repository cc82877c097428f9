/*
 * Builds a banner view sized to the screen and loads a Facebook native ad, keeping the ad objects
 * in fields of one shared instance. showBanner turns the display width into density-independent
 * units and caps the banner height at 15% of the screen height and at 90. It then picks a height
 * from width bands and adds the view to the given layout before issuing a request. loadNativeAd
 * replaces the static nativeAd on every call and attaches a listener that only logs.
 * AppOpenLoadCallback stores its loaded object in admobInterstitial.
 */
package app.ads.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import d.e.b.a.a.c_2;

public class AdManager {
    /**
     * Created eagerly, so getInstance builds a new one only if this field has been set to null.
     */
    public static AdManager instance = new AdManager();
    public static NativeAd nativeAd;
    public d.e.b.a.a.c0.a admobInterstitial;
    public InterstitialAd interstitialAd;
    public InterstitialAd facebookInterstitial;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showBanner(Context context, FrameLayout frameLayout) {
        d.e.b.a.a.i adView = new d.e.b.a.a.i(context);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // Pixels divided by density, then truncated: 1080 px at density 2.625 gives 411.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        DisplayMetrics screenMetrics;
        int screenHeight;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Sized for the current orientation, so the height is always used
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            // The -1 marker selects the fixed size g.q below instead of a computed one.
            screenHeight = -1;
        }
        d.e.b.a.a.g adSize;
        if (screenHeight == -1) {
            adSize = d.e.b.a.a.g.q;
        } else {
            // For a screen 891 units tall, round(133.65) is 134, so the cap stays at 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // Width bands are checked from widest down, and the first match wins.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            // Height is clamped between 50 and maxHeight: width 411 gives round(64.2) = 64, which
            // is kept, while width 800 gives 99, which is cut to 90.
            adSize = new d.e.b.a.a.g(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.d_4 = true;
        adView.setAdSize(adSize);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
        frameLayout.addView(adView);
        d.e.b.a.a.f_2.a requestBuilder = new d.e.b.a.a.f_2.a();
        adView.a(new d.e.b.a.a.f_2(requestBuilder));
        adView.setAdListener(new c_2() {
            @Override // d.e.b.a.a.c_2
            public void z() {
                Log.e("Admob Ad", "onAdLoaded");
            }
        });
    }

    /**
     * Starts loading the native ad that MainActivity shows later.
     */
    public void preloadAds(Context context) {
        loadNativeAd(context);
    }

    /**
     * Each call creates a new ad and overwrites the shared static reference, and the listener only
     * logs, so showing the ad is left to code that reads nativeAd.
     */
    public void loadNativeAd(Context context) {
        nativeAd = new NativeAd(context, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d("Facebook Ad", "Facebook Native ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Facebook Ad", "Facebook Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.d("Facebook Ad", "Facebook Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("Facebook Ad", "Facebook Native ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("Facebook Ad", "Facebook Native ad impression logged!");
            }
        }).build());
    }
}
