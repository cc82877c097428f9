/*
 * Checks the settings screen's two dialogs: the manual location dialog on the first row and the
 * satellite choice on the second. tapRow builds a fresh Setting activity, clicks a row of its
 * preference list and returns the latest alert dialog. Each test sets fields or items, presses the
 * positive button, idles the main looper, then checks the shared preferences, the static Satellite
 * registry and, once, the labels a DishAimView draws.
 */
package com.jaldalio.satfinder.lite.dishpointer.ArView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import app.dish.ar.DishAimView;
import app.dish.ar.DishAimViewTest;
import app.dish.ar.LocationTracker;
import app.dish.ar.Satellite;

import com.jaldalio.satfinder.lite.dishpointer.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")   // tall enough to show every satellite of the list
public class SettingTest {
    /**
     * The app's default shared preferences, cleared and refilled before each test.
     */
    private SharedPreferences prefs;

    @Before
    public void allSatellitesAtLondon() {
        // getSatellites holds static objects shared by all tests, so every one is enabled again
        // before each test.
        for (Satellite sat : Satellite.getSatellites().values()) sat.enabled = true;
        LocationTracker.INSTANCE.lastLocation = null;
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().clear().putFloat("manualLatitude", 51.5f).putFloat("manualLongitude", -0.1f).commit();
    }

    /** Opens the settings and taps the row at the given position; returns the dialog it shows. */
    private static AlertDialog tapRow(int position) {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) setting.getFragmentManager().findFragmentById(R.id.container);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // No row view is passed; the position doubles as the item id.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();   // lays the dialog out
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theLocationDialogStoresTheTypedPositionAndANonNumberAsZero() {
        AlertDialog dialog = tapRow(0);
        assertEquals("51.5", ((EditText) dialog.findViewById(R.id.latitude)).getText().toString());
        ((EditText) dialog.findViewById(R.id.latitude)).setText("-33.9");
        ((EditText) dialog.findViewById(R.id.longitude)).setText("abc");
        ((CheckBox) dialog.findViewById(R.id.override)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getFloat defaults to 1f, so a missing key fails here instead of passing as 0; the typed
        // abc must be stored as 0.
        assertEquals(-33.9f, prefs.getFloat("manualLatitude", 1f), 0f);
        assertEquals(0f, prefs.getFloat("manualLongitude", 1f), 0f);
        assertTrue(prefs.getBoolean("overrideLocation", false));
    }

    @Test
    public void uncheckingSatellitesRemovesTheirLabelsFromTheCameraView() {
        DishAimView view = DishAimViewTest.startView();
        assertTrue(DishAimViewTest.draw(view).texts.contains("INTELSAT 907"));

        AlertDialog dialog = tapRow(1);
        shadowOf(dialog).clickOnItem(0);   // INTELSAT 907
        shadowOf(dialog).clickOnItem(9);   // ASTRA 2E/2F/2G
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Starting from all checked, the two clicks uncheck items 0 and 9; the stored list holds
        // the eleven positions still checked, comma-joined in list order, and the registry marks
        // the unchecked ones disabled.
        assertEquals("-22.0,-15.0,5.2,10.0,13.0,16.0,20.0,23.5,36.0,42.0,47.5", prefs.getString("satList", null));
        assertFalse(Satellite.getSatellites().get(28.2f).enabled);
        // Drawing again after the change shows that the camera view follows the registry's enabled
        // flags, and the other labels stay.
        List<String> texts = DishAimViewTest.draw(view).texts;
        assertFalse(texts.contains("INTELSAT 907"));
        assertFalse(texts.contains("ASTRA 2E/2F/2G"));
        assertTrue(texts.contains("SES-4"));
    }

    @Test
    public void anEmptySelectionStoresAnEmptyListAndDisablesAll() {
        AlertDialog dialog = tapRow(1);
        // Every item starts checked, so one click on each unchecks them all; the stored list is
        // then the empty string, not null, and getAll returns nothing.
        for (int i = 0; i < Satellite.getSatellites().size(); i++) shadowOf(dialog).clickOnItem(i);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", prefs.getString("satList", null));
        assertTrue(Satellite.getAll().isEmpty());
    }
}
