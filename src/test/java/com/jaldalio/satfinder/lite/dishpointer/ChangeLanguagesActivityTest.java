/*
 * Checks the language picker: the eleven rows it lists, and that a click sets the default Locale
 * and the resources' locale, stores the language code under current_language in the private
 * preference_data file, and opens MainActivity.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguagesActivityTest {
    /**
     * The codes of the eleven rows, in row order.
     */
    private static final List<String> CODES = Arrays.asList("en", "af", "ar", "bn", "hi", "tr", "fil", "pt", "fa", "es", "ur");
    private Locale before;
    private ChangeLanguagesActivity screen;

    @Before
    public void open() {
        // Picking a row changes the process-wide default Locale, which would carry into later
        // tests unless restoreLocale puts this one back.
        before = Locale.getDefault();
        screen = Robolectric.buildActivity(ChangeLanguagesActivity.class).setup().get();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private String stored() {
        // Returns null when no language was stored.
        return screen.getSharedPreferences("preference_data", Context.MODE_PRIVATE).getString("current_language", null);
    }

    @Test
    public void pickingSpanishSetsTheLocaleStoresEsAndOpensHome() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.recyclerView.rows.getChildCount(); i++) {
            names.add(((TextView) screen.recyclerView.rows.getChildAt(i).findViewById(R.id.txtview)).getText().toString());
        }
        assertEquals(Arrays.asList("English", "Afrikaans", "Arabic", "Bengali", "Hindi", "Turkish", "Filipino",
                "Portuguese", "Persian", "Spanish", "Urdu"), names);

        screen.recyclerView.rows.getChildAt(names.indexOf("Spanish")).performClick();
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", screen.getResources().getConfiguration().locale.getLanguage());
        assertEquals("es", stored());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachRowStoresTheCodeOfItsOwnLanguage() {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < screen.recyclerView.rows.getChildCount(); i++) {
            // All clicks happen on the same screen and the code is read right after each one, so
            // entry i is the code of row i: row 6, Filipino, stores the three-letter fil.
            screen.recyclerView.rows.getChildAt(i).performClick();
            codes.add(stored());
        }
        assertEquals(CODES, codes);
    }
}
