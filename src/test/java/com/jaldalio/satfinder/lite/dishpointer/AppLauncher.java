/*
 * Walks the chain of activities the app opens by itself on a 360x640 dp screen. start builds each
 * one through setup, lets show print its visible texts and save a PNG of its window, then advances
 * the main looper's clock so delayed starts fire and takes the next started intent; the walk ends
 * when no shown activity has started anything new.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does (the manifest's Application, then the launcher activity), lets
 * the splash delay pass and follows each activity started, printing its name and visible texts and
 * writing its picture to target/screens/. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Built from the manifest's launcher entry for this package; it is null when there is
        // none, and then the loop never runs.
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<Activity> shown = new ArrayList<>();
        while (next != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            show(activity);
            shown.add(activity);
            // lets the splash screen's delay pass
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // getNextStartedActivity removes what it returns, so taking at most one intent per
            // pass leaves other pending starts for later passes; every shown activity is asked,
            // since a delayed start may come from any of them.
            next = null;
            for (Activity starter : shown) {
                if (next == null) {
                    next = shadowOf(starter).getNextStartedActivity();
                }
            }
        }
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // At xhdpi's factor of 2 the screen is 720x1280 pixels; createBitmap throws if the decor
        // view has a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named by the simple class name, so a second activity of the same class overwrites the
        // earlier picture.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is hidden, so a hidden subtree is skipped
        // as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
