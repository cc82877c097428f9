/*
 * Dialog button handler that cancels the dialog whichever button was pressed; the MainActivity
 * passed to the constructor is not kept.
 */
package app.ads.ui;

import android.content.DialogInterface;

import com.jaldalio.satfinder.lite.dishpointer.MainActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(MainActivity mainActivity) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
