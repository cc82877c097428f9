// Stand-in for the Google Mobile Ads SDK's logging helper (shrunk name d.e.b.a.c.a).
package d.e.b.a.c;

import android.util.Log;

public class a {
    /** Logs a warning with its cause. */
    public static void Y1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
