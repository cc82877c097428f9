package app.dish.ar;

import android.content.DialogInterface;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MultiSelectDialog owner;

    public MultiChoiceListener(MultiSelectDialog owner) {
        this.owner = owner;
    }

    /**
     * Copies each toggle into checkedItems at index which.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which, boolean val) {
        owner.checkedItems[which] = val;
    }
}
