/*
 * Edits a manual latitude, longitude and override flag stored directly in the default shared
 * preferences under "manualLatitude", "manualLongitude" and "overrideLocation". onBindDialogView
 * finds the three widgets and fills them from those keys, and onDialogClosed reads the same
 * widgets back and writes all three keys on OK. Closing therefore relies on the widgets assigned
 * during binding.
 */
package com.jaldalio.satfinder.lite.dishpointer.ArView;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jaldalio.satfinder.lite.dishpointer.R;

public class LocationPreference extends DialogPreference {

    public EditText latitudeInput;
    public EditText longitudeInput;
    public CheckBox overrideCheck;

    public LocationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preference keeps no value of its own; only the three explicit keys are read and
        // written.
        setPersistent(false);
        setDialogLayoutResource(R.layout.location_pref);
    }

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);

        latitudeInput = view.findViewById(R.id.latitude);
        longitudeInput = view.findViewById(R.id.longitude);
        overrideCheck = view.findViewById(R.id.override);

        // Missing keys show as "0.0" and an unchecked box.
        latitudeInput.setText(String.valueOf(getPreferenceManager().getSharedPreferences().getFloat("manualLatitude", 0F)));
        longitudeInput.setText(String.valueOf(getPreferenceManager().getSharedPreferences().getFloat("manualLongitude", 0F)));
        overrideCheck.setChecked(getPreferenceManager().getSharedPreferences().getBoolean("overrideLocation", false));
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {

            SharedPreferences.Editor editor = getPreferenceManager().getSharedPreferences().edit();

            float value = 0F;
            String valueStr = String.valueOf(latitudeInput.getText().toString());
            // Text that is not a number, including an empty field, is saved as 0; for example,
            // "abc" stores 0.0.
            try {
                value = Float.parseFloat(valueStr);
            } catch (Exception e) {
                // nothing
            }
            editor.putFloat("manualLatitude", value);

            value = 0F;
            valueStr = String.valueOf(longitudeInput.getText().toString());
            try {
                value = Float.parseFloat(valueStr);
            } catch (Exception e) {
                // nothing
            }
            editor.putFloat("manualLongitude", value);

            editor.putBoolean("overrideLocation", overrideCheck.isChecked());

            // apply() writes asynchronously; Main reads these keys in onCreate to decide whether
            // to use the manual position.
            editor.apply();
        }
    }
}
