// Stand-in for the Google Mobile Ads SDK's app open loader factory (shrunk name d.e.b.a.g.a.vl2).
package d.e.b.a.g.a;

import android.content.Context;

public class vl2 {
    public vl2(rl2 client, Context context, gl2 size, String adUnitId, db adapterCreator) {
    }

    /** Returns the loader (an xm2). */
    public xm2 b(Context context, boolean unused) {
        return new xm2();
    }
}
