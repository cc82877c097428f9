// Stand-in for the Facebook Audience Network SDK's NativeAdBase: loads on the main looper and serves placeholder texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    public final Context context;
    public NativeAdListener listener;
    public boolean loaded;
    /** Views registered for clicks by registerViewForInteraction. */
    public final List<View> clickableViews = new ArrayList<>();

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
    }

    public AdLoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    /** Finishes on the main looper: loaded, onAdLoaded and onMediaDownloaded, or onError while AudienceNetworkAds.testLoadError is set. */
    public void loadAd(AdLoadConfig<NativeAdListener> config) {
        listener = config.listener;
        AudienceNetworkAds.finishLoad(this, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(NativeAdBase.this);
                    listener.onMediaDownloaded(NativeAdBase.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** Removes the click handlers set by registerViewForInteraction. */
    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public String getAdvertiserName() {
        return "Sample advertiser";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
