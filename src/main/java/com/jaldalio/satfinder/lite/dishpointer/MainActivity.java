/*
 * Home screen with a navigation drawer and four buttons that lead to the satellite view, the BISS
 * key list, the AR view and a share chooser. onCreate attaches the drawer toggle, loads an
 * interstitial into the AdManager singleton, and either binds the shared native ad into a banner
 * layout or asks AdManager to load one. The satellite button goes through the location flow: a
 * permission check and request, then checkGpsEnabled, then fetchLocation, whose task listener
 * fills the static latitude and longitude. Exiting takes two back presses within two seconds.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.ui.AdManager;
import app.ads.ui.DialogCancelListener;
import app.ads.ui.InterstitialLoggingListener;
import app.ads.ui.OpenLocationSettingsListener;

import c.b.c.k;
import c.b.e.a.d_2;

import com.jaldalio.satfinder.lite.dishpointer.ArView.Main;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.navigation.NavigationView;

import d.e.b.a.d.l.l.l;
import d.e.b.a.h.u;
import d.e.b.a.l.c_2;
import d.e.b.a.l.e_2;
import d.e.b.a.l.g;
import d.e.b.a.l.r;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class MainActivity extends k
        implements NavigationView.a {

    public Button satelliteButton, bissKeyButton,arViewButton,shareButton;
    public ImageView menuButton;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public FrameLayout nativeAdContainer;
    /**
     * Set by the first back press and reset by a task posted two seconds later; a second press
     * while it is true exits.
     */
    public boolean backPressedOnce = false;


    @Override
    public void onBackPressed() {
        // When drawerLayout.n(Gravity.START) holds, back only calls b on the start edge and leaves
        // the exit flag untouched.
        if (drawerLayout.n(Gravity.START)) {

            drawerLayout.b(Gravity.START);

        }else {

            if (backPressedOnce) {
                f.a();
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity.
                finishAffinity();
                return;
            }

            this.backPressedOnce = true;
            Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_SHORT).show();

            // Each press schedules its own reset. For example, presses at 0 s and 1.5 s exit,
            // while presses at 0 s and 2.5 s each show the toast, because the reset at 2 s cleared
            // the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }

    }


    /**
     * The drawer's menu: its language item opens the language screen.
     */
    @Override
    public boolean a(MenuItem item) {
        if (item.getItemId() == R.id.nav_language) {
            startActivity(new Intent(this, ChangeLanguagesActivity.class));
        }
        // Every selected item reaches this step, not only the language entry, and the method
        // returns true whichever item it was.
        drawerLayout.b(Gravity.START);
        return true;
    }

    /**
     * Replaced with a new instance on every fetchLocation call.
     */
    public d.e.b.a.h.a locationClient;
    /**
     * Static, so the last fix outlives this activity. Both values stay 0.0 until a location task
     * succeeds with a non-null result.
     */
    public static double latitude;
    public static double longitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer);

        satelliteButton = findViewById(R.id.satellite);
        bissKeyButton = findViewById(R.id.biss_key);
        arViewButton = findViewById(R.id.ar_view);
        shareButton = findViewById(R.id.share);
        menuButton = findViewById(R.id.menu);
        drawerLayout = findViewById(R.id.drawer_layout_id);
        nativeAdContainer = findViewById(R.id.fb_native);

        navigationView = findViewById(R.id.navigationview_id);
        navigationView.setNavigationItemSelectedListener(this);

        navigationView.setItemIconTintList(null);

        c.b.c.b_2 drawerToggle = new c.b.c.b_2(MainActivity.this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // register the toggle as a drawer listener
        if (drawerLayout.u == null) {
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(drawerToggle);
        drawerToggle.e(drawerToggle.b.n(Gravity.START) ? 1.0F : 0.0F);
        d_2 indicator = drawerToggle.c;
        int openDrawerDescription = drawerToggle.b.n(Gravity.START) ? drawerToggle.e : drawerToggle.d;
        if (!drawerToggle.f && (!drawerToggle.a.b())) {
            // The warning is logged at most once per toggle, because f is checked first and set to
            // true right after.
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon"
                    + " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        drawerToggle.a.a(indicator, openDrawerDescription);



        AdManager adManager=AdManager.getInstance();
        // Stored in the AdManager singleton, so the button handlers below reach the same instance
        // through getInstance(). Each creation of this activity replaces it with a new one.
        InterstitialAd interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        adManager.interstitialAd = interstitialAd;
        InterstitialLoggingListener adListener = new InterstitialLoggingListener(adManager);
        // Loading is asynchronous; the handlers below show the ad only once isAdLoaded reports
        // true.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());

        NativeAdBase loadedNativeAd = AdManager.nativeAd;
        // The binding below runs only when the shared ad is already loaded. A loaded but
        // invalidated ad is loaded again instead.
        if (loadedNativeAd != null && loadedNativeAd.isAdLoaded()) {
            if (!AdManager.nativeAd.isAdInvalidated()) {
                // Views bound to the shared ad earlier, for example on a previous instance of this
                // screen, are released before it is bound here.
                AdManager.nativeAd.unregisterView();
                NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                // Inflated with attachToRoot false and then added by hand, so the view takes its
                // layout params from nativeAdContainer and is attached only once.
                RelativeLayout adView = (RelativeLayout) inflater.inflate(R.layout.fb_native_banner, nativeAdContainer, false);
                nativeAdContainer.addView(adView);
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(this, AdManager.nativeAd, nativeAdLayout);
                // The container is emptied before the options view goes in at index 0, so binding
                // again never stacks a second copy.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                MediaView iconView = adView.findViewById(R.id.icon_ad);
                TextView titleView = adView.findViewById(R.id.tv_title);
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button callToActionButton = adView.findViewById(R.id.btn_click);
                titleView.setText(AdManager.nativeAd.getAdvertiserName());
                // Without a call to action the button is INVISIBLE rather than GONE, so it keeps
                // its space, and its text is still set.
                callToActionButton.setVisibility(!AdManager.nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
                callToActionButton.setText(AdManager.nativeAd.getAdCallToAction());
                sponsoredLabel.setText(AdManager.nativeAd.getSponsoredTranslation());
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(titleView);
                clickableViews.add(callToActionButton);
                // Only the title and the button are registered as clickable; the media and icon
                // views are passed separately.
                AdManager.nativeAd.registerViewForInteraction(adView, mediaView, iconView, clickableViews);
            } else {
                adManager.loadNativeAd(this);
            }
        } else {
            // Both the invalidated case and the not-yet-loaded case hand this activity to
            // AdManager.loadNativeAd.
            adManager.loadNativeAd(this);
        }

        menuButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {

                // Uses the same drawerLayout.n check as the back press, so the button and back
                // agree on which branch runs.
                if (!drawerLayout.n(Gravity.START)) {

                    drawerLayout.s(Gravity.START);
                } else {
                    drawerLayout.b(Gravity.START);
                }



            }
        });



        satelliteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When neither location permission is held, fetchLocation runs first and the
                // grants are then checked again, which leads either to checkGpsEnabled or to a
                // request with code 1. Holding either permission goes straight to the satellite
                // screen.
                if (c.i.c.a.a(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && c.i.c.a.a(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                    fetchLocation();

                    if (c.i.c.a.a(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && c.i.c.a.a(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        checkGpsEnabled();
                    } else {
                        c.i.b.a.d(MainActivity.this,
                                new String[]{
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                }, 1);
                    }
                }else {

                    // The screen starts first and the interstitial is shown only if it has already
                    // loaded, so a missing or unloaded ad never holds back navigation.
                    startActivity(new Intent(MainActivity.this, SatelliteViewActivity.class));

                    AdManager adManager = AdManager.getInstance();
                    try {
                        InterstitialAd interstitialAd = adManager.interstitialAd;
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            adManager.interstitialAd.show();
                        }
                    } catch (Exception e) {
                        // a failing ad must not stop the navigation
                    }

                }

            }
        });

        bissKeyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Follows the satellite button's open-then-show pattern, without any location
                // check.
                startActivity(new Intent(MainActivity.this, BisskeyActivity.class));

                AdManager adManager = AdManager.getInstance();
                try {
                    InterstitialAd interstitialAd = adManager.interstitialAd;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        adManager.interstitialAd.show();
                    }
                } catch (Exception e) {
                    // a failing ad must not stop the navigation
                }

            }
        });

        arViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The AR screen opens with no permission check and no interstitial.
                startActivity(new Intent(MainActivity.this, Main.class));
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An ACTION_SEND text intent wrapped in a chooser, so the target app is picked
                    // each time. Any exception while building or starting it is printed rather
                    // than thrown.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");

                    String shareBody =  "https://play.google.com/store/apps/details?id=com.jaldalio.satfinder.lite.dishpointer&hl=en&gl=US";
                    intent.putExtra(Intent.EXTRA_SUBJECT, "SatFinder Lite");
                    intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + shareBody);
                    MainActivity.this.startActivity(Intent.createChooser(intent, "choose one"));
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });



    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the code both permission requests in this class use; results for other codes
        // are ignored.
        if (requestCode == 1){

            // Only grantResults[0] decides, and that is the fine-location entry given the request
            // order. For example, fine denied with coarse granted takes the else branch.
            if( grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

                checkGpsEnabled();
            }
            else {

                if (c.i.c.a.a(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && c.i.c.a.a(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){

                    boolean showCoarseRationale = false;
                    // shouldShowRequestPermissionRationale is available only from API 23; on older
                    // versions both flags stay false and no dialog appears.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) : false)) {
                        showCoarseRationale = true;
                    }

                    boolean showFineRationale = false;
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) : false)) {
                        showFineRationale = true;
                    }

                    // The dialog appears only when both rationale flags are true. After the user
                    // has refused to be asked again, at least one flag is false and nothing is
                    // shown.
                    if (showCoarseRationale && showFineRationale) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // The dialog cannot be cancelled, so the only way out is Ok. Ok repeats
                        // the request with code 1, which brings the result back to this method.
                        builder.setCancelable(false);
                        builder.setTitle("Permissions Needed");
                        builder.setMessage("Please allow requested permissions because these are needed when finding satellite location");

                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                c.i.b.a.d(MainActivity.this,
                                        new String[]{
                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION
                                        }, 1);


                            }
                        });

                        Dialog dialog = builder.create();
                        dialog.show();

                    }


                }

            }

        }



    }



    public void fetchLocation ()
    {
        locationClient = new d.e.b.a.h.a(this);

        if (c.i.c.a.a(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && c.i.c.a.a(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // the location request below is made either way
        }

        // requests the last known location and attaches a completion listener bound to this activity
        d.e.b.a.h.a client = this.locationClient;
        l.a callBuilder = new l.a<>(null);
        callBuilder.a = new u(client);
        callBuilder.d = 2414;
        // The returned task completes later, so this method only registers a listener and returns
        // before any location is known.
        e_2 locationTask = client.b(0, callBuilder.a());
        c_2 completeListener = new c_2<Location>() {
            @Override
            public void a(e_2<Location> task) {
                // the fetched fix is what the satellite list works from
                if (task.k() && task.h() != null) {
                    // A failed task or a null location leaves the previous coordinates in place,
                    // which on a first run means 0.0 and 0.0.
                    latitude = task.h().getLatitude();
                    longitude = task.h().getLongitude();
                }
            }
        };
        r taskImpl = (r) locationTask;
        Executor mainExecutor = g.a;
        d.e.b.a.l.n listenerEntry = new d.e.b.a.l.n<>(mainExecutor, completeListener);
        // The listener entry is queued on the task before the stop callback is wired, and
        // taskImpl.g() runs last.
        taskImpl.b.b(listenerEntry);
        d.e.b.a.d.l.l.g lifecycleFragment = LifecycleCallback.c(this);
        r.a stopCallback = lifecycleFragment.g("TaskOnStopCallback", r.a.class);
        // A stop callback already registered under TaskOnStopCallback is reused; a new one is
        // created only when none is returned.
        if (stopCallback == null) {
            stopCallback = new r.a(lifecycleFragment);
        }
        synchronized (stopCallback.c) {
            // Held through a WeakReference, so the list does not keep the listener entry alive;
            // the add is synchronized on the list itself.
            stopCallback.c.add(new WeakReference(listenerEntry));
        }
        taskImpl.g();

    }






    /**
     * Only the GPS provider is checked. When it is enabled the method goes straight to
     * fetchLocation. Otherwise it shows a dialog that cannot be cancelled, with Yes and No
     * listeners that each receive this activity, and no location is fetched from this path.
     */
    public void checkGpsEnabled() {
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);

        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!enabled) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your GPS seems to be disabled, Please enable it?").setCancelable(false).setPositiveButton("Yes", new OpenLocationSettingsListener(this)).setNegativeButton("No", new DialogCancelListener(this));
            final AlertDialog alert = builder.create();
            alert.show();


        } else {



            fetchLocation();
        }
    }
}
