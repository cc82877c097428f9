/*
 * Sets the camera view's needsRedraw flag whenever the satList preference changes; every other key
 * is ignored.
 */
package app.dish.ar;

import android.content.SharedPreferences;

public final class SatListChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final DishAimView cameraView;

    public SatListChangeListener(DishAimView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key.equals("satList")) {
            cameraView.needsRedraw = true;
        }
    }
}
