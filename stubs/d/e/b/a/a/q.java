// Stand-in for the Google Mobile Ads SDK's helpers (shrunk name d.e.b.a.a.q): argument checks, main-thread check and MobileAds.initialize.
package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class q {
    /**
     * Only tests set this. Non-zero makes every following load (app open, interstitial)
     * fail with this error code until it is set back to 0.
     */
    public static int testLoadError = 0;

    /** checkNotNull: throws NullPointerException(message) when the object is null. */
    public static <T> T h(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** checkMainThread: throws IllegalStateException(message) off the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** MobileAds.initialize: reports an initialization status on the main looper. */
    public static void m(Context context, final d.e.b.a.a.a0.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(new d.e.b.a.a.a0.b_2());
                }
            }
        });
    }

    /** Makes a load error from q.testLoadError (non-zero code). */
    public static o loadError(int code) {
        return new o(code, "Stand-in load error " + code);
    }
}
