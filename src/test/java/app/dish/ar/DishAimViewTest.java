/*
 * Robolectric tests of the camera overlay: what it draws for a London observer facing the arc, its
 * warning order, the off-screen arrow, the empty-catalogue message, and saving or failing to take
 * a photo. Recorder counts texts, path bounds, arrow bitmaps and red lines so draw results can be
 * asserted. The setup seeds the shared compass, location tracker, preferences and catalogue, which
 * all outlive each test.
 */
package app.dish.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.jaldalio.satfinder.lite.dishpointer.ArView.Main;

import orbit.geometry.LookAngles;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DishAimViewTest {

    /** A bitmap canvas that also notes the texts, paths, bitmaps and red lines drawn on it. */
    public static class Recorder extends Canvas {
        public final List<String> texts = new ArrayList<>();
        public final RectF pathBounds = new RectF();
        public int bitmaps, redLines;

        public Recorder(int width, int height) {
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        /**
         * Each text is recorded before it is drawn, so repeats count more than once.
         */
        @Override public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }

        @Override public void drawPath(Path path, Paint paint) {
            // Overwritten on each call, so only the last path's bounds are kept.
            path.computeBounds(pathBounds, true);
            super.drawPath(path, paint);
        }

        /**
         * Counted but not drawn.
         */
        @Override public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
            bitmaps++;
        }

        /**
         * Only lines drawn in exactly Color.RED are counted, and none are drawn.
         */
        @Override public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
            if (paint.getColor() == Color.RED) redLines++;
        }
    }

    public static Recorder draw(DishAimView view) {
        // Sized to the view's own width and height so overlay positions fall inside the bitmap.
        Recorder canvas = new Recorder(view.viewWidth, view.viewHeight);
        view.drawOverlay(canvas);
        return canvas;
    }

    /**
     * A singleton shared with the view, so setting its fields here steers what the view draws.
     */
    private final CompassTracker compass = CompassTracker.INSTANCE;

    @Before
    public void londonFacingTheArc() {
        // An earlier test may have disabled satellites in the shared catalogue.
        for (Satellite sat : Satellite.getSatellites().values()) sat.enabled = true;
        // With no fix, the tracker falls back to the manual position set next.
        LocationTracker.INSTANCE.lastLocation = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear()
                .putFloat("manualLatitude", 51.5f).putFloat("manualLongitude", -0.1f).commit();
        // High accuracy keeps the accuracy warning off the overlay; pitch 20 gives the "Elev
        // 20.00" readout.
        compass.accuracy = SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
        compass.pitch = 20f;
        compass.roll = 0f;
        compass.bearing = (float) firstAzimuth();
    }

    /** Where the arc begins from London: YAHSAT 1B, the easternmost. */
    private static double firstAzimuth() {
        // Uses the 47.5° entry, the catalogue's easternmost.
        return LookAngles.calculate(51.5, -0.1, 47.5).azimuth;
    }

    /** Starts the camera view with its camera allowed, as a first start does. */
    public static DishAimView startView() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Request code 0 with the camera granted makes the activity open the camera view.
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        return main.cameraView;
    }

    @Test
    public void drawsTheReadoutsTheArcWithTheMarkedSatellitesAndTheCross() {
        DishAimView view = startView();
        Recorder canvas = draw(view);

        // The readout shows the bearing set in setup, formatted to two decimals.
        assertTrue(canvas.texts.contains(String.format("Azim  %.2f  Elev  20.00", firstAzimuth())));
        assertTrue(canvas.texts.contains("Lat  51.50°  Lon  -0.10°"));
        assertTrue(canvas.texts.contains("ASTRA 2E/2F/2G"));
        assertTrue(canvas.texts.contains("INTELSAT 907"));
        // Two readouts plus one name per catalogue satellite: from London all thirteen are drawn,
        // with no warning text.
        assertEquals(2 + Satellite.getSatellites().size(), canvas.texts.size());
        // The arc path spans more than 500 pixels of the bitmap.
        assertTrue(canvas.pathBounds.width() > 500);
        double highest = 0;
        for (Satellite sat : Satellite.getAll().values()) highest = Math.max(highest, LookAngles.calculate(51.5, -0.1, sat.longitudeDeg).elevation);
        // The plot's extent is the highest enabled elevation times pixelMultiplier plus a 30-pixel
        // margin.
        assertEquals(highest * view.pixelMultiplier + 30, view.plot.extent, 0.01);   // the track starts at its highest satellite
        // No arrow while the arc is in view; the cross accounts for the four red lines.
        assertEquals(0, canvas.bitmaps);
        assertEquals(4, canvas.redLines);
    }

    @Test
    public void warnsOfTheCameraThenTheLocationThenTheElevation() {
        DishAimView view = startView();
        // A negative pitch points the camera below the horizon.
        compass.pitch = -5f;
        assertTrue(draw(view).texts.contains("Raise the camera above the horizon"));

        // A fix at exactly 0,0 counts as no fix yet.
        LocationTracker.INSTANCE.lastLocation.setLatitude(0);
        LocationTracker.INSTANCE.lastLocation.setLongitude(0);
        assertTrue(draw(view).texts.contains("Waiting for a location fix (GPS)"));

        // A camera error replaces the location warning rather than joining it.
        view.cameraError = new RuntimeException();
        List<String> texts = draw(view).texts;
        assertTrue(texts.contains("Error initialising the camera"));
        assertFalse(texts.contains("Waiting for a location fix (GPS)"));
    }

    @Test
    public void showsTheCompassAccuracyWhileItIsLow() {
        DishAimView view = startView();
        // A low-accuracy reading makes the accuracy line appear.
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, 9.8f, 0f}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_LOW).build());
        assertTrue(draw(view).texts.contains("Compass accuracy: Low"));
    }

    @Test
    public void saysNoSatellitesWhenNoneIsEnabled() {
        // With nothing enabled, getAll is empty and the view shows the empty message.
        for (Satellite sat : Satellite.getSatellites().values()) sat.enabled = false;
        assertTrue(draw(startView()).texts.contains("No satellites above the horizon"));
    }

    @Test
    public void pointsAnArrowToAnArcOffEitherSide() {
        DishAimView view = startView();
        // Turning 150° away and then to 30° on the other side of the start puts the arc off each
        // edge, one arrow each time.
        compass.bearing += 150f;
        assertEquals(1, draw(view).bitmaps);
        compass.bearing -= 180f;
        assertEquals(1, draw(view).bitmaps);
    }

    @Test
    public void savesThePhotoWithTheOverlayAsAJpegUnderPictures() throws Exception {
        DishAimView view = startView();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);

        view.pictureCallback.onPictureTaken(jpeg.toByteArray(), view.camera);

        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // One save leaves exactly one file in the pictures directory.
        assertEquals(1, saved.length);
        // A fixed prefix, a four-digit number and five two-digit numbers joined by dashes, then
        // .jpg.
        assertTrue(saved[0].getName().matches("SatFinder_\\d{4}(-\\d\\d){5}\\.jpg"));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        assertEquals("Picture saved to " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShutterToastsAFailureToSaveOrToTakeThePicture() throws Exception {
        DishAimView view = startView();
        ((ViewGroup) view.getParent()).getChildAt(1).performClick();   // the stand-in camera hands over no picture
        assertTrue(waitForToast().startsWith("Error saving the picture: "));

        view = startView();
        // With no camera, the shutter fails before any picture is taken.
        view.camera = null;
        ((ViewGroup) view.getParent()).getChildAt(1).performClick();
        assertTrue(waitForToast().startsWith("Error starting the camera preview: "));
    }

    /** The shutter works on its own thread and reports through the main looper. */
    private static String waitForToast() throws InterruptedException {
        // Clearing first means a null text shows that no new toast has come yet.
        ShadowToast.reset();
        // Polls for up to 1000 × 10 ms, idling the main looper each pass to run the toast the
        // shutter thread posted.
        for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
