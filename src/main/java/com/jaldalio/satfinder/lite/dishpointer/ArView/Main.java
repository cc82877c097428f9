/*
 * Main AR activity that wires up the shared LocationTracker and CompassTracker singletons, builds
 * a DishAimView with shutter and settings buttons, and asks for location, storage and camera
 * permissions. onCreate fills the trackers' context, preferences, system services and background
 * loopers and picks a starting location. onResume then acquires a timed wake lock and registers
 * location updates and compass sensors, and onPause undoes both. onDestroy quits both loopers and
 * drops the preference listener. The options menu opens Setting, and granting the camera
 * permission replays the surface callbacks on the camera view.
 */
package com.jaldalio.satfinder.lite.dishpointer.ArView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import c.b.c.k;
import app.dish.ar.ArUtils;

import com.jaldalio.satfinder.lite.dishpointer.R;

import app.dish.ar.CompassTracker;
import app.dish.ar.DelayedLocationFallback;
import app.dish.ar.DishAimView;
import app.dish.ar.LocationTracker;
import app.dish.ar.PermissionAware;
import app.dish.ar.PermissionRequester;
import app.dish.ar.PermissionResultListener;

import java.util.ArrayList;

public class Main extends k {

	/**
	 * Set in onCreate; until then appContext is null, and density is 0 so dp() returns 0.
	 */
	public static Context appContext;
	public static float density;

	public PowerManager.WakeLock wakeLock;

	public DishAimView cameraView;

	/**
	 * Rounds dp to pixels: with density 2.0, dp(55) = (int)(110 + 0.5) = 110; with density 1.5,
	 * dp(55) = (int)(82.5 + 0.5) = 83.
	 */
	public static int dp(final int val) {
		return (int) (val * density + 0.5f);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// save pixel density
		density = getResources().getDisplayMetrics().density;

		// get application context
		Main.appContext = getApplicationContext();

		getString(R.string.app_name);
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getApplicationInfo().packageName, 0);
			String version = pInfo.versionName;

		} catch (Exception e) {
		}

		// get the power manager and create a wake lock to use when the app is
		// running
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// A screen-bright lock keeps the display lit; it is only acquired with a timeout in
		// onResume and released in onPause.
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, getString(R.string.donot));

		// initialise the location tracker
		LocationTracker tracker = LocationTracker.INSTANCE;
		// The tracker's context, prefs and locationManager are all filled in before
		// loadLastLocation and the fallbacks below use the tracker.
		tracker.context = this;
		tracker.prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Unregistered in onDestroy with the same listener object.
		tracker.prefs.registerOnSharedPreferenceChangeListener(tracker.prefsListener);
		tracker.locationManager = (LocationManager) tracker.context.getSystemService(Context.LOCATION_SERVICE);
		tracker.gpsFix = tracker.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		tracker.networkFix = tracker.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		tracker.loadLastLocation();
		if (tracker.lastLocation == null) {
			// fall back to the last stored position, if any
			if (tracker.prefs.contains("last_latitude")) {
				tracker.lastLocation = new Location("cached");
				tracker.lastLocation.setLatitude(tracker.prefs.getFloat("last_latitude", 0F));
				tracker.lastLocation.setLongitude(tracker.prefs.getFloat("last_longitude", 0F));
				tracker.lastLocation.setAltitude(tracker.prefs.getFloat("last_altitude", 0F));
			} else {
				// An empty location reads as latitude 0 and longitude 0, which triggers the manual
				// branch below.
				tracker.lastLocation = new Location("none");
			}
		}
		// use the manual position when overridden or when no position is known
		if (tracker.prefs.getBoolean("overrideLocation", false) || tracker.lastLocation.getLatitude() == 0.0 && tracker.lastLocation.getLongitude() == 0.0) {
			tracker.lastLocation.setLatitude(tracker.prefs.getFloat("manualLatitude", 0F));
			tracker.lastLocation.setLongitude(tracker.prefs.getFloat("manualLongitude", 0F));
			tracker.lastLocation.setProvider("manual");
		}
		tracker.gpsFix = tracker.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		tracker.networkFix = tracker.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// When the network provider is off, DelayedLocationFallback runs on this thread's handler
		// 3 seconds later.
		if (!tracker.networkFix) {
			new Handler().postDelayed(new DelayedLocationFallback(tracker), 3000L);
		}
		HandlerThread locationThread = new HandlerThread("Location Sensor Handler");
		locationThread.start();
		// Location callbacks requested in onResume are delivered on this background looper, which
		// onDestroy quits.
		tracker.looper = locationThread.getLooper();

		// initialise the compass
		CompassTracker compass = CompassTracker.INSTANCE;
		compass.context = this;
		// Text labels for the compass accuracy levels low, medium and high.
		compass.accuracyLabelLow = getString(R.string.label_low);
		compass.accuracyLabelMid = compass.context.getString(R.string.label_medium);
		compass.accuracyLabelHigh = compass.context.getString(R.string.label_high);
		compass.sensorManager = (SensorManager) compass.context.getSystemService(Context.SENSOR_SERVICE);
		HandlerThread orientationThread = new HandlerThread("Orientation Sensor Handler");
		orientationThread.start();
		compass.looper = orientationThread.getLooper();
		new Handler(compass.looper);

		// The shutter and settings buttons are handed to DishAimView and also added to the layout
		// below.
		final ImageButton shutterButton = new ImageButton(getApplicationContext());
		shutterButton.setImageResource(R.drawable.ic_camera);
		shutterButton.setBackgroundColor(Color.TRANSPARENT);
		shutterButton.setScaleType(ImageView.ScaleType.FIT_CENTER);

		// build the application UI
		final RelativeLayout main = new RelativeLayout(getApplicationContext());

		setContentView(main);
		Point displaySize = new Point();

		final ImageButton settingsButton = new ImageButton(getApplicationContext());

		// the settings button
		settingsButton.setImageResource(R.drawable.ic_menu);
		settingsButton.setBackgroundColor(Color.TRANSPARENT);
		settingsButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
		settingsButton.setVisibility(View.VISIBLE);

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Display size in pixels, passed to DishAimView as its width and height.
		wm.getDefaultDisplay().getSize(displaySize);

		cameraView = new DishAimView(this, displaySize.x, displaySize.y, shutterButton, settingsButton);

		main.addView(cameraView);

		// place the shutter button
		RelativeLayout.LayoutParams shutterParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		shutterParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		// Fixed dp offsets: a 55dp square button placed 290dp from the left and 30dp above the
		// bottom; at density 2.0 that is 110 px square at 580 px.
		shutterParams.setMargins(dp(290), 0, 0, dp(30));
		shutterParams.width = dp(55);
		shutterParams.height = dp(55);

		main.addView(shutterButton, shutterParams);

		RelativeLayout.LayoutParams settingsParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		settingsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		// Aligned to the parent's right edge, with a 500dp left margin and a 30dp bottom margin.
		settingsParams.setMargins(dp(500), 0, 0, dp(30));
		settingsParams.width = dp(55);
		settingsParams.height = dp(55);

		main.addView(settingsButton, settingsParams);
		//Ask User for permission for app requirement
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Marshmallow+
			String[] permission ={android.Manifest.permission.ACCESS_FINE_LOCATION,
					android.Manifest.permission.ACCESS_COARSE_LOCATION,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
					android.Manifest.permission.CAMERA
			};

			ArrayList<String> listPermissionsNeeded = new ArrayList<String>();

			for (int i = 0; i < permission.length ; i++) {
				String perm = permission[i];
				// Only permissions not yet granted are requested, so nothing is asked when all
				// four are held.
				if (ArUtils.checkPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
					listPermissionsNeeded.add(perm);
				}
			}

			if (!listPermissionsNeeded.isEmpty()) {
				String[] permissionsToRequest = listPermissionsNeeded.toArray(new String[0]);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (this instanceof PermissionAware) {
						((PermissionAware) this).prepareForPermissionRequest();
					}
					// Request code 0 is the one handled in onRequestPermissionsResult.
					requestPermissions(permissionsToRequest, 0);
				} else if (this instanceof PermissionResultListener) {
					//Run on the ui thread
					final Handler handler = new Handler(Looper.getMainLooper());
					final PermissionRequester requester = new PermissionRequester(permissionsToRequest, this);
					handler.post(requester);
				}
			}

		}

	}


	@Override
	public void onDestroy() {
		// destroy the location tracker and compass
		LocationTracker tracker = LocationTracker.INSTANCE;
		// After quitting, these loopers deliver nothing more; a new onCreate creates fresh
		// threads.
		tracker.looper.quit();
		tracker.prefs.unregisterOnSharedPreferenceChangeListener(tracker.prefsListener);
		CompassTracker.INSTANCE.looper.quit();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// de-register location tracker and compass
		LocationTracker tracker = LocationTracker.INSTANCE;
		// Mirrors the permission check in onResume, so updates are removed only when they could
		// have been requested.
		if (ArUtils.checkPermission(tracker.context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			try {
				tracker.locationManager.removeUpdates(tracker);
			} catch (Throwable e) {
				Log.e("foo", e.getMessage());
			}
		}
		CompassTracker compass = CompassTracker.INSTANCE;
		// Stops the magnetic field and accelerometer listeners registered in onResume.
		compass.sensorManager.unregisterListener(compass);
		// release the acquired wakelock, unless its 10 minutes have already run out
		if (wakeLock.isHeld()) wakeLock.release();
		super.onPause();
	}

	@Override
	public void onResume() {
		// Each resume re-acquires the lock for at most 600000 ms, so the screen can dim after 10
		// minutes even while the activity stays in front.
		super.onResume();

		// start the wake lock
		wakeLock.acquire(10 /*minutes*/ * 60 * 1000 /*millisec*/);

		// register location tracker and compass
		LocationTracker tracker = LocationTracker.INSTANCE;
		// Refreshed on each resume so the tracker points at the current activity.
		tracker.context = this;
		if (ArUtils.checkPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			try {
				// Updates come at most every 120000 ms (2 minutes) or after 100 m of movement, on
				// the tracker's background looper; each provider is tried separately, so a failure
				// of one still leaves the other registered.
				tracker.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 120000L, 100F, tracker, tracker.looper);
			} catch (Throwable e) {
				Log.e("foo", "Could not register to receive Network Location updates.");
			}
			try {
				tracker.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 120000L, 100F, tracker, tracker.looper);
			} catch (Throwable e) {
				Log.e("foo", "Could not register to receive GPS Location updates.");
			}
		}
		tracker.loadLastLocation();

		CompassTracker compass = CompassTracker.INSTANCE;
		SensorManager sensorManager = compass.sensorManager;
		// Both sensors feed the same CompassTracker at the normal rate; they are unregistered in
		// onPause.
		sensorManager.registerListener(compass, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
		sensorManager.registerListener(compass, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// For request 1001, the response code and purchase fields are read from the result
		// intent's extras; the block only logs or shows a toast and changes no state.
		if (requestCode == 1001) {
			int responseCode = data.getIntExtra("RESPONSE_CODE", -1);
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

			if (resultCode == RESULT_OK && responseCode == 0) {
				try {
					if (TextUtils.isEmpty(purchaseData) || TextUtils.isEmpty("") || TextUtils.isEmpty(dataSignature)) {
						Log.e("IABUtil/Security", "Purchase verification failed: missing data.");
					}
				} catch (Exception e) {
					Log.e("foo", e.getMessage(), e);
					Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}

		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/* Creates the menu items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Item id 1 maps to case 1 in onOptionsItemSelected, which opens the settings screen.
		MenuItem menuItem0 = menu.add(0, 1, 1, R.string.menu_preferences);
		{
			menuItem0.setIcon(R.drawable.ic_camera);
		}

		return true;
	}

	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids 2 and 3 are reported as handled with no action; any other id returns false.
		switch (item.getItemId()) {
		case 1: {
			startActivity(new Intent(this, Setting.class));
			return true;
		}
		case 2:
			return true;
		case 3:
			return true;
		}
		return false;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu m) {
		return super.onPrepareOptionsMenu(m);
	}

	@SuppressLint({"WrongConstant", "StringFormatInvalid"})
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i("Permission Request", "Permission Request");

		switch (requestCode) {
		case 0:
			// permissions and grantResults are parallel arrays; each denied permission shows its
			// name in a short toast.
			for(int i=0; i < permissions.length;i++) {
				String permission = permissions[i];
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
					Toast.makeText(this, getString(R.string.permission_needed,permission), Toast.LENGTH_SHORT).show();
				} else if(permission.equals(android.Manifest.permission.CAMERA)) { // Initialize camera if camera permission granted
					Log.i("Permission Request", "Permission Request Camera Granted");
					// Replaying the surface callbacks starts the camera preview now, since the
					// surface may already exist from before the camera permission was granted.
					cameraView.surfaceCreated(cameraView.getHolder());
					cameraView.surfaceChanged(cameraView.getHolder(),0, cameraView.getWidth(), cameraView.getHeight());
				}
			}
			break;
		}

	}

}
