// Stand-in for the Google Mobile Ads SDK's app open ad (shrunk name d.e.b.a.a.w.a) and its load
// callback (a.a_2): shown like the interstitial stand-in.
package d.e.b.a.a.w;

import android.app.Activity;

import d.e.b.a.a.m;

public class a extends d.e.b.a.a.c0.a {

    /** show(activity, callback) */
    public void a(Activity activity, m fullScreenCallback) {
        a(fullScreenCallback);
        b(activity);
    }

    /** AppOpenAdLoadCallback */
    public abstract static class a_2 {
        /** onAdLoaded: receives the loaded d.e.b.a.a.w.a. */
        public void b(Object loadedAd) {
        }

        /** onAdFailedToLoad */
        public void a(d.e.b.a.a.o error) {
        }
    }
}
