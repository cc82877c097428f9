/*
 * Robolectric tests of the satellite list. Each row shows elevation and azimuth computed from
 * MainActivity's static observer position, and rows below the horizon collapse to height 0. A
 * search field filters the rows by name, and a tap returns the row's values as the activity
 * result. The helpers read rows straight from the RecyclerView's rows LinearLayout, which holds a
 * bound row for every adapter position, so a row is found by index or name without scrolling. The
 * Sydney test overwrites the London position before it builds its list.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SatellitesListActivityTest {

    @Before
    public void londonWithCompassScreenOpen() {
        AdManager.instance = new AdManager();
        MainActivity.latitude = 51.5;
        MainActivity.longitude = -0.1;
        // a row tap writes to the compass screen's views
        Robolectric.buildActivity(SatelliteViewActivity.class).setup();
    }

    static LinearLayout rows(SatellitesListActivity list) {
        return list.recyclerView.rows;
    }

    /**
     * Matches by prefix because one row's name can list several satellites: "ASTRA 2E" matches
     * "ASTRA 2E ASATRA 2F ASTRA 2G". No match throws AssertionError, failing the test.
     */
    static View rowNamed(SatellitesListActivity list, String name) {
        for (int i = 0; i < rows(list).getChildCount(); i++) {
            View row = rows(list).getChildAt(i);
            if (((TextView) row.findViewById(R.id.sat_name)).getText().toString().startsWith(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    static double number(View row, int id) {
        // Throws NumberFormatException if the field is not a plain number, so it also checks the
        // text's format.
        return Double.parseDouble(((TextView) row.findViewById(id)).getText().toString());
    }

    @Test
    public void rowsShowLookAnglesFromTheStoredPositionAndATapReturnsTheRow() {
        SatellitesListActivity list = Robolectric.buildActivity(SatellitesListActivity.class).setup().get();
        View astra = rowNamed(list, "ASTRA 2E");
        assertEquals(25.4, number(astra, R.id.elevation), 0.1);
        assertEquals(145.5, number(astra, R.id.azimuth), 0.1);
        // the 51st entry, OPTUS D2 at 152 E, is below London's horizon
        assertEquals(0, rows(list).getChildAt(50).getLayoutParams().height);
        // a scrolling list binds a collapsed row again, here to ASTRA 2E, the 25th entry
        RecyclerView.ViewHolder reused = list.adapter.onCreateViewHolder(list.recyclerView, 0);
        // Binding position 50 first collapses the holder, so the WRAP_CONTENT check proves that
        // binding a visible row restores the height rather than keeping the 0.
        list.adapter.onBindViewHolder(reused, 50);
        list.adapter.onBindViewHolder(reused, 24);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, reused.itemView.getLayoutParams().height);

        astra.performClick();
        // The result carries the azimuth as a double extra but the elevation as a string, which
        // the test parses.
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(145.5, result.getDoubleExtra("Azimuth", 0), 0.1);
        assertEquals("ASTRA 2E ASATRA 2F ASTRA 2G", result.getStringExtra("SatelliteName"));
        assertEquals(25.4, Double.parseDouble(result.getStringExtra("Elevation")), 0.1);
        assertTrue(list.isFinishing());
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndClearingShowsAllAgain() {
        SatellitesListActivity list = Robolectric.buildActivity(SatellitesListActivity.class).setup().get();
        int all = rows(list).getChildCount();
        // setText filters at once: the row count changes without idling the looper.
        list.searchField.setText("Astra 2");
        // ASTRA 2E (shown) and ASTRA 2A at 100 E (collapsed)
        assertEquals(2, rows(list).getChildCount());
        assertEquals("ASTRA 2E ASATRA 2F ASTRA 2G", ((TextView) rows(list).getChildAt(0).findViewById(R.id.sat_name)).getText().toString());
        assertEquals(0, rows(list).getChildAt(1).getLayoutParams().height);

        // An empty query brings back one row for every satellite.
        list.searchField.setText("");
        assertEquals(all, rows(list).getChildCount());
        assertEquals(SatellitesListActivity.satellites.size(), all);
    }

    @Test
    public void southOfTheEquatorEachRowPointsAtItsOwnPosition() {
        // Set after the London values from @Before and before the list is built.
        MainActivity.latitude = -33.9;
        MainActivity.longitude = 151.2;
        SatellitesListActivity list = Robolectric.buildActivity(SatellitesListActivity.class).setup().get();
        View optus = rowNamed(list, "OPTUS D2");
        // OPTUS D2 at 152 E lies just east of Sydney's 151.2 E, so it sits almost due north at 1.4
        // degrees. Satellites farther west turn further west: 140 E at 340.5, 128 E at 322.5 and
        // 98 E at 292.6. Distinct values show each row uses its own satellite's longitude.
        assertEquals(1.4, number(optus, R.id.azimuth), 0.1);
        assertEquals(50.6, number(optus, R.id.elevation), 0.1);
        assertEquals(340.5, number(rowNamed(list, "SKYMUSTER"), R.id.azimuth), 0.1);   // 140 E
        assertEquals(322.5, number(rowNamed(list, "JCSAT-3A"), R.id.azimuth), 0.1);    // 128 E
        assertEquals(292.6, number(rowNamed(list, "CHINASAT 11"), R.id.azimuth), 0.1); // 98 E
    }
}
