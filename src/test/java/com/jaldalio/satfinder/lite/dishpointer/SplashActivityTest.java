/*
 * Robolectric tests of the splash screen's timed hand-off: five seconds after creation it starts
 * the home screen, and it starts the Google Mobile Ads activity only when the interstitial loaded.
 * The ad manager is replaced before each test and testLoadError is reset after it, because both
 * are static and would carry into later tests.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import app.ads.ui.AdManager;

import com.google.android.gms.ads.AdActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshAds() {
        AdManager.instance = new AdManager();
    }

    @After
    public void loadsSucceedAgain() {
        d.e.b.a.a.q.testLoadError = 0;
    }

    @Test
    public void opensHomeAfterFiveSecondsThenShowsTheLoadedInterstitial() {
        // Captured before setup, so the 4999 ms is measured from creation whatever time setup
        // already let pass.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(created + 4999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // One millisecond early, nothing has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // At 5000 ms two activities have been started, the home screen and the ad.
        Intent ad = shadowOf(splash).getNextStartedActivity();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
    }

    @Test
    public void aFailedInterstitialIsNotShown() {
        // With testLoadError at 3, the test expects only the home screen to start and no
        // interstitial to be kept.
        d.e.b.a.a.q.testLoadError = 3;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(AdManager.getInstance().admobInterstitial);
    }
}
