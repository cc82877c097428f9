// Stand-in for the Google Mobile Ads SDK's interstitial loader (shrunk name d.e.b.a.g.a.l8): b is the loader that A2 starts.
package d.e.b.a.g.a;

import android.content.Context;

public class l8 {
    public final Context a;
    public final xm2 b = new xm2();
    public final String c;

    public l8(Context context, String adUnitId) {
        a = context;
        c = adUnitId;
    }
}
