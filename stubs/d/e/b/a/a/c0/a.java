// Stand-in for the Google Mobile Ads SDK's interstitial ad (shrunk name d.e.b.a.a.c0.a): shows the stand-in AdActivity.
package d.e.b.a.a.c0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;

import d.e.b.a.a.m;

public class a {
    public m callback;

    /** setFullScreenContentCallback */
    public void a(m fullScreenCallback) {
        callback = fullScreenCallback;
    }

    /** show: starts AdActivity; shown is posted (so a callback set right after still gets it), dismissed when AdActivity finishes. */
    public void b(Activity activity) {
        AdActivity.show(activity, AdActivity.class, new Runnable() {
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
}
