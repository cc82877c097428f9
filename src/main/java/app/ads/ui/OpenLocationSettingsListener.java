/*
 * Dialog button handler that opens the system location source settings screen from the stored
 * MainActivity, whichever button was pressed.
 */
package app.ads.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.jaldalio.satfinder.lite.dishpointer.MainActivity;

public class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenLocationSettingsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
