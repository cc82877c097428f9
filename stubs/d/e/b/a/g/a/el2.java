// Stand-in for the Google Mobile Ads SDK's request converter (shrunk name d.e.b.a.g.a.el2); here it passes the request through.
package d.e.b.a.g.a;

import android.content.Context;

public class el2 {
    public static oo2 a(Context context, oo2 request) {
        return request;
    }
}
