/*
 * Keeps one loaded app-open ad and tracks the activity in the foreground, so that a task posted on
 * each start event can work from both. The constructor registers the instance for activity
 * lifecycle callbacks, and those callbacks keep currentActivity up to date. onStart, marked for
 * the ON_START event, posts an AppOpenShowTask half a second later. loadAd starts an asynchronous
 * load. On success, the callback stores the ad and its arrival time, and isAdAvailable measures
 * that time against a four-hour window.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.ui.AppOpenShowTask;

import c.p.e_2;
import c.p.h;
import c.p.r;

import d.e.b.a.a.o;
import d.e.b.a.a.q;
import d.e.b.a.a.w.a;
import d.e.b.a.g.a.db;
import d.e.b.a.g.a.dm2;
import d.e.b.a.g.a.el2;
import d.e.b.a.g.a.fh2;
import d.e.b.a.g.a.gl2;
import d.e.b.a.g.a.oo2;
import d.e.b.a.g.a.ql2;
import d.e.b.a.g.a.rl2;
import d.e.b.a.g.a.ro2;
import d.e.b.a.g.a.vl2;
import d.e.b.a.g.a.xm2;

import java.util.Date;

public class AppOpenManager  implements Application.ActivityLifecycleCallbacks, h  {

    /**
     * Null until the success method of loadCallback stores an ad here.
     */
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public final Application application;
    /**
     * Millisecond timestamp from Date.getTime of the last successful load; isAdAvailable measures
     * the ad's age from it.
     */
    public long loadTime = 0;
    /**
     * Static, so one flag is shared by every instance and by any class that reads it.
     */
    public static boolean isShowingAd = false;

    /**
     * Set on start and on resume, and cleared only when that same activity is destroyed.
     */
    public Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        r.j.g.a(this);
    }

    /**
     * Returns at once while a fresh ad is held. Otherwise it installs a new callback and starts a
     * load, and the result arrives later through that callback rather than as a return value.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(Object loadedAd) {
                        // The time is stamped when the ad arrives, so the four-hour window counts
                        // from delivery, not from the request.
                        a ad = (a) loadedAd;
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(o loadAdError) {

                        // A failed load is only logged and leaves appOpenAd and loadTime as they
                        // were, so only a later loadAd call retries.
                        Log.d("AppOpenManager", "error in loading");


                    }
                };
        ro2 requestBuilder = new ro2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        oo2 adRequest = new oo2(requestBuilder);
        // builds the remote app open ad loader and hands it the callback and the request
        q.h(application, "Context cannot be null.");
        q.h("YOUR_AD_UNIT_ID", "adUnitId cannot be null.");
        db adapterCreator = new db();
        try {
            gl2 adSize = gl2.l();
            rl2 client = dm2.j.b;
            xm2 loader = new vl2(client, application, adSize, "YOUR_AD_UNIT_ID", adapterCreator).b(application, false);
            loader.b3(new ql2(1));
            loader.L1(new fh2(loadCallback, "YOUR_AD_UNIT_ID"));
            loader.g3(el2.a(application, adRequest));
        } catch (RemoteException e) {
            // A RemoteException from any loader call goes to d.e.b.a.c.a.Y1 with the shown message
            // and is not rethrown, so loadAd still returns normally.
            d.e.b.a.c.a.Y1("#007 Could not call remote method.", e);
        }
    }

    /**
     * The comparison is strict. For an ad loaded at t=0 ms, a check at 14399999 ms passes and a
     * check at 14400000 ms fails.
     */
    public boolean isAdAvailable() {
        // a loaded ad counts as usable for four hours
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so the field follows whichever activity came
        // forward most recently.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // The field is cleared only when the destroyed activity is the one being tracked, so
        // destroying a background activity keeps the foreground reference.
        if (currentActivity == activity) currentActivity = null;
    }

    @c.p.q(e_2.a.ON_START)
    public void onStart() {
        // The no-argument Handler posts to the calling thread's looper, and the task runs there
        // 500 ms later with this manager passed to it.
        new android.os.Handler().postDelayed(new AppOpenShowTask (this),500);


    }
}
