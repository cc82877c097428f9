/*
 * Robolectric tests of the ad manager's banner sizing across screen widths and of how the home
 * activity fills its native-ad slot, with and without a preloaded ad. The manager's singleton and
 * its static native ad are replaced before each test.
 */
package app.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldalio.satfinder.lite.dishpointer.MainActivity;
import com.jaldalio.satfinder.lite.dishpointer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void reset() {
        // Static state survives between tests in one run; without this reset, an ad preloaded by
        // one test would break the no-preload test.
        AdManager.instance = new AdManager();
        AdManager.nativeAd = null;
    }

    private static int bannerHeight(String qualifiers) {
        // Changes the simulated configuration before the context is read, so showBanner sees that
        // screen width.
        RuntimeEnvironment.setQualifiers(qualifiers);
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        AdManager.getInstance().showBanner(context, container);
        return ((d.e.b.a.a.i) container.getChildAt(0)).adSize.b;
    }

    @Test
    public void bannerHeightFollowsTheWidthBandsBetweenFiftyAndNinety() {
        // Heights rise with width, from 50 at 320dp up to 90 at 800dp; only these six points are
        // pinned.
        assertEquals(61, bannerHeight("w392dp-h851dp"));
        assertEquals(68, bannerHeight("w480dp-h900dp"));
        assertEquals(77, bannerHeight("w600dp-h1000dp"));
        assertEquals(81, bannerHeight("w640dp-h1000dp"));
        assertEquals(90, bannerHeight("w800dp-h1280dp"));
        assertEquals(50, bannerHeight("w320dp-h300dp"));
    }

    @Test
    public void homeBindsThePreloadedNativeAd() {
        AdManager.getInstance().preloadAds(RuntimeEnvironment.getApplication());
        // Runs the callbacks the preload posted, so the ad has loaded before the activity is
        // built.
        ShadowLooper.idleMainLooper();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        FrameLayout slot = home.findViewById(R.id.fb_native);
        assertEquals(1, slot.getChildCount());
        assertEquals(AdManager.nativeAd.getAdvertiserName(), ((TextView) slot.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(AdManager.nativeAd.getAdCallToAction(), ((Button) slot.findViewById(R.id.btn_click)).getText().toString());
        assertEquals(AdManager.nativeAd.getSponsoredTranslation(), ((TextView) slot.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
    }

    @Test
    public void homeLoadsTheNativeAdWhenNoneWasPreloaded() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The slot is still empty right after setup and the ad reports loaded only after the
        // looper runs, so loading finishes later, on the main looper.
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.fb_native)).getChildCount());
        assertNotNull(AdManager.nativeAd);
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.nativeAd.isAdLoaded());
    }
}
