package app.dish.ar;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.jaldalio.satfinder.lite.dishpointer.R;

/**
 * The camera view's settings: manual location and the satellites to show.
 */
public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
