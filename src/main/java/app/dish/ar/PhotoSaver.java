/*
 * Camera picture callback that turns a captured JPEG into a saved photo matching what the aiming
 * view shows. It decodes the bytes, scales the picture to the view size and rotates it by the
 * display orientation, draws it onto a view-sized bitmap, lets the view draw its overlay on top,
 * then writes the result as a JPEG into the public Pictures folder, asks the media scanner to
 * index it and shows the path in a toast. Failures are logged and reported through runnables
 * posted to the view's handler. The preview is restarted after every picture, whether saving
 * worked or not.
 */
package app.dish.ar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.jaldalio.satfinder.lite.dishpointer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public final class PhotoSaver implements Camera.PictureCallback {
    public final DishAimView cameraView;

    public PhotoSaver(DishAimView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void onPictureTaken(byte[] bytes, Camera camera) {
        // Null bytes skip saving but still fall through to the preview restart below.
        if (bytes != null) {
            try {
                // The output has the view's size, and the rotated picture is drawn at its top-left
                // corner.
                Bitmap bitmap = Bitmap.createBitmap(cameraView.viewWidth, cameraView.viewHeight, Bitmap.Config.ARGB_8888);
                Bitmap cameraPicture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                float scaleWidth;
                float scaleHeight;
                Matrix matrix;
                Bitmap rotatedPicture;
                // any orientation other than 0 or 180 swaps width and height
                if (cameraView.displayOrientation != 0 && cameraView.displayOrientation != 180) {
                    scaleWidth = cameraView.viewHeight;
                    scaleHeight = cameraView.viewWidth;
                } else {
                    scaleWidth = cameraView.viewWidth;
                    scaleHeight = cameraView.viewHeight;
                }
                matrix = new Matrix();
                // Scaling comes before rotating, so the target sizes apply to the unrotated
                // picture.
                matrix.postScale(scaleWidth / cameraPicture.getWidth(), scaleHeight / cameraPicture.getHeight());
                matrix.postRotate(cameraView.displayOrientation);
                rotatedPicture = Bitmap.createBitmap(cameraPicture, 0, 0, cameraPicture.getWidth(), cameraPicture.getHeight(), matrix, true);
                cameraPicture.recycle();

                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(rotatedPicture, 0, 0, null);
                // The overlay is drawn after the photo, so it appears on top.
                cameraView.drawOverlay(canvas);
                rotatedPicture.recycle();

                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The name is built from the view's timestamp format, so two pictures with the
                // same formatted time get the same file name.
                File file = new File(path, "SatFinder_" + cameraView.timestampFormat.format(new Date()) + ".jpg");
                // Creating the folder after building the File still works, because the file is
                // first opened by the stream below.
                path.mkdirs();

                FileOutputStream outputStream = new FileOutputStream(file);
                // JPEG quality 100, the highest setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                bitmap.recycle();

                // Scanning makes the new file visible to gallery apps.
                MediaScannerConnection.scanFile(cameraView.getContext(), new String[]{file.getAbsolutePath()}, null, null);

                Toast.makeText(cameraView.getContext(), cameraView.getContext().getString(R.string.message_picture_available, file.getAbsolutePath()), Toast.LENGTH_LONG).show();
            } catch (Throwable t) {
                // Catching Throwable also covers OutOfMemoryError from the large bitmaps; a null
                // message becomes an empty string.
                String message = t.getMessage() == null ? "" : t.getMessage();
                Log.w("CameraView", message);
                // Posted to the view's handler so the toast runs on that handler's thread.
                cameraView.handler.post(new SaveErrorToast(cameraView, message));
            }
        }
        try {
            // The camera stops its preview after taking a picture, so it is restarted here even
            // when saving failed.
            camera.startPreview();
        } catch (Throwable t) {
            String message = t.getMessage() == null ? "" : t.getMessage();
            Log.w("CameraView", message);
            cameraView.handler.post(new PreviewErrorToast(cameraView, message));
        }
    }
}
