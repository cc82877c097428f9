// Stand-in for AndroidX AppCompat's DrawerArrowDrawable (shrunk name c.b.e.a.d_2): the drawer
// toggle icon: three bars that turn as the progress goes from 0 to 1.
package c.b.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public d_2(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
    }

    /** 0 = three bars (drawer closed), 1 = arrow (drawer open). */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Three bars; the whole icon turns half a circle as the progress goes from 0 to 1.
        Rect bounds = getBounds();
        float unit = bounds.height() / 8f;
        float centerY = bounds.exactCenterY();
        canvas.save();
        canvas.rotate(180 * progress, bounds.exactCenterX(), centerY);
        for (int bar = -1; bar <= 1; bar++) {
            float y = centerY + bar * 2.5f * unit;
            canvas.drawRect(bounds.left + unit, y - unit / 2, bounds.right - unit, y + unit / 2, paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
