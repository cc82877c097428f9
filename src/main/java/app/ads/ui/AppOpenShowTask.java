/*
 * Runnable that shows the AppOpenManager's held ad over its current activity, unless there is no
 * activity or it is the splash screen or an ad activity. When no ad is showing and isAdAvailable
 * holds, it hands a new AppOpenCallback to appOpenAd.a. Otherwise it logs and calls loadAd.
 */
package app.ads.ui;

import android.app.Activity;
import android.util.Log;

import com.jaldalio.satfinder.lite.dishpointer.AppOpenManager;
import com.jaldalio.satfinder.lite.dishpointer.SplashActivity;
import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;

public final class AppOpenShowTask implements Runnable {
    public final AppOpenManager manager;

    public AppOpenShowTask(AppOpenManager appOpenManager) {
        manager = appOpenManager;
    }

    @Override
    public final void run() {
        // Any Exception raised here is caught and dropped, so a failed show never reaches the
        // caller of run.
        try {
            Activity activity = manager.currentActivity;
            // No app open ad over the splash screen or over another ad screen
            if (activity != null && !(activity instanceof SplashActivity) && !(activity instanceof AdActivity)
                    && !(activity instanceof AudienceNetworkActivity)) {
                if (!AppOpenManager.isShowingAd && manager.isAdAvailable()) {
                    Log.d("AppOpenManager", "Will show ad.");
                    AppOpenCallback callback = new AppOpenCallback(manager);
                    manager.appOpenAd.a(manager.currentActivity, callback);
                } else {
                    Log.d("AppOpenManager", "Can not show ad.");
                    manager.loadAd();
                }
            }
        } catch (Exception e) {
        }
    }
}
