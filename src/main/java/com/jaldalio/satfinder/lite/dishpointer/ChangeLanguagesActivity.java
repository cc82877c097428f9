/*
 * Lists eleven fixed language names in a vertical RecyclerView through a LanguageAdapter, with
 * this activity set as the adapter's listener. setLanguage builds a Locale from the given string,
 * makes it the process default and pushes it into the app resources' configuration. It then stores
 * the string under current_language through the editor of PreferenceStore.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.LanguageAdapter;
import app.ads.ui.LanguageItem;
import app.ads.ui.PreferenceStore;

import c.b.c.k;

import java.util.ArrayList;
import java.util.Locale;

public class ChangeLanguagesActivity extends k implements LanguageAdapter.LanguageSelectListener {

    public RecyclerView recyclerView;
    public LanguageAdapter languageAdapter;
    /**
     * The order of the add calls below is the display order, with English first.
     */
    public ArrayList <LanguageItem> languages = new ArrayList <>();
    public SharedPreferences preferences;
    public PreferenceStore preferenceHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_languages);
        preferenceHelper = new PreferenceStore(this);

        preferences = getSharedPreferences("preference_data", Context.MODE_PRIVATE);
        preferences.getBoolean("Agreed", false);


        // get a reference to recyclerView

        recyclerView = findViewById(R.id.recycler);

        // Vertical and not reversed, so entries run top to bottom in list order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(mLayoutManager);


        // set adapter for the recyclerView



        languages.add( new LanguageItem("English"));
        languages.add( new LanguageItem("Afrikaans"));
        languages.add( new LanguageItem("Arabic"));
        languages.add( new LanguageItem("Bengali"));
        languages.add( new LanguageItem("Hindi"));
        languages.add( new LanguageItem("Turkish"));
        languages.add( new LanguageItem("Filipino"));
        languages.add( new LanguageItem("Portuguese"));
        languages.add( new LanguageItem("Persian"));
        languages.add( new LanguageItem("Spanish"));
        languages.add( new LanguageItem("Urdu"));



        languageAdapter = new LanguageAdapter( this,languages);
        // Set after construction, so the adapter holds this activity both as its context and as
        // its listener.
        languageAdapter.listener = this;
        recyclerView.setAdapter( languageAdapter);


    }


    /**
     * The string goes straight into new Locale(lang) as a language; for example, "es" yields a
     * Spanish locale.
     */
    public final void setLanguage(String lang){
        Locale locale = new Locale(lang);
        // Changing the JVM default also affects locale-sensitive formatting across the whole
        // process, not just this screen.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Passing null display metrics leaves the current metrics as they are.
        getResources().updateConfiguration(config, null);

        preferenceHelper.editor.putString("current_language", lang);
        // commit writes synchronously on the calling thread, unlike apply, which writes in the
        // background.
        preferenceHelper.editor.commit();


    }


}
