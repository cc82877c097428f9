// Stand-in for the Facebook Audience Network SDK's NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Unlike the Audience Network SDK, leaves mediaView and iconView empty and never reports
 * onLoggingImpression.
 */
public class NativeAd extends NativeAdBase {
    public View adView;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Remembers the ad view; clicks on the clickable views report onAdClicked. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickables) {
        unregisterView();
        adView = view;
        if (clickables == null) {
            return;
        }
        for (View clickable : clickables) {
            clickableViews.add(clickable);
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
    }

    @Override
    public void unregisterView() {
        super.unregisterView();
        adView = null;
    }
}
