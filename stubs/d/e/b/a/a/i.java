// Stand-in for the Google Mobile Ads SDK's banner AdView (shrunk name d.e.b.a.a.i): shows a grey "Ad" placeholder of its size.
package d.e.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Loads ignore the request and always succeed with a grey box of the dp size (320x50 if unset);
 * the real AdView fetches ads and may fail.
 */
public class i extends FrameLayout {
    public g adSize;
    public String adUnitId;
    public c_2 adListener;

    public i(Context context) {
        super(context);
    }

    public void setAdSize(g size) {
        adSize = size;
    }

    public void setAdUnitId(String unitId) {
        adUnitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        adListener = listener;
    }

    /** loadAd: finishes on the main looper with a placeholder. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showPlaceholder();
                if (adListener != null) {
                    adListener.z();
                }
            }
        });
    }

    void showPlaceholder() {
        g size = adSize != null ? adSize : g.i;
        float density = getResources().getDisplayMetrics().density;
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.DKGRAY);
        box.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(box, new LayoutParams(Math.round(size.a * density), Math.round(size.b * density)));
    }
}
