/*
 * Interstitial listener with the same behaviour as InterstitialLoggingListener: it ignores its
 * AdManager argument and only logs, with clicks, loads and impressions at debug level and errors,
 * dismissals and displays at error level.
 */
package app.ads.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialLoggingListenerAlt implements InterstitialAdListener {
    public InterstitialLoggingListenerAlt(AdManager interstitialAdManager) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Facebook Ad", "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Facebook Ad", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The message is read from error without a null check, so a null error throws here.
        Log.e("Facebook Ad", "Interstitial ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("Facebook Ad", "Interstitial ad dismissed.");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("Facebook Ad", "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Facebook Ad", "Interstitial ad impression logged!");
    }
}
