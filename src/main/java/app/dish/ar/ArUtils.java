package app.dish.ar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Process;

import java.util.List;

/**
 * Helpers shared by the camera view and its activity.
 */
public final class ArUtils {

    /**
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process.
     */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Draws a translucent band across the view from top to bottom. The paint's colour is left as
     * it was.
     */
    public static void drawBand(int top, int width, int bottom, Canvas canvas, Paint paint) {
        int color = paint.getColor();
        paint.setColor(0x80000000);
        canvas.drawRect(0, top, width, bottom, paint);
        paint.setColor(color);
    }

    /**
     * The supported size nearest the screen's, whichever way round the screen is held.
     */
    public static Camera.Size chooseSize(List<Camera.Size> sizes, int screenWidth, int screenHeight) {
        int longSide = Math.max(screenWidth, screenHeight);
        int shortSide = Math.min(screenWidth, screenHeight);
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (best == null || distance(size, longSide, shortSide) < distance(best, longSide, shortSide)) {
                best = size;
            }
        }
        return best;
    }

    private static int distance(Camera.Size size, int longSide, int shortSide) {
        return Math.abs(Math.max(size.width, size.height) - longSide) + Math.abs(Math.min(size.width, size.height) - shortSide);
    }
}
