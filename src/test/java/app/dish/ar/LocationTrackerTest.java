/*
 * Tests the location tracker's fallback order (network, GPS, cached, manual) and how it takes and
 * caches updates. The singleton gets the application's context, preferences and location manager
 * directly before each test, and its last location is cleared.
 */
package app.dish.ar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    private final LocationTracker tracker = LocationTracker.INSTANCE;
    private LocationManager manager;
    private SharedPreferences prefs;

    @Before
    public void tracker() {
        Application app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Seeds the manual position that the last fallback returns.
        prefs.edit().clear().putFloat("manualLatitude", 51.5f).putFloat("manualLongitude", -0.1f).commit();
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The singleton's dependencies are set by hand, so no activity or service start is needed.
        tracker.context = app;
        tracker.prefs = prefs;
        tracker.locationManager = manager;
        tracker.lastLocation = null;
    }

    /**
     * The longitude is fixed at 10; the latitude tells each source apart in the assertions.
     */
    private static Location fix(String provider, double latitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(10);
        return location;
    }

    @Test
    public void fallsBackFromNetworkToGpsToTheCacheToTheManualPosition() {
        tracker.loadLastLocation();   // no permission: nothing known
        assertEquals("manual", tracker.lastLocation.getProvider());
        assertEquals(51.5, tracker.lastLocation.getLatitude(), 1e-4);

        // Cached coordinates beat the manual position.
        prefs.edit().putFloat("last_latitude", 40f).putFloat("last_longitude", 5f).commit();
        tracker.loadLastLocation();
        assertEquals("cached", tracker.lastLocation.getProvider());
        assertEquals(40, tracker.lastLocation.getLatitude(), 1e-9);

        // With fine location granted, GPS's last known fix beats the cache.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 30));
        tracker.loadLastLocation();
        assertEquals(30, tracker.lastLocation.getLatitude(), 1e-9);

        // The network fix beats GPS once both are known.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 20));
        tracker.loadLastLocation();
        assertEquals(20, tracker.lastLocation.getLatitude(), 1e-9);

        // The override flag makes the manual position win over every other source.
        prefs.edit().putBoolean("overrideLocation", true).commit();
        tracker.loadLastLocation();
        assertEquals("manual", tracker.lastLocation.getProvider());
        assertEquals(51.5, tracker.lastLocation.getLatitude(), 1e-4);
    }

    @Test
    public void updatesAreTakenAndCachedUnlessOverridden() {
        // An update becomes the last location and is saved as float preferences under the cache
        // keys.
        tracker.onLocationChanged(fix(LocationManager.GPS_PROVIDER, 30));
        assertEquals(30, tracker.lastLocation.getLatitude(), 1e-9);
        assertEquals(30f, prefs.getFloat("last_latitude", 0f), 0f);
        assertEquals(10f, prefs.getFloat("last_longitude", 0f), 0f);

        prefs.edit().putBoolean("overrideLocation", true).commit();
        // While overriding, updates change neither the last location nor the cache.
        tracker.onLocationChanged(fix(LocationManager.GPS_PROVIDER, 20));
        assertEquals(30, tracker.lastLocation.getLatitude(), 1e-9);
        assertEquals(30f, prefs.getFloat("last_latitude", 0f), 0f);
    }
}
