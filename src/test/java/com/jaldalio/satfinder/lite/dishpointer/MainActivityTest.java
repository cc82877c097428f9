/*
 * Checks the home screen MainActivity: its drawer, pressing back twice to exit, the location
 * permission flow behind the satellite button, and the screens its buttons open. askAndAnswer
 * clicks the satellite button, takes the prompt through nextPrompt and feeds back the platform's
 * result intent, granting the permissions first when the answer is a grant. nextStarted then
 * reads, one at a time, what the activity started. Static ad state, the stored latitude and
 * longitude, and the ad load error are reset around each test.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.Gravity;
import android.view.View;

import app.ads.ui.AdManager;

import com.jaldalio.satfinder.lite.dishpointer.ArView.Main;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.AudienceNetworkAds;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both location permissions, in the order the prompt must list them.
     */
    private static final String[] LOCATION = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
    private MainActivity home;
    private LocationManager locationManager;

    @Before
    public void freshHome() {
        // AdManager's instance and nativeAd and MainActivity's latitude and longitude are static,
        // so values from an earlier test would carry over.
        AdManager.instance = new AdManager();
        AdManager.nativeAd = null;
        MainActivity.latitude = 0;
        MainActivity.longitude = 0;
        locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    @After
    public void loadsSucceedAgain() {
        // Sets the load error back to 0 so that a failing load stays within the test that asked
        // for it.
        AudienceNetworkAds.testLoadError = 0;
    }

    private void open() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String nextStarted() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // An explicit intent gives its class name, an implicit one such as the settings action
        // gives its action, and null means nothing is left; getNextStartedActivity hands out the
        // most recent start first and removes it.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** The platform's prompt for both location permissions, asked with request code 1. */
    private Intent nextPrompt() {
        // The permission request appears as an activity started for result, with the platform's
        // request action and extras.
        ShadowActivity.IntentForResult prompt = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).getNextStartedActivity(); // kept in both lists
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.intent.getAction());
        assertEquals(1, prompt.requestCode);
        assertArrayEquals(LOCATION, prompt.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        return prompt.intent;
    }

    /** Clicks the satellite button without permission and gives the user's answer to the prompt. */
    private void askAndAnswer(int answer) {
        home.satelliteButton.performClick();
        Intent prompt = nextPrompt();
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting before the result arrives means the activity's own permission check already
            // sees the grant.
            shadowOf(home.getApplication()).grantPermissions(LOCATION);
        }
        // The result carries the names and one answer per name, as the platform's permission
        // response does.
        shadowOf(home).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", LOCATION)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer, answer}));
    }

    @Test
    public void drawerOpensClosesOnBackAndItsItemOpensTheLanguageScreen() {
        open();
        // Each click of the menu button toggles the drawer; pressing back while it is open closes
        // it without finishing or toasting.
        home.menuButton.performClick();
        assertTrue(home.drawerLayout.n(Gravity.START));
        assertEquals(View.VISIBLE, home.navigationView.getVisibility());
        home.menuButton.performClick();
        assertFalse(home.drawerLayout.n(Gravity.START));

        home.menuButton.performClick();
        home.onBackPressed();
        assertFalse(home.drawerLayout.n(Gravity.START));
        assertFalse(home.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        home.menuButton.performClick();
        // The drawer's first child opens the language screen and closes the drawer.
        home.navigationView.getChildAt(0).performClick();
        assertEquals(ChangeLanguagesActivity.class.getName(), nextStarted());
        assertFalse(home.drawerLayout.n(Gravity.START));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        open();
        home.onBackPressed();
        assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast());
        // A press exactly 2000 ms after the first does not exit, and the test expects it to start
        // a new window: the third press, 1999 ms later, finishes the activity.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());

        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void grantedWithGpsOffAsksToEnableIt() {
        // With the GPS provider off, a granted answer must bring up the enable-GPS dialog, and its
        // negative button closes it without starting anything.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        open();
        askAndAnswer(PackageManager.PERMISSION_GRANTED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your GPS seems to be disabled, Please enable it?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        // Revoking the permissions lets the button prompt again; this time the positive button
        // starts the location source settings action.
        shadowOf(home.getApplication()).denyPermissions(LOCATION);
        askAndAnswer(PackageManager.PERMISSION_GRANTED);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextStarted());
    }

    @Test
    public void grantedWithGpsOnStoresTheDeviceLocation() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS on and granted, no dialog appears, and after idling the static latitude and
        // longitude hold the last known GPS location.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2);
        fix.setLongitude(16.4);
        fix.setTime(1000);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        open();
        askAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowLooper.idleMainLooper();
        assertEquals(48.2, MainActivity.latitude, 1e-9);
        assertEquals(16.4, MainActivity.longitude, 1e-9);
    }

    @Test
    public void deniedShowsPermissionsNeededOnlyWithBothRationalesAndOkAsksAgain() {
        open();
        askAndAnswer(PackageManager.PERMISSION_DENIED);
        // Without a rationale for either permission, a denial shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        PackageManager pm = home.getPackageManager();
        shadowOf(pm).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        shadowOf(pm).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true);
        askAndAnswer(PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions Needed", shadowOf(dialog).getTitle());
        // OK must request both permissions again with code 1, which nextPrompt checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        nextPrompt();
    }

    @Test
    public void withPermissionSatelliteOpensTheCompassThenTheLoadedAd() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        open();
        home.satelliteButton.performClick();
        // The ad is started after the compass screen, so, with the most recent start first, it
        // comes out first.
        assertEquals(AudienceNetworkActivity.class.getName(), nextStarted());
        assertEquals(SatelliteViewActivity.class.getName(), nextStarted());
    }

    @Test
    public void bissKeyOpensTheKeysWithoutAnAdThatFailedToLoad() {
        // The test expects a nonzero testLoadError to leave no ad to show, so the keys screen is
        // the only start.
        AudienceNetworkAds.testLoadError = 1001;
        open();
        home.bissKeyButton.performClick();
        assertEquals(BisskeyActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
    }

    @Test
    public void arViewAndShareOpenTheirScreens() {
        open();
        home.arViewButton.performClick();
        assertEquals(Main.class.getName(), nextStarted());

        home.shareButton.performClick();
        // Share starts a chooser wrapping the send intent, whose text must carry the app's store
        // listing address for this package.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.jaldalio.satfinder.lite.dishpointer"));
    }
}
