/*
 * Dialog listener that mirrors each checkbox change into the preference's selected flags as the
 * user taps.
 */
package app.dish.ar;

import android.content.DialogInterface;

import com.jaldalio.satfinder.lite.dishpointer.ArView.ListPreferenceMultiSelect;

public final class PreferenceMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ListPreferenceMultiSelect preference;

    public PreferenceMultiChoiceListener(ListPreferenceMultiSelect preference) {
        this.preference = preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean val) {
        // which is the tapped item's position and must lie within selected's length.
        preference.selected[which] = val;
    }
}
