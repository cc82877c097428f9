// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds (initialisation) plus the stand-in's test failure hook.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    /**
     * Only tests set this. Non-zero makes every following Facebook load (interstitial, native)
     * call onError with this error code until it is set back to 0.
     */
    public static int testLoadError = 0;

    public static void initialize(Context context) {
    }

    /** Finishes a load on the main looper: onLoaded runs, or the listener's onError while testLoadError is set. */
    static void finishLoad(final Ad ad, final AdListener listener, final Runnable onLoaded) {
        final int error = testLoadError;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == 0) {
                    onLoaded.run();
                } else if (listener != null) {
                    listener.onError(ad, new AdError(error, "Stand-in load error " + error));
                }
            }
        });
    }
}
