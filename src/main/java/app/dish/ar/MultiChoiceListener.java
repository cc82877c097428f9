/*
 * Dialog listener that keeps the owning preference's selected flags in step with the checkboxes as
 * the user taps them.
 */
package app.dish.ar;

import android.content.DialogInterface;

import com.jaldalio.satfinder.lite.dishpointer.ArView.ListPreferenceMultiSelect;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ListPreferenceMultiSelect owner;

    public MultiChoiceListener(ListPreferenceMultiSelect owner) {
        this.owner = owner;
    }

    /**
     * Copies each toggle into selected at index which.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which, boolean val) {
        // which must lie within selected's length, or the array access throws.
        owner.selected[which] = val;
    }
}
