// Stand-in for the Google Mobile Ads SDK's MobileAds singleton (shrunk name d.e.b.a.g.a.vo2).
package d.e.b.a.g.a;

import android.content.Context;

public class vo2 {
    static vo2 instance;
    public boolean initialized;

    public static synchronized vo2 f() {
        if (instance == null) {
            instance = new vo2();
        }
        return instance;
    }

    /** Initialise with an app id; the listener argument is ignored. */
    public void c(Context context, String appId, Object listener) {
        initialized = true;
    }
}
