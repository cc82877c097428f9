/*
 * Checks the AR screen Main: its start from a stored manual position, its permission requests and
 * answers, its two settings entries, the end of its redraws and its delayed location reload. Each
 * test starts from the manual position 51.5, -0.1 in the default shared preferences and from an
 * empty LocationTracker singleton, so whatever location a test reads comes from the activity it
 * builds.
 */
package com.jaldalio.satfinder.lite.dishpointer.ArView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import app.dish.ar.LocationTracker;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void manualPosition() {
        // LocationTracker.INSTANCE is shared by all tests; clearing lastLocation keeps a location
        // from an earlier test from passing these checks.
        LocationTracker.INSTANCE.lastLocation = null;
        // commit writes synchronously, so the values are in place before the activity reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear()
                .putFloat("manualLatitude", 51.5f).putFloat("manualLongitude", -0.1f).commit();
    }

    @Test
    public void startsAtTheManualPositionAndAsksForTheMissingPermissions() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        // The last request uses code 0 and lists four permissions in this order.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, request.requestedPermissions);
        Location location = LocationTracker.INSTANCE.lastLocation;
        assertEquals("manual", location.getProvider());
        assertEquals(51.5, location.getLatitude(), 1e-4);
        // The position is stored as a float: -0.1f is about -0.10000000149, so the 1e-4 tolerance
        // covers the widening to double.
        assertEquals(-0.1, location.getLongitude(), 1e-4);
    }

    @Test
    public void aRefusalToastsItsPermissionAndTheCameraGrantStartsThePreview() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // One answer denies fine location and grants the camera: only the denied name is toasted,
        // and only once, while the camera grant alone starts the preview.
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        assertEquals("Permission needed: android.permission.ACCESS_FINE_LOCATION", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(shadowOf(main.cameraView.camera).isPreviewing());
        assertEquals(main.cameraView.getWidth() / 2, main.cameraView.center.x);
    }

    @Test
    public void theMenuItemAndTheSettingsButtonOpenTheSettings() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals("Settings", shadowOf(main).getOptionsMenu().findItem(1).getTitle().toString());
        shadowOf(main).clickMenuItem(1);
        assertEquals(Setting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((ViewGroup) main.cameraView.getParent()).getChildAt(2).performClick();
        assertEquals(Setting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingAfterTheWakeLockRanOutPausesAndClosingStopsTheRedraws() {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        // Eleven minutes pass before pausing; after destroy, refreshTask must no longer be queued
        // on uiHandler.
        ShadowLooper.idleMainLooper(11, TimeUnit.MINUTES);
        controller.pause().stop().destroy();
        assertFalse(main.cameraView.uiHandler.hasCallbacks(main.cameraView.refreshTask));
    }

    @Test
    public void withTheNetworkOffTheFixIsReloaded3sLater() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Looper time before setup; the later idle subtracts whatever setup already advanced, so
        // the checks fall 2999 and 3000 ms after creation.
        long created = SystemClock.uptimeMillis();
        Robolectric.buildActivity(Main.class).setup();
        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(48.8);
        gps.setLongitude(2.3);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS location is set only after setup, so only a later read, such as the delayed
        // reload, can return it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps);

        ShadowLooper.idleMainLooper(created + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertEquals("manual", LocationTracker.INSTANCE.lastLocation.getProvider());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(48.8, LocationTracker.INSTANCE.lastLocation.getLatitude(), 1e-9);
    }
}
