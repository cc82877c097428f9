// Stand-in for the Google Mobile Ads SDK's app open ad (shrunk name d.e.b.a.a.w.a) and its load callback (a.a_2).
package d.e.b.a.a.w;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;

import d.e.b.a.a.m;

public class a {
    public m callback;

    /** show(activity, callback): starts AdActivity; shown is posted, dismissed when AdActivity finishes. */
    public void a(Activity activity, m fullScreenCallback) {
        callback = fullScreenCallback;
        AdActivity.show(activity, new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.a();
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.c();
                }
            }
        });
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
