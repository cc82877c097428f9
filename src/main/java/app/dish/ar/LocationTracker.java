package app.dish.ar;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.dish.ar.ArUtils;

/**
 * Shared singleton read on every frame and sensor event. prefs and locationManager must be set,
 * and loadLastLocation must have run, before lastLocation is read.
 */
public class LocationTracker implements LocationListener {


    public static final LocationTracker INSTANCE = new LocationTracker();

    public Location lastLocation = null;
    public SharedPreferences prefs;

    public LocationManager locationManager;
    public boolean gpsFix;
    public boolean networkFix;
    public Context context;
    public Looper looper;

    public static LocationTracker getInstance() {
        return INSTANCE;
    }

    // Listener objects
    public SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new LocationPreferenceListener(this);

    /**
     * Loads the last location fix, getting it from the local cache if necessary.  If the cached value is not available then set location 0,0.
     */
    public final void loadLastLocation() {
        try {
            // The network fix is preferred, with GPS as the fallback. SecurityException is thrown
            // without location permission.
            this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (this.lastLocation == null)
                this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException error) {
            Log.e("foo", error.getMessage());
            this.lastLocation = null;
        }

        // If there's no last known location then use the cached values, or a location 0,0 if there's nothing in the cache.
        if (this.lastLocation == null) {
            if (prefs.contains("last_latitude")) {
                lastLocation = new Location("cached");
                lastLocation.setLatitude(prefs.getFloat("last_latitude", 0F));
                lastLocation.setLongitude(prefs.getFloat("last_longitude", 0F));
                lastLocation.setAltitude(prefs.getFloat("last_altitude", 0F));

            } else
                lastLocation = new Location("none");
        }

        // If the user has specified a location in the preferences then override the location.
        if (prefs.getBoolean("overrideLocation", false) || (lastLocation.getLatitude() == 0.0 && lastLocation.getLongitude() == 0.0)) {
            lastLocation.setLatitude(prefs.getFloat("manualLatitude", 0.0F));
            lastLocation.setLongitude(prefs.getFloat("manualLongitude", 0.0F));
            lastLocation.setProvider("manual");

        }
    }


    public void onLocationChanged(Location location) {
        // While the override is on, incoming fixes are dropped. Accepted fixes are cached as
        // floats so the next start has a fallback.
        if (!prefs.getBoolean("overrideLocation", false)) {
            lastLocation = location;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("last_longitude", (float) lastLocation.getLongitude());
            editor.putFloat("last_latitude", (float) lastLocation.getLatitude());
            editor.putFloat("last_altitude", (float) lastLocation.getAltitude());
            editor.apply();
        }
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Do nothing.
    }

    @Override
    public void onProviderEnabled(String provider) {
        // If the user has manual locations turned off and location permission is granted, then take the provider's last known location.
        if (!prefs.getBoolean("overrideLocation", false) && ArUtils.checkPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = this.locationManager.getLastKnownLocation(provider);
            if (location != null)
                lastLocation = location;
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Do nothing.
    }


}
