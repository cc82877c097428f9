/*
 * Shows the settings screen, opened from Main's menu: it sets the activity_setting layout and,
 * through a transaction built on n(), passes a new SettingsFragment for R.id.container, then calls
 * c().
 */
package com.jaldalio.satfinder.lite.dishpointer.ArView;

import android.os.Bundle;

import c.b.c.k;
import c.n.b.r;
import c.n.b.z;

import com.jaldalio.satfinder.lite.dishpointer.R;

import app.dish.ar.SettingsFragment;

public class Setting extends k {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        r manager = n();
        z transaction = new c.n.b.a(manager);
        transaction.e(R.id.container, new SettingsFragment());
        transaction.c();
    }
}
