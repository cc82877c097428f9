// Stand-in for the Google Mobile Ads SDK's main-looper handler holder (shrunk name d.e.b.a.g.a.hl).
package d.e.b.a.g.a;

import android.os.Handler;
import android.os.Looper;

public class hl {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
