/*
 * Runs the dish-pointing screen: a map view centred on a stored location, a compass ring and hand,
 * and the chosen satellite's name, which opens a satellite list when tapped. The list sends back
 * an azimuth and a name through onActivityResult, and on devices without a compass sensor the
 * azimuth rotates helicopterHand instead of the compass hand. Each lifecycle callback drives the
 * map view by hand, and its ready callback is either passed on at once or queued until the map
 * exists. Orientation sensors are registered in onStart and onResume and removed in onPause and
 * onStop, while a handler loop animates helicopterHand until the activity is destroyed.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.c.j;
import c.b.c.k;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.ads.ui.ActivityHolder;
import app.ads.ui.AdManager;
import app.ads.ui.CompassText;
import app.ads.ui.InterstitialLoggingListenerAlt;
import app.ads.ui.OrientationSensorListener;

import d.e.b.a.e.c_2;
import d.e.b.a.e.h;
import d.e.b.a.i.b_2;
import d.e.b.a.i.d_2;
import d.e.b.a.i.i;

public class SatelliteViewActivity extends k {

    /**
     * Static view references are reassigned on every onCreate, so they always point to the views
     * of the most recently created instance.
     */
    public static ImageView compassHand;
    public static ImageView compassRing;
    public static TextView satelliteNameText;
    public static TextView directionText;
    public static ImageView mapImage;
    public static ImageView helicopterHand;
    /**
     * Last azimuth returned by the satellite list, later applied as a rotation in degrees.
     */
    public static double azimuth;
    public OrientationSensorListener sensorListener;
    public CompassText compassText;
    /**
     * Shared by startActivityForResult and the check in onActivityResult, so both sides must use
     * the same value.
     */
    public int requestCode = 1;


    public b_2 mapView;
    /**
     * Evaluated once, when the class is initialised, so later changes to MainActivity's
     * coordinates do not move this default camera target.
     */
    public static final LatLng defaultLocation = new LatLng(MainActivity.latitude,MainActivity.longitude);

    public FrameLayout bannerContainer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the satellite list is handled; a cancelled pick keeps the
        // previous name and azimuth.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {

            // If the extra is missing, the azimuth falls back to 1.
            azimuth = data.getDoubleExtra("Azimuth", 1);
            String azimuthText = String.valueOf(azimuth);
            String satelliteNameText = data.getStringExtra("SatelliteName");
            SatelliteViewActivity.satelliteNameText.setText(satelliteNameText);
            PackageManager manager = getPackageManager();

            boolean isCompassAvailable = manager.hasSystemFeature(
                    PackageManager.FEATURE_SENSOR_COMPASS);

            // Only devices that lack the compass feature get the dialog and the helicopterHand
            // rotation; with a compass, nothing more happens here.
            if (!isCompassAvailable) {
                j.a builder = new j.a(this);
                builder.a.l = false;//AlertDialog can't be cancelled
                builder.a.c = android.R.drawable.ic_dialog_alert;
                builder.a.e = "Attention please!";
                builder.a.g = "Unfortunately your device does't have Compass Sensor " +
                        "So, the small blinking satellite is showing the right direction of satellite" +
                        ", for exact satellite direction you have to set your coordinates yourself";

                DialogInterface.OnClickListener alertDialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        builder.a.l = true;//AlertDialog can be cancelled again
                    }

                };

                builder.a.h = "OK";
                builder.a.i = alertDialogClickListener;

                builder.a().show();

                for (int i = 0; i <= SatellitesListActivity.satellites.size(); i++) {
                    try {
                        // The azimuth goes to its string form and back to a float, so 135.5
                        // becomes "135.5" and rotates the image 135.5 degrees.
                        helicopterHand.setRotation(Float.parseFloat(azimuthText));
                        compassHand.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satellite_view);


        directionText = findViewById(R.id.direction_text);
        directionText.setVisibility(View.GONE);
        compassRing = findViewById(R.id.compass_ring);
        compassHand = findViewById(R.id.compass_hand);
        satelliteNameText = findViewById(R.id.satname);
        // Lets long satellite names scroll inside the fixed-size text view.
        satelliteNameText.setMovementMethod(new ScrollingMovementMethod());
        bannerContainer = findViewById(R.id.banner);
        AdManager.getInstance().showBanner(this, bannerContainer);

        mapImage = findViewById(R.id.map_img);
        helicopterHand = findViewById(R.id.helicopter_hand);
        // Starts hidden, though the frame loop below still swaps its images.
        helicopterHand.setVisibility(View.GONE);

        compassText = new CompassText(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Screen size in pixels, captured for the map ready callback, which measures and lays out
        // the map view at exactly these dimensions.
        final int height = displayMetrics.heightPixels;
        final int width = displayMetrics.widthPixels;

        satelliteNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent satelliteSelectorIntent =
                        new Intent(SatelliteViewActivity.this, SatellitesListActivity.class);
                // The list opens first, and then any interstitial that has already loaded is
                // shown; the pick comes back in onActivityResult under this requestCode.
                startActivityForResult(satelliteSelectorIntent, requestCode);
                AdManager manager = AdManager.getInstance();
                try {
                    InterstitialAd interstitialAd = manager.facebookInterstitial;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        manager.facebookInterstitial.show();
                    }
                } catch (Exception e) {
                    // a failing ad must not block the navigation
                }

            }
        });

        // Restores map state stored under the same key that onSaveInstanceState writes.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        GoogleMapOptions options = new GoogleMapOptions();
        options.m = options.g = Boolean.FALSE;
        // The camera starts at defaultLocation with zoom 18 and zero tilt and bearing.
        options.e = new CameraPosition(defaultLocation, 18.0F, 0.0F, 0.0F);
        options.l = Boolean.TRUE;
        mapView = new b_2(this, options);

        // Map creation runs with a permit-all thread policy, and the finally block restores the
        // previous policy even if creation throws.
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitAll().build());
        try {
            d.e.b.a.e.a lifecycleHelper = mapView.b;
            lifecycleHelper.c(mapViewBundle, new h(lifecycleHelper, mapViewBundle));
            if (mapView.b.a == null) {
                d.e.b.a.e.a.a(mapView);
            }
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
        // Runs once the map is available, then forces the map view to measure and lay out at full
        // screen size, because the view is created in code rather than inflated from the layout.
        d_2 mapReadyCallback = new d_2() {
            @Override
            public void a(d.e.b.a.i.a googleMap) {
                try {
                    googleMap.a.x0(2);
                } catch (RemoteException e) {
                    throw new d.e.b.a.i.f.a(e);
                }
                mapView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                mapView.layout(0,0,width,height);

                d.e.b.a.i.a.a_2 loadedCallback = new d.e.b.a.i.a.a_2() {};
                try {
                    googleMap.a.M2(new i(loadedCallback));
                } catch (RemoteException e) {
                    throw new d.e.b.a.i.f.a(e);
                }
            }
        };
        d.e.b.a.a.q.d("getMapAsync() must be called on the main thread");
        b_2.b_3 mapLifecycle = mapView.b;
        c_2 delegate = mapLifecycle.a;
        // An existing delegate gets the ready callback at once, and a RemoteException is rethrown
        // as an unchecked exception.
        if (delegate != null) {
            b_2.a mapDelegate = (b_2.a) delegate;
            try {
                mapDelegate.b.i4(new d.e.b.a.i.h(mapReadyCallback));
            } catch (RemoteException e) {
                throw new d.e.b.a.i.f.a(e);
            }
        } else {
            // map not created yet, the callback runs once it is
            mapLifecycle.i.add(mapReadyCallback);
        }

        // Created in onCreate because onStart and onResume register it, and they run later.
        sensorListener = new OrientationSensorListener(this);

        sensorListener.listener = new ActivityHolder(this);

        final Handler handler = new Handler();

        long delay = 2000;

        // Frames start after 2000 ms and then change every 100 ms. The runnable re-posts itself
        // until the activity is destroyed.
        handler.postDelayed(new Runnable() {
            // Index into helicopterFrames, carried across runs because the same Runnable is
            // re-posted.
            int frameIndex = 0;
            @Override
            public void run() {
                if (isDestroyed()) return;

                helicopterHand.setImageResource(helicopterFrames[frameIndex]);
                frameIndex++;
                // With two frames, the index goes 0, 1, then wraps back to 0, so the images
                // alternate every 100 ms.
                if (frameIndex > helicopterFrames.length - 1) frameIndex = 0;
                handler.postDelayed(this, 100);
            }
        }, delay);
    }

    /**
     * An instance initialiser runs during construction, so the frames are set before onCreate
     * starts the loop.
     */
    public int[] helicopterFrames = new int[]{
            R.drawable.helicopter1,
            R.drawable.helicopter2
    };

    @Override
    public void onDestroy() {
        // The map is torn down before super.onDestroy; an existing delegate is destroyed directly,
        // and otherwise the lifecycle helper handles it.
        if (mapView != null) {
            d.e.b.a.e.a lifecycleHelper = mapView.b;
            c_2 delegate = lifecycleHelper.a;
            if (delegate != null) {
                b_2.a mapDelegate = (b_2.a) delegate;
                try {
                    mapDelegate.b.onDestroy();
                } catch (RemoteException e) {
                    throw new d.e.b.a.i.f.a(e);
                }
            } else {
                lifecycleHelper.b(1);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Makes sure a bundle exists under the key read back in onCreate, creating and storing an
        // empty one if it is absent.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

    }

    @Override
    public void onPause() {
        // The map is paused and sensor updates stop before super.onPause, so no readings arrive
        // while the activity is in the background.
        if (mapView != null) {
            d.e.b.a.e.a lifecycleHelper = mapView.b;
            c_2 delegate = lifecycleHelper.a;
            if (delegate != null) {
                b_2.a mapDelegate = (b_2.a) delegate;
                try {
                    mapDelegate.b.onPause();
                } catch (RemoteException e) {
                    throw new d.e.b.a.i.f.a(e);
                }
            } else {
                lifecycleHelper.b(5);
            }
        }
        sensorListener.sensorManager.unregisterListener(sensorListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            d.e.b.a.e.a lifecycleHelper = mapView.b;
            // Resumes the map through the lifecycle helper, without any saved state.
            lifecycleHelper.c(null, new d.e.b.a.e.j(lifecycleHelper));
        }
        // Re-registers the accelerometer and magnetometer that onPause removed, at game-rate
        // delay.
        sensorListener.sensorManager.registerListener(sensorListener, sensorListener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorListener.sensorManager.registerListener(sensorListener, sensorListener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        super.onResume();
    }

    @Override
    public void onStart() {
        sensorListener.sensorManager.registerListener(sensorListener, sensorListener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorListener.sensorManager.registerListener(sensorListener, sensorListener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        AdManager manager = AdManager.getInstance();
        // Each start creates and loads a new interstitial and stores it in the shared AdManager,
        // replacing the previous one; the name tap shows it only once it has loaded.
        InterstitialAd interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        manager.facebookInterstitial = interstitialAd;
        InterstitialLoggingListenerAlt adListener = new InterstitialLoggingListenerAlt(manager);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unregistering without a sensor argument removes the listener from every sensor it was
        // registered for.
        sensorListener.sensorManager.unregisterListener(sensorListener);
        super.onStop();
    }
}
