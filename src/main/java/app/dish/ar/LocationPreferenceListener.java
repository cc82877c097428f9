/*
 * Keeps the location tracker in step with manual coordinates: when one of the three location keys
 * changes, and either the override flag is on or the tracker still holds 0,0, it copies the stored
 * manual latitude and longitude into the tracker's lastLocation and marks its provider as
 * "manual".
 */
package app.dish.ar;

import android.content.SharedPreferences;

public final class LocationPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final LocationTracker locationOwner;

    public LocationPreferenceListener(LocationTracker locationOwner) {
        this.locationOwner = locationOwner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // With override off and a non-zero fix present, changes to the manual coordinates are
        // ignored.
        if (
                (
                        key.equals("overrideLocation") || key.equals("manualLatitude") || key.equals("manualLongitude")
                ) && (
                        prefs.getBoolean("overrideLocation", false) || (
                                locationOwner.lastLocation.getLatitude() == 0d && locationOwner.lastLocation.getLongitude() == 0d
                        )
                )
        ) {
            // Reads from the tracker's own prefs with default 0, so a missing value puts that
            // coordinate at 0.
            locationOwner.lastLocation.setLatitude(locationOwner.prefs.getFloat("manualLatitude", 0f));
            locationOwner.lastLocation.setLongitude(locationOwner.prefs.getFloat("manualLongitude", 0f));
            locationOwner.lastLocation.setProvider("manual");
        }
    }
}
