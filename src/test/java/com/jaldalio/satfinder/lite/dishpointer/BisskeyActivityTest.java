/*
 * Checks the BISS key screen against the shipped bisskey.json asset: the rows it lists and the
 * filtering by its search field. satellites reads the sat_name text of each child of
 * recyclerView.rows, so the checks see the rows the list has laid out.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.ads.ui.AdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The rule that an entry missing a key ends the parse is not tested: it would need a test-only
// asset in the app, since the screen reads only the shipped bisskey.json.
@RunWith(RobolectricTestRunner.class)
public class BisskeyActivityTest {
    private BisskeyActivity keys;

    @Before
    public void open() {
        // AdManager.instance is static; a fresh one keeps ad state from other tests out of the
        // screen's setup.
        AdManager.instance = new AdManager();
        keys = Robolectric.buildActivity(BisskeyActivity.class).setup().get();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<String> satellites() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < keys.recyclerView.rows.getChildCount(); i++) {
            names.add(text(keys.recyclerView.rows.getChildAt(i), R.id.sat_name));
        }
        return names;
    }

    @Test
    public void listsEveryEntryOfTheAssetWithItsFiveFields() {
        assertEquals(Arrays.asList("ASTRA 2E 28.2E", "EUTELSAT 7A 7E", "INTELSAT 907 27.5W", "ASTRA 3B 23.5E"), satellites());
        View second = keys.recyclerView.rows.getChildAt(1);
        // The second row's channel, key, id and frequency texts, in that order.
        assertEquals(Arrays.asList("Sample News", "A1 B2 C3 36 D4 E5 F6 AF", "2", "12518 V 7200"), Arrays.asList(
                text(second, R.id.channel), text(second, R.id.biss_key), text(second, R.id.id), text(second, R.id.Freq)));
    }

    @Test
    public void searchFiltersBySatelliteNameIgnoringCase() {
        // The lowercase query matches the two uppercase names; Sample occurs only in a channel
        // name, so it matches nothing, and an empty query brings back all four rows.
        keys.searchEditText.setText("astra");
        assertEquals(Arrays.asList("ASTRA 2E 28.2E", "ASTRA 3B 23.5E"), satellites());

        keys.searchEditText.setText("Sample");
        assertEquals(0, satellites().size());

        keys.searchEditText.setText("");
        assertEquals(4, satellites().size());
    }
}
