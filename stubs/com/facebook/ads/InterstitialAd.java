// Stand-in for the Facebook Audience Network SDK's InterstitialAd: loads on the main looper, shows AudienceNetworkActivity.
package com.facebook.ads;

import com.google.android.gms.ads.AdActivity;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final Context context;
    public InterstitialAdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public AdLoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    /** Finishes on the main looper: loaded and onAdLoaded, or onError while AudienceNetworkAds.testLoadError is set. */
    public void loadAd(AdLoadConfig<InterstitialAdListener> config) {
        listener = config.listener;
        AudienceNetworkAds.finishLoad(this, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once (isAdLoaded() is false afterwards); returns false when nothing is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        AdActivity.show(context, AudienceNetworkActivity.class, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }
}
