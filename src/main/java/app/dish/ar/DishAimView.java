package app.dish.ar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.jaldalio.satfinder.lite.dishpointer.ArView.Main;
import com.jaldalio.satfinder.lite.dishpointer.ArView.Setting;
import com.jaldalio.satfinder.lite.dishpointer.R;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import app.dish.ar.ArUtils;

/**
 * Camera preview surface with an overlay drawn on top: heading and elevation readouts, warnings,
 * the satellite path from SatellitePath and an aiming cross. The camera is opened when the surface
 * is created and released when it is destroyed. Redraws come from refreshTask every 50 ms, not
 * from sensor events.
 */
@SuppressLint("ViewConstructor")
public class DishAimView extends SurfaceView implements SurfaceHolder.Callback {

    public static final int DEFAULT_MULTIPLIER = Main.dp(14);

    /**
     * The compass-accuracy banner is shown only during the first 15000 ms after this time.
     */
    public final long startTime = System.currentTimeMillis();

    /**
     * This cast needs an Activity context. Field initialisers run before the constructor body, so
     * any other Context fails during construction.
     */
    public final Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();  // Get the user's display

    public final int previewMaxSize; // Maximum size for the preview.
    public final int pictureMaxSize; // Maximum size for the camera's picture.

    public SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    public final DecimalFormat coordinateFormat = new DecimalFormat("0.00");  // For displaying the lat and lon
    public final String azimuthLabel;      // Localised versions of the bottom-line labels.
    public final String elevationLabel;
    public final String latitudeLabel;
    public final String longitudeLabel;
    public final String networkLabel;
    public final String noneLabel;
    public final String accuracyLabel;

    public final Paint paint;
    public final int textLineHeight;        // How much space to allow between lines of text

    public int viewWidth, viewHeight;
    public Point center;
    public final int pixelMultiplier;   // Degrees multipler to use for mapping coords onto the screen.  Loaded from the settings.
    /**
     * Both multipliers are final and read once from the same preference, so a later change to
     * pixelMappingMultiplier only affects a newly built view.
     */
    public final int pixelMultiplierCopy;  // Degrees multipler used for the horizontal mapping.  Equal to pixelMultiplier.
    public final Bitmap arrowBitmap;

    public Camera camera;
    public boolean needsRedraw;
    public int displayOrientation;
    public int displayRotation;
    public Throwable cameraError;
    public SoundPool soundPool;
    public Camera.ShutterCallback shutterCallback = new ShutterSoundPlayer(this);
    public Handler handler;

    /**
     * Both start at 0.0, which drawOverlay treats as "no location" until a real fix has been read.
     */
    public double lastLatitude, lastLongitude; // To detect when the user has moved far enough to require a screen update for satellite positions.
    public SatellitePath plot;

    /**
     * Each run posts itself again on uiHandler, so once started it repeats until it is removed
     * from uiHandler, which onDetachedFromWindow does when the activity goes.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
            uiHandler.postDelayed(this, 50); // Redraw every 50mS.
        }

    };

    /**
     * Posting to the main looper keeps invalidate() on the UI thread. Like all field initialisers,
     * this is set before the constructor body calls refreshTask.run().
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    public DishAimView(final Context context, int previewMaxSize, int pictureMaxSize, final ImageButton takePic, final ImageButton btnSetting) {
        super(context);

        // Initialise localised strings
        networkLabel = context.getString(R.string.label_network);
        azimuthLabel = context.getString(R.string.label_azim);
        elevationLabel = context.getString(R.string.label_elev);
        latitudeLabel = context.getString(R.string.label_lat);
        longitudeLabel = context.getString(R.string.label_lon);
        noneLabel = context.getString(R.string.label_none);
        accuracyLabel = context.getString(R.string.label_accuracy);

        // Store the maximum preview and picture sizes for later.
        this.previewMaxSize = previewMaxSize;
        this.pictureMaxSize = pictureMaxSize;
        // Bound to the constructing thread's looper. The picture thread posts its error toast
        // through it, because a Toast needs a looper thread.
        this.handler = new Handler();
        // Setup drawing pens
        paint = new Paint();
        paint.setStrokeWidth(0.1f);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(Main.dp(16));
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Work out the line height for the screen text
        Rect bounds = new Rect();
        paint.getTextBounds("T", 0, 1, bounds);
        // Height of "T" plus 30%. For example, a 20 px glyph gives a 26 px line.
        textLineHeight = (int) (bounds.height() * 0.3 + bounds.height());

        // Make sure onDraw is called for this view
        setWillNotDraw(false);

        // Listen for surface changes
        getHolder().addCallback(this);

        arrowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.left);
        takePic.setOnClickListener(new View.OnClickListener() {

            private long lastClickTime = 0;

            @Override
            public final void onClick(View v) {
                // Taps within 1000 ms of the previous tap are ignored. lastClickTime is updated on
                // every tap, including ignored ones, so tapping faster than once a second never
                // fires.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    // takePicture runs off the UI thread. If camera is null or not previewing, the
                    // failure is logged and shown through handler instead of being thrown.
                    new Thread() {
                        @Override
                        @SuppressLint("StringFormatInvalid")
                        public final void run() {
                            try {
                                camera.takePicture(shutterCallback, null, pictureCallback);
                            }
                            catch (Throwable error) {
                                String msg = error.getMessage() == null ? "" : error.getMessage();
                                Log.w("CameraView", msg);
                                handler.post(new PreviewErrorToast(DishAimView.this, msg));
                            }
                        }
                    }.start();
                }
                lastClickTime = currentTime;
            }
        });
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, Setting.class));
            }
        });
        // Register for preference changes and load the pixelMappingMultiplier
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // SharedPreferences holds listeners weakly. Keeping prefsListener in a field ties its
        // lifetime to this view.
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);
        // Falls back to DEFAULT_MULTIPLIER when the preference is unset.
        pixelMultiplier = prefs.getInt("pixelMappingMultiplier", DEFAULT_MULTIPLIER);
        pixelMultiplierCopy = pixelMultiplier;

        // Kick off the periodic screen refresh
        refreshTask.run();
    }

    public SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new SatListChangeListener(this);

    @SuppressLint("StringFormatInvalid")
    public Camera.PictureCallback pictureCallback = new PhotoSaver(this);

    /**
     * Works out the preview rotation from camera 0's mounting angle and the current display
     * rotation. Every failure is swallowed. displayRotation is stored before the camera call, so
     * if setDisplayOrientation fails, drawOverlay will not try again until the rotation changes.
     */
    public final void updateDisplayOrientation() {
        try {
            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(0, camInfo);
            int degrees = 0;
            displayRotation = display.getRotation();  // 0, 1, 2, or 3 for normal, 90, 180, or 270
            switch (displayRotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }

            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera, for example: orientation 270 with display 90 gives (270+90)%360 =
                // 0. The next line then mirrors this to (360-0)%360 = 0.
                displayOrientation = (camInfo.orientation + degrees) % 360;
                displayOrientation = (360 - displayOrientation) % 360;  // compensate the mirror
            }
            else {  // back-facing
                // Adding 360 keeps the operand non-negative, because Java % keeps the dividend's
                // sign. For example, orientation 90 with display 270 gives -180 + 360 = 180.
                displayOrientation = (camInfo.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(displayOrientation);
        }
        catch (Throwable error) {
            // Do nothing.
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        uiHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOverlay(canvas);
    }

    @SuppressLint("StringFormatInvalid")
    public final void drawOverlay(Canvas canvas) {
        if (displayRotation != display.getRotation())  // Detect when the user rotates the device while running
            updateDisplayOrientation();
        CompassTracker compass = CompassTracker.INSTANCE;
        float elevation = compass.pitch;
        float azimuth = compass.bearing;

        LocationTracker tracker = LocationTracker.getInstance();

        // A move of more than 0.5 degrees on either axis forces the satellite path to be rebuilt.
        // tracker.lastLocation must be non-null here.
        boolean hasMoved = (Math.abs(tracker.lastLocation.getLatitude() - lastLatitude) > 0.5 || Math.abs(tracker.lastLocation.getLongitude() - lastLongitude) > 0.5);
        lastLatitude = tracker.lastLocation.getLatitude();
        lastLongitude = tracker.lastLocation.getLongitude();

        // Render the warning (if required)
        if (this.cameraError != null || (this.lastLatitude == 0.0 && this.lastLongitude == 0.0) || elevation < 0.0) {
            paint.setColor(Color.parseColor("#FFFFFF"));
            String warning = "";
            if (this.cameraError != null)
                warning = this.getResources().getString(R.string.error_initialising_camera);
            else if (this.lastLatitude == 0.0 && this.lastLongitude == 0.0) {
                String locationProvider = noneLabel;
                if (tracker.networkFix)
                    locationProvider = networkLabel;
                // GPS wins over network when both fixes are set, because it is checked last.
                if (tracker.gpsFix)
                    locationProvider = "GPS";
                warning = this.getResources().getString(R.string.warning_location, locationProvider);
            } else if (elevation < 0.0) {
                paint.setColor(Color.parseColor("#FFFFFF"));
                warning = this.getResources().getString(R.string.warning_elevation);
            }

            // Measure the dimensions of the message text to work out how to center it
            Rect textSize = new Rect();
            this.paint.getTextBounds(warning, 0, warning.length(), textSize);

            // Draw a band behind the warning text.
            int bandBottom = Main.dp(114);
            int bandTop = Main.dp(110) - textLineHeight;
            ArUtils.drawBand(bandTop, this.viewWidth, bandBottom, canvas, paint);

            // Now write the text
            int warningTop = Main.dp(110);
            int x = (this.viewWidth - textSize.width()) / 2;
            canvas.drawText(warning, x, warningTop, paint);  // Draw warning message
        }

        // Display the user's lat, long, elev, and azim at the bottom
        paint.setColor(Color.parseColor("#FFFFFF"));


        // The bottom band spans two text lines plus padding.
        int bandTop = viewHeight - textLineHeight*2 - Main.dp(5);
        int bandBottom = viewHeight;
        ArUtils.drawBand(bandTop, this.viewWidth, bandBottom, canvas, this.paint);
        int infoTop = this.viewHeight - this.textLineHeight - Main.dp(-12);
        String coords1 = String.format("%s  %s  %s  %s", this.azimuthLabel, this.coordinateFormat.format(azimuth), this.elevationLabel, this.coordinateFormat.format(elevation));
        canvas.drawText(coords1, Main.dp(2), infoTop, this.paint);
        String coords2 = String.format("%s  %s°  %s  %s°", this.latitudeLabel, this.coordinateFormat.format(this.lastLatitude),
                this.longitudeLabel, this.coordinateFormat.format(this.lastLongitude));
        canvas.drawText(coords2, Main.dp(280), viewHeight - Main.dp(4), this.paint);
        // Print a warning about compass accuracy if needed.
        if (compass.accuracy < SensorManager.SENSOR_STATUS_ACCURACY_HIGH && System.currentTimeMillis() - this.startTime < 15000) {
            paint.setColor(Color.parseColor("#FFFFFF"));

            // The bottom edge of this band equals the top of the bottom band, so the banner sits
            // directly above it.
            bandTop = viewHeight - textLineHeight*2-Main.dp(4)-textLineHeight-Main.dp(4);
            bandBottom = viewHeight - textLineHeight*2 - Main.dp(5);
            ArUtils.drawBand(bandTop, this.viewWidth, bandBottom, canvas, this.paint);
            infoTop = viewHeight - textLineHeight*2 - Main.dp(8);

            canvas.drawText( accuracyLabel + " " + compass.accuracyText, Main.dp(2), infoTop, this.paint);

            paint.setColor(Color.parseColor("#FFFFFF"));
        }

        // Refresh the in-view satellite positions if necessary (i.e. the user has moved or a redraw was requested)
        if (this.plot == null || hasMoved || this.needsRedraw) {
            // Cleared here, so each request causes exactly one rebuild.
            this.needsRedraw = false;
            this.plot = new SatellitePath(this.lastLatitude, this.lastLongitude, this.paint, this.pixelMultiplierCopy, this.pixelMultiplier);
        }

        // Warn if there are no satellites to draw.
        if (this.plot.firstPosition == null) {
            paint.setColor(Color.parseColor("#FFFFFF"));
            String warning = this.getResources().getString(R.string.warning_no_satellites);

            // Measure the dimensions of the message text to work out how to center it
            Rect textSize = new Rect();
            this.paint.getTextBounds(warning, 0, warning.length(), textSize);

            // Draw a band behind the warning text.
            int warningBandTop = Main.dp(170) - this.textLineHeight;
            int warningBandBottom = Main.dp(174);
            ArUtils.drawBand(warningBandTop, this.viewWidth, warningBandBottom, canvas, paint);

            // Now write the text
            canvas.drawText(warning, (this.viewWidth - textSize.width()) / 2, Main.dp(170), this.paint);  // Draw warning message
        }
        else {  // Update the radar overlay

            // Work out how far to translate the canvas horizontally.
            double translation = azimuth - this.plot.firstPosition.azimuth;
            // In the southern hemisphere, when the heading and the satellite lie on opposite sides
            // of 180, bearings above 180 are folded to 360 - b before combining. For example, 200
            // and 170 become 160 and 170, giving a translation of 330.
            if (this.lastLatitude < 0) {  // Adjust the azimuth if we're in the southern hemisphere by reflecting the lower bearings around 180 degrees
                if ((azimuth > 180.0 && this.plot.firstPosition.azimuth > 180.0) || (azimuth < 180.0 && this.plot.firstPosition.azimuth < 180.0))
                    translation = azimuth - this.plot.firstPosition.azimuth;
                else {
                    if (azimuth > 180.0)
                        azimuth = 360.0f - azimuth;
                    double oppBrg = this.plot.firstPosition.azimuth;
                    if (oppBrg > 180.0)
                        oppBrg = 360.0f - oppBrg;
                    translation = -azimuth - oppBrg;
                    translation = Math.abs(translation);
                }
            }
            // Position the view until the first satellite is in the center of the screen
            Point origin = new Point((int) (this.center.x - translation * this.pixelMultiplierCopy), (int) (this.center.y - this.plot.extent + ((elevation - this.plot.firstPosition.elevation)*this.pixelMultiplier)));
            // Paired with the restore after the path is drawn. Everything in between is in rotated
            // and translated coordinates.
            canvas.save();  // Save the transformation matrix before we rotate and translate it

            // Compensate for the device orientation, which can be 0, 1, 2, or 3 for normal, 90, 180, or 270
            int initial;
            // The canvas turns opposite to the display rotation (90 maps to 270, 270 to 90), so
            // the overlay stays upright.
            switch (displayRotation) {
                case Surface.ROTATION_0:
                    initial = 0;
                    break;
                case Surface.ROTATION_90:
                    initial = 270;
                    break;
                case Surface.ROTATION_180:
                    initial = 180;
                    break;
                case Surface.ROTATION_270:
                    initial = 90;
                    break;
                default:
                    initial = 0;
            }

            // Now calculate the roll compensation
            float syncRotation = -1f * compass.roll;

            // Rotate around the center of the screen to compensate for the device orientation and roll
            canvas.rotate(initial + syncRotation,  this.center.x, this.center.y);

            // Translate to the position where the first satellite should appear, then we'll start drawing from there
            canvas.translate(origin.x, origin.y);

            // Draw the satellite path and its labels, if there is anything to draw.
            RectF pathBounds = new RectF();
            this.plot.trackPath.computeBounds(pathBounds, true);
            // The path is drawn only when it has extent and the plot was built for a location
            // other than 0,0.
            if ((pathBounds.width() != 0f || pathBounds.height() != 0f) && (this.plot.latitude != 0.0 || this.plot.longitude != 0.0)) {
                this.plot.paint.setStrokeWidth(1.7f);
                canvas.drawPath(this.plot.trackPath, this.plot.paint);
                this.plot.paint.setStrokeWidth(0.5f);
                for (Map.Entry<?, PointF> entry : this.plot.labelPoints.entrySet()) {
                    PointF position = entry.getValue();
                    String label = entry.getKey().toString();
                    Paint labelPaint = this.plot.paint;
                    int labelTextSize = Main.dp(13);

                    // Remember the pen settings so they can be restored afterwards
                    int oldColor = labelPaint.getColor();
                    float oldTextSize = labelPaint.getTextSize();
                    int oldAlpha = labelPaint.getAlpha();
                    canvas.save();
                    labelPaint.setTextSize(labelTextSize);

                    // Measure the label and add some padding around it
                    Rect labelBounds = new Rect();
                    labelPaint.getTextBounds(label, 0, label.length(), labelBounds);
                    // Pads the measured text by 2 above, 4 to the right and 1 below.
                    labelBounds.set(labelBounds.left, labelBounds.top - Main.dp(2), Main.dp(4) + labelBounds.right, Main.dp(1) + labelBounds.bottom);

                    // Center the label on its position
                    canvas.translate((int) position.x - (float) (labelBounds.width() / 2.0), (int) position.y - (float) (labelBounds.height() / 2.0));
                    labelPaint.setColor(Color.parseColor("#2d4a9f"));
                    labelPaint.setAlpha(120);
                    canvas.drawRect(labelBounds, labelPaint);
                    labelPaint.setColor(Color.parseColor("#FFFFFF"));
                    labelPaint.setAlpha(255);
                    canvas.drawText(label, Main.dp(2), Main.dp(-1), labelPaint);
                    labelPaint.setTextSize(oldTextSize);
                    labelPaint.setColor(oldColor);
                    labelPaint.setAlpha(oldAlpha);
                    canvas.restore();
                }
            }

            // Undoes the rotation and translation so the arrows are placed in screen coordinates.
            canvas.restore();

            // Add arrows if the 1st satellite is off-screen
            if (elevation > 0f) {
                canvas.save();
                Matrix matrix = new Matrix();

                // The left arrow uses the path's last x, and the right arrow uses the origin. Both
                // are tested against the unrotated origin.
                if (this.plot.lastX + origin.x < 0) {
                    canvas.translate(Main.dp(5), viewHeight/2 - arrowBitmap.getHeight() / 2);
                    canvas.drawBitmap(arrowBitmap, matrix, null);
                }
                else if (origin.x > this.viewWidth) {
                    // Flips the same bitmap about its own centre to make it point right.
                    matrix.postRotate(180f, arrowBitmap.getWidth() / 2, arrowBitmap.getHeight() / 2);
                    canvas.translate(viewWidth - arrowBitmap.getWidth() - Main.dp(5), viewHeight/2 - arrowBitmap.getHeight() / 2);
                    canvas.drawBitmap(arrowBitmap, matrix, null);
                }

                canvas.restore();
            }


        }
        // Draw a cross at the center of the screen
        this.paint.setColor(Color.RED);
        this.paint.setStrokeWidth(Main.dp(2));

        int armEnd = Main.dp(12);

        int armStart = Main.dp(3);

        canvas.drawLine(this.center.x - armEnd, this.center.y, this.center.x - armStart, this.center.y, this.paint);
        canvas.drawLine(this.center.x + armStart, this.center.y, this.center.x + armEnd, this.center.y, this.paint);
        canvas.drawLine(this.center.x, this.center.y - armEnd, this.center.x, this.center.y - armStart, this.paint);
        canvas.drawLine(this.center.x, this.center.y + armStart, this.center.x, this.center.y + armEnd, this.paint);
        Log.d("point X", (float) (this.center.x - armEnd)+"");
        Log.d("point Y", "" + (float) this.center.y);
        Log.d("point Y-a", "" + (float) (this.center.y - armEnd));
        Log.d("point Y+a", "" + (float) (this.center.y + armEnd));
        Log.d("point X+a", "" + (float) (this.center.x + armEnd));
        Log.d("point X-a", "" + (float) (this.center.x - armEnd));
        // paint is shared with the text drawing, so the stroke width is reset for the next frame.
        paint.setStrokeWidth(0.5f);
    }


    /**
     * Called when the dimensions of the surface change, i.e. when the screen is rotated.
     * Picks the nearest match from the lists of available preview and picture sizes,
     * configures the camera with those parameters and starts the preview.
     */
    @Override
    @SuppressLint("StringFormatInvalid")
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // center stays null until this first runs, and drawOverlay reads it on every frame.
        this.viewWidth = width;
        this.viewHeight = height;
        this.center = new Point(width / 2, height / 2);

        if (this.camera != null) {

            // Configure the preview size
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                // The supported sizes are fetched by reflection. Any failure leaves the camera's
                // default size in place.
                Method getSupportedMethod = Camera.Parameters.class.getDeclaredMethod("getSupportedPreviewSizes");
                java.util.List<Camera.Size> supportedPreviewSizes = (List<Camera.Size>) getSupportedMethod.invoke(parameters);
                Camera.Size size = ArUtils.chooseSize(supportedPreviewSizes, this.pictureMaxSize, this.previewMaxSize);
                parameters.setPreviewSize(size.width, size.height);
                this.camera.setParameters(parameters);
            }
            catch (final Throwable error) {
                // Do nothing.  The default preview size will be used.
                String msg = error.getMessage() == null ? "Error setting preview params" : error.getMessage();
                Log.i("CameraView", msg);
            }

            // Configure the picture size
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                Method getSupportedMethod = Camera.Parameters.class.getDeclaredMethod("getSupportedPictureSizes");
                java.util.List<Camera.Size> supportedPictureSizes = (List<Camera.Size>) getSupportedMethod.invoke(parameters);
                Camera.Size size = ArUtils.chooseSize(supportedPictureSizes, this.pictureMaxSize, this.previewMaxSize);
                parameters.setPictureSize(size.width, size.height);
                this.camera.setParameters(parameters);
            }
            catch (final Throwable error) {
                // Do nothing.  The default picture size will be used.
                String msg = error.getMessage() == null ? "Error setting picture params" : error.getMessage();
                Log.w("CameraView", msg);
            }

            // The orientation is set before startPreview.
            updateDisplayOrientation();
            try {
                this.camera.startPreview();
            }
            catch (final Throwable error) {   // Catch problems starting the preview e.g. due to permissions
                String message = error.getMessage() == null ? "" : error.getMessage();
                Log.w("CameraView", message);
                Toast.makeText(this.getContext(), this.getContext().getString(R.string.error_starting_preview, message), Toast.LENGTH_LONG).show();
                // Makes drawOverlay show the camera warning. surfaceCreated clears it when the
                // camera is opened again.
                this.cameraError = error;
            }
        }
    }

    /**
     * Called when the SurfaceHolder surface is created, i.e. when the preview is about to start.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            // Cleared first so that an earlier failure does not outlive a successful reopen.
            cameraError = null;
            // Camera.open() returns null when there is no back-facing camera. The next line then
            // throws, and cameraError records it.
            this.camera = Camera.open();
            this.camera.setPreviewDisplay(holder);
        }
        catch (final Throwable error) {  // Catch problems creating the preview e.g. due to permissions
            this.cameraError = error;
        }
    }

    /**
     * Called when the SurfaceHolder is destroyed, i.e. when the preview has ended.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Failures are ignored, for example when camera is null because opening it failed.
        // soundPool is released regardless.
        try {
            this.camera.stopPreview();
            this.camera.release();
        }
        catch (Throwable error) {
            // Do nothing.
        }

        if (this.soundPool != null) {
            this.soundPool.release();
            this.soundPool = null;
        }
    }


}
