/*
 * Calls q.m with an empty completion listener, then creates an AppOpenManager. The instance needs
 * no field, because its constructor registers it for lifecycle callbacks.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import android.app.Application;

import d.e.b.a.a.a0.b_2;
import d.e.b.a.a.a0.c_2;
import d.e.b.a.a.q;

public class ApplicationClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        q.m(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {


            }
        });
        new AppOpenManager(this);

    }
}
