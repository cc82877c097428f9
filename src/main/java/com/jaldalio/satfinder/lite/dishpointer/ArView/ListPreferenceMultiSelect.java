/*
 * Presents the known satellites as a multi-choice list and mirrors the choices into each
 * satellite's enabled flag. Entries and values come from Satellite when the preference is built.
 * Before the dialog opens, the selected array is rebuilt from the enabled satellites and handed,
 * with a PreferenceMultiChoiceListener built on this preference, to the dialog. On OK, each
 * checkbox is written back to its satellite, and the checked values are stored as one comma-joined
 * string.
 */
package com.jaldalio.satfinder.lite.dishpointer.ArView;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import java.util.Arrays;

import app.dish.ar.PreferenceMultiChoiceListener;
import app.dish.ar.Satellite;

public class ListPreferenceMultiSelect extends ListPreference {
    /**
     * Parallel to the entries: selected[i] is the checkbox state for entryValues[i], so its length
     * must match the entries array.
     */
    public boolean[] selected;

    public ListPreferenceMultiSelect(Context context) {
        this(context, null);
    }

    public ListPreferenceMultiSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEntries(Satellite.getNames());
        setEntryValues(Satellite.getValues());
        selected = new boolean[getEntries().length];
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        CharSequence[] entryValues = getEntryValues();

        if (positiveResult && (entryValues != null)) {
            StringBuffer val = new StringBuffer();
            for (int i = 0; i < entryValues.length; i++) {
                if (selected[i]) {
                    // Every checked value gets a trailing comma; the last one is trimmed before
                    // saving.
                    val.append(entryValues[i]).append(",");
                }
                // Each value, checked or not, is parsed as a float and used as the key into the
                // satellite map, so a value that is not numeric throws NumberFormatException here.
                float id = Float.parseFloat(entryValues[i].toString());
                Satellite sat = Satellite.getSatellites().get(id);
                // A value with no matching satellite still goes into the saved string but changes
                // no flag.
                if(sat != null){
                    sat.enabled = selected[i];
                }
            }
            // The change listener sees the buffer with its trailing comma; for example, with "1.0"
            // and "2.0" checked it gets "1.0,2.0," while "1.0,2.0" is stored.
            if (callChangeListener(val)) {
                String value = val.toString();
                // With nothing checked, the buffer is empty and an empty string is stored.
                if (value.length() > 0) {
                    value = value.substring(0, value.length() - 1);
                }
                setValue(value);
            }
        }
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        final CharSequence[] entries = getEntries();
        CharSequence[] entryValues = getEntryValues();

        if ((entries == null) || (entryValues == null) || (entries.length != entryValues.length)) {
            throw new IllegalStateException("ListPreference requires an entries array and an entryValues array which are both the same length");
        }

        entryValues = getEntryValues();
        // Checks exactly the boxes of enabled satellites. Checks left from a cancelled dialog are
        // cleared first.
        Arrays.fill(selected, false);
        for(Satellite sat: Satellite.getSatellites().values()){
            if(sat.enabled){
                for (int i = 0; i < entryValues.length; i++) {
                    // A box is checked only when the value text equals String.valueOf(sat.id)
                    // exactly, character for character.
                    if (entryValues[i].equals(String.valueOf(sat.id))) {
                        selected[i] = true;
                        break;
                    }
                }
            }
        }

        builder.setMultiChoiceItems(entries, selected, new PreferenceMultiChoiceListener(this));
    }

    @Override
    public void setEntries(CharSequence[] entries) {
        super.setEntries(entries);
        // Reallocating here keeps selected the same length as any new entries array; earlier
        // checks are lost.
        selected = new boolean[entries.length];
    }
}
