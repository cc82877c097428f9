// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds (initialisation) plus the stand-in's test failure hook.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Only tests set this. Non-zero makes every following Facebook load (interstitial, native)
     * call onError with this error code until it is set back to 0.
     */
    public static int testLoadError = 0;
    static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    static AdError loadError(int code) {
        return new AdError(code, "Stand-in load error " + code);
    }
}
