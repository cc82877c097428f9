/*
 * Robolectric tests drive the compass screen with shadowed accelerometer and magnetometer
 * readings, a satellite picked through the list screen, and a paused main looper stepped by exact
 * milliseconds. The screen exposes its views and angles through static fields that outlive one
 * test, so the @Before method resets them to London and zero azimuth. withSensors registers the
 * sensors and must run before the activity is built in the tests that need them. read then feeds
 * those sensors, and pickAstra chains the screen, the list activity and the result hand-back.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;

import app.ads.ui.AdManager;
import app.ads.ui.CompassText;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.InterstitialAd;

import d.e.b.a.i.MapViewDelegate;
import d.e.b.a.i.b_2;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class SatelliteViewActivityTest {
    /**
     * Both sensor objects exist from the start, but the shadow sensor manager lists neither until
     * withSensors adds them; the test without sensors never calls it.
     */
    Context app = RuntimeEnvironment.getApplication();
    ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void london() {
        // 51.5 N, 0.1 W puts ASTRA 28.2 E at 145.5 degrees azimuth, the figure the later
        // assertions expect.
        AdManager.instance = new AdManager();
        MainActivity.latitude = 51.5;
        MainActivity.longitude = -0.1;
        SatelliteViewActivity.azimuth = 0;
        CompassText.lastAzimuth = 0;
    }

    /**
     * Both sensors are added either way; the flag only sets whether the package manager reports a
     * compass.
     */
    void withSensors(boolean hasCompass) {
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, hasCompass);
    }

    /** Feeds the same readings until the low-pass filters have settled enough. */
    void read(float mx, float my) {
        // Each round sends an accelerometer reading of 9.81 on z, a device lying flat face up,
        // then a magnetometer reading. A horizontal field along +y reads as the top pointing
        // north, and one along -x as the top pointing east.
        for (int i = 0; i < 10; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9.81f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[] {mx, my, -40}).build());
        }
    }

    SatelliteViewActivity pickAstra(boolean hasCompass) {
        withSensors(hasCompass);
        SatelliteViewActivity screen = Robolectric.buildActivity(SatelliteViewActivity.class).setup().get();
        // Runs the tasks the screen posted while starting, before the satellite name is tapped.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.satname).performClick();
        // The tap starts two activities for result: this call consumes the ad intent, so the next
        // call returns the list request with code 1.
        assertEquals(AudienceNetworkActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1, open.requestCode);
        // The list is built from the screen's own request intent, and the list's result code and
        // intent are handed back through receiveResult.
        SatellitesListActivity list = Robolectric.buildActivity(SatellitesListActivity.class, open.intent).setup().get();
        SatellitesListActivityTest.rowNamed(list, "ASTRA 2E").performClick();
        shadowOf(screen).receiveResult(open.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        return screen;
    }

    @Test
    public void aSatelliteChosenFromTheListComesBackAndReadingsSetTheDirection() {
        SatelliteViewActivity screen = pickAstra(true);
        assertEquals("ASTRA 2E ASATRA 2F ASTRA 2G", SatelliteViewActivity.satelliteNameText.getText().toString());
        // 145.5 matches the London azimuth to 28.2 E that LookAnglesTest computes directly.
        assertEquals(145.5, SatelliteViewActivity.azimuth, 0.1);
        // With a compass reported, no warning dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        read(-30, 0); // device top pointing east
        // A 90 degree heading yields the 90 degrees left instruction, the same pattern
        // describeHeading shows below, where 100 gives 100 left.
        assertEquals("Rotate device 90° to the Left Side", SatelliteViewActivity.directionText.getText().toString());
        // Once readings arrive, all four rotating views carry an animation.
        assertNotNull(SatelliteViewActivity.helicopterHand.getAnimation());
        assertNotNull(SatelliteViewActivity.compassRing.getAnimation());
        assertNotNull(SatelliteViewActivity.mapImage.getAnimation());
        assertNotNull(SatelliteViewActivity.compassHand.getAnimation());
    }

    @Test
    public void withoutACompassTheDialogShowsAndTheHelicopterPointsTheWay() {
        pickAstra(false);
        // Without the compass feature the screen warns with a dialog, turns the helicopter hand
        // straight to the satellite's 145.5 degree azimuth and hides the compass hand.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Attention please!", shadowOf(dialog).getTitle().toString());
        assertEquals(145.5, SatelliteViewActivity.helicopterHand.getRotation(), 0.1);
        assertEquals(View.GONE, SatelliteViewActivity.compassHand.getVisibility());
    }

    @Test
    public void pointingNorthIsPerfectAndVibrates() {
        // No satellite is picked, so the target azimuth stays at the 0 set in london(). A north
        // reading of (0, 30) matches it exactly, which gives the perfect message in green and a 5
        // ms vibration.
        withSensors(true);
        Robolectric.buildActivity(SatelliteViewActivity.class).setup();
        read(0, 30);
        assertEquals("Its Perfect now", SatelliteViewActivity.directionText.getText().toString());
        assertEquals(Color.GREEN, SatelliteViewActivity.directionText.getCurrentTextColor());
        assertEquals(5, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void headingsWithinTenDegreesAreNearAndOthersSayWhichWayToTurn() {
        // No sensors are added; describeHeading is called directly on the screen's CompassText.
        CompassText text = Robolectric.buildActivity(SatelliteViewActivity.class).setup().get().compassText;
        // Above 180 the offset is 360 minus the heading, read as a right turn; below it, the
        // heading itself is a left turn. So 270 gives 90 right, 349 gives 11 right and 100 gives
        // 100 left. An offset under 11 counts as near, so 10.9 and 350 (10 off) are near, while 11
        // and 349 are not.
        assertEquals("Near to Perfect", text.describeHeading(10.9f));
        assertEquals("Near to Perfect", text.describeHeading(350f));
        assertEquals("Rotate device 11° to the Left Side", text.describeHeading(11f));
        assertEquals("Rotate device 100° to the Left Side", text.describeHeading(100f));
        assertEquals("Rotate device 90° to the right Side", text.describeHeading(270f));
        assertEquals("Rotate device 11° to the right Side", text.describeHeading(349f));
    }

    @Test
    public void theHelicopterAlternatesItsFramesEvery100msAfterTwoSecondsUntilTheScreenCloses() {
        // Taken before setup, so that subtracting the uptime at the next idle measures the 2000 ms
        // from creation, discounting any time setup already let pass.
        long created = SystemClock.uptimeMillis();
        ActivityController<SatelliteViewActivity> controller = Robolectric.buildActivity(SatelliteViewActivity.class).setup();
        Drawable fromLayout = SatelliteViewActivity.helicopterHand.getDrawable();
        ShadowLooper.idleMainLooper(created + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // At 1999 ms the drawable is still the layout's own object.
        assertSame(fromLayout, SatelliteViewActivity.helicopterHand.getDrawable());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // Frames start at 2000 ms and switch every 100 ms: helicopter1, helicopter2, helicopter1.
        assertEquals(R.drawable.helicopter1, frame());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.helicopter2, frame());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.helicopter1, frame());

        // After destroy, a further 100 ms leaves helicopter1 in place, so no frame switch runs
        // once the screen is gone.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.helicopter1, frame());
    }

    int frame() {
        // Identifies the frame by the resource id the shadowed drawable was loaded from.
        return shadowOf(SatelliteViewActivity.helicopterHand.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void onADeviceWithoutSensorsTheMapFollowsTheScreenAndEachStartLoadsAnInterstitial() {
        ActivityController<SatelliteViewActivity> controller = Robolectric.buildActivity(SatelliteViewActivity.class).setup();
        // Reaches the map's MapViewDelegate through mapView's nested fields, to read its lifecycle
        // flags.
        MapViewDelegate map = ((b_2.a) controller.get().mapView.b.a).b;
        InterstitialAd first = AdManager.getInstance().facebookInterstitial;
        // Idling lets the ad load complete before the loaded check.
        ShadowLooper.idleMainLooper();
        assertTrue(map.created && map.resumed && first.isAdLoaded());

        controller.pause().stop();
        assertFalse(map.resumed);
        // A second start replaces the interstitial with a new object, which loads as well.
        controller.start();
        ShadowLooper.idleMainLooper();
        assertNotSame(first, AdManager.getInstance().facebookInterstitial);
        assertTrue(AdManager.getInstance().facebookInterstitial.isAdLoaded());

        // Stop and destroy follow with no resume in between, and the map still reports destroyed.
        controller.stop().destroy();
        assertTrue(map.destroyed);
    }
}
