/*
 * Shows a searchable list of BISS key entries read from the bisskey.json asset. onCreate reads the
 * whole asset into a string, parses its BissKeyArray into BissKeyItem objects in items, and hands
 * them to a BissKeyAdapter. It also places a banner through the AdManager singleton. Each edit in
 * the search box runs filter, which builds a new list from the full items and swaps it into the
 * adapter, so items itself is never narrowed.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.AdManager;
import app.ads.ui.BissKeyAdapter;
import app.ads.ui.BissKeyItem;

import c.b.c.k;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BisskeyActivity extends k {

    public RecyclerView recyclerView;
    public EditText searchEditText;

    public ArrayList<BissKeyItem> items;

    /**
     * Scratch fields that are overwritten for each parsed entry; after loading they hold the
     * values of the last entry.
     */
    public String satellite,channel,bissKey,entryId,frequency;

    public BissKeyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bisskey);

        recyclerView = findViewById(R.id.recycler);
         searchEditText = findViewById(R.id.et_search);


        items = new ArrayList <>();



        Context c = getApplicationContext();
        LinearLayoutManager manager = new LinearLayoutManager( c);
        recyclerView.setLayoutManager( manager);

        FrameLayout bannerAdView = findViewById(R.id.banner);
        AdManager.getInstance().showBanner(this,bannerAdView);

        {
            String json = null;

            try {
                InputStream is = getAssets().open("bisskey.json");

                // The buffer is sized by available() and filled by a single read(), so the whole
                // asset comes from that one call.
                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                json = new String(buffer, "UTF-8");

            } catch (IOException ex) {

                ex.printStackTrace();



            }

            try {
                JSONObject jsonObject = new JSONObject(json);



                // The asset must be an object holding a BissKeyArray array. Each element needs all
                // five string keys, because getString throws JSONException when one is missing.
                // That exception ends the loop and keeps the entries added before it.
                JSONArray jsonArray = jsonObject.getJSONArray("BissKeyArray");

                for(int i=0;i<jsonArray.length();i++){

                    JSONObject obj = jsonArray.getJSONObject(i);


                    satellite =obj.getString("Satellite");
                    channel =obj.getString("Channel");
                    bissKey =obj.getString("BissKey");
                    entryId =obj.getString("ID");
                    frequency =obj.getString("Frequency");


                    items.add(new BissKeyItem(satellite,channel,bissKey,entryId,frequency));


                    // A new adapter over the same items list is set after each entry. The one left
                    // in place is the last adapter, which sees every parsed item.
                    adapter = new BissKeyAdapter( this,items);
                    recyclerView.setAdapter( adapter);

                }




            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });


    }

    /**
     * Matches on satName only, as a case-insensitive substring with both sides lowered under
     * Locale.ROOT, so the result does not depend on the device language. For example, "ab" matches
     * "XAbY". An empty query matches every item and restores the full list.
     */
    private void filter(String text) {
        ArrayList<BissKeyItem> filteredlist = new ArrayList<>();

        for (BissKeyItem item : items) {

            if (item.satName.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {

                filteredlist.add(item);
            }
        }

        // The adapter's list is replaced rather than edited, so items stays complete for the next
        // query; notifyDataSetChanged then redraws every row.
        adapter.items = filteredlist;
        adapter.notifyDataSetChanged();
    }
}
