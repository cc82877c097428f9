/*
 * Checks when the app-open ad is shown and when one is loaded instead, through AppOpenManager's
 * static isShowingAd flag, its appOpenAd and loadTime fields, and AppOpenShowTask. The first test
 * drives real lifecycles of MainActivity and of the AdActivity the manager starts. The others set
 * the manager's fields directly, run one show task, and then idle the main looper so that posted
 * loads and starts take effect. The last test checks how often the lifecycle adapter forwards
 * ON_START.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ads.ui.AdManager;
import app.ads.ui.AppOpenShowTask;

import c.p.e_2;
import c.p.n;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Before
    public void reset() {
        // AdManager.instance and isShowingAd are static, so an ad or a showing flag left by an
        // earlier test would change this test's outcome.
        AdManager.instance = new AdManager();
        AppOpenManager.isShowingAd = false;
    }

    /**
     * Sends the app to the background and brings it back; the idles let the stop work, and the
     * work posted on return, run before the caller checks what was started.
     */
    private static void leaveAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.restart().resume();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void eachReturnToTheForegroundShowsTheLoadedAdOrLoadsOne() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the first start only loads an ad
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        leaveAndReturn(home);
        Intent shown = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), shown.getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        assertTrue(AppOpenManager.isShowingAd);

        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, shown).setup();
        // The test expects that finishing and destroying the ad screen clears isShowingAd.
        ad.get().finish();
        ad.pause().stop().destroy();
        assertFalse(AppOpenManager.isShowingAd);
        ShadowLooper.idleMainLooper();

        // dismissing loaded the next one, so the next return shows it at once
        leaveAndReturn(home);
        assertEquals(AdActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoadedAdCountsForFourHours() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        assertFalse(manager.isAdAvailable());
        manager.appOpenAd = new d.e.b.a.a.w.a();
        // 14400000 ms is four hours: an ad loaded one minute short of that still counts, and one
        // loaded one millisecond past it does not.
        manager.loadTime = System.currentTimeMillis() - 14400000L + 60000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - 14400000L - 1;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void noAdOverTheSplashOrAnotherAdScreen() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        d.e.b.a.a.w.a loaded = new d.e.b.a.a.w.a();
        // Each pass puts back the same ad with a fresh load time and a newly created screen of the
        // listed class; the task must start nothing, keep the ad and leave isShowingAd false.
        for (Class<? extends Activity> screen : new Class[]{SplashActivity.class, AdActivity.class, AudienceNetworkActivity.class}) {
            manager.appOpenAd = loaded;
            manager.loadTime = System.currentTimeMillis();
            manager.currentActivity = Robolectric.buildActivity(screen).create().get();
            new AppOpenShowTask(manager).run();
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(manager.currentActivity).getNextStartedActivity());
            assertSame(loaded, manager.appOpenAd);
            assertFalse(AppOpenManager.isShowingAd);
        }
    }

    @Test
    public void whileAnAdShowsTheNextRunLoadsInstead() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        manager.currentActivity = Robolectric.buildActivity(MainActivity.class).create().get();
        // With the flag already set, the task starts nothing; isAdAvailable turning true on a
        // manager that held no ad shows that it loaded one instead.
        AppOpenManager.isShowingAd = true;
        new AppOpenShowTask(manager).run();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager.currentActivity).getNextStartedActivity());
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void theLifecycleAdapterCallsOnStartOncePerLogger() {
        final int[] calls = new int[1];
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication()) {
            @Override
            public void onStart() {
                calls[0]++;
            }
        };
        // The test expects onStart once for the two ON_START calls that share one n object, none
        // when the third argument is true or the event is ON_STOP, and once per call when the
        // fourth argument is null, so the count is 1 and then 3.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        n logger = new n();
        adapter.a(null, e_2.a.ON_START, false, logger);
        adapter.a(null, e_2.a.ON_START, false, logger);
        adapter.a(null, e_2.a.ON_START, true, new n());
        adapter.a(null, e_2.a.ON_STOP, false, new n());
        assertEquals(1, calls[0]);
        adapter.a(null, e_2.a.ON_START, false, null);
        adapter.a(null, e_2.a.ON_START, false, null);
        assertEquals(3, calls[0]);
    }
}
