/*
 * Turns a compass heading into an alignment instruction and, as side effects, vibrates the device
 * and colors the activity's static direction text when the heading reaches or nears north. The
 * constructor fills the shared directionNames table once, on the first construction.
 * describeHeading stores the truncated heading in the static lastAzimuth, which RotationUpdater
 * reads as the previous heading before its next call. Headings of exactly 0 or 360 count as
 * aligned, 1 to 10 and 350 to 359 as nearly aligned, and every other heading gets a turn
 * instruction with a degree count.
 */
package app.ads.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.jaldalio.satfinder.lite.dishpointer.R;
import com.jaldalio.satfinder.lite.dishpointer.SatelliteViewActivity;

public class CompassText {
    /**
     * Nine localized names with north at both ends, shared by every instance and built only by the
     * first constructor call.
     */
    public static String[] directionNames;
    /**
     * Whole-degree heading from the latest describeHeading call; static, so every instance and
     * RotationUpdater see the same value.
     */
    public static int lastAzimuth = 0;
    public Context context;
    public CompassText(Context context) {
        this.context = context;

        // Only the first instance resolves the strings, so later instances reuse that first set
        // whatever their context.
        if (directionNames == null) {
            directionNames = new String[]{
                    context.getString(R.string.sotw_north), context.getString(R.string.sotw_northeast),
                    context.getString(R.string.sotw_east), context.getString(R.string.sotw_southeast),
                    context.getString(R.string.sotw_south), context.getString(R.string.sotw_southwest),
                    context.getString(R.string.sotw_west), context.getString(R.string.sotw_northwest),
                    context.getString(R.string.sotw_north)};
        }
    }

    /**
     * Returns the text for directionText, but also vibrates and recolors that view, so it must run
     * where view calls are allowed.
     */
    public String describeHeading(float heading) {

        // The cast truncates toward zero, so 359.9 becomes 359 and 0.9 becomes 0, which counts as
        // exactly north.
        int wholeHeading = (int)heading;
        lastAzimuth = wholeHeading;
        if (wholeHeading == 0 || wholeHeading == 360) {
           // While the label still shows this exact placeholder text the pulse is 5 ms; once any
           // other text is shown the pulse is 80 ms.
           if(SatelliteViewActivity.satelliteNameText.getText().toString().equals("SELECT SATELLITE"))
           {
               // VibrationEffect exists only from API 26, so both branches give the same one-shot
               // pulse at the default amplitude.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   ((Vibrator) context.getSystemService(context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(5, VibrationEffect.DEFAULT_AMPLITUDE));
               } else {
                   // vibrate(long) is deprecated from API 26 on; older versions still need it
                   ((Vibrator) context.getSystemService(context.VIBRATOR_SERVICE)).vibrate(5);
               }

                   // A failure while coloring is only logged, and the aligned message is still
                   // returned.
                   try {
                       SatelliteViewActivity.directionText.setTextColor(Color.GREEN);
                   }
                   catch (Exception e)
                   {
                       e.printStackTrace();
                   }
                   return "Its Perfect now";
           }
           else
           {
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   ((Vibrator) context.getSystemService(context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE));
               } else {
                   ((Vibrator) context.getSystemService(context.VIBRATOR_SERVICE)).vibrate(80);
               }
                   try {
                       SatelliteViewActivity.directionText.setTextColor(Color.GREEN);
                   }
                   catch (Exception e)
                   {
                       e.printStackTrace();
                   }
                   return "Its Perfect now";

           }

        }
        // within 10 degrees of north counts as nearly aligned
        if(lastAzimuth==1 || lastAzimuth==2 || lastAzimuth==3 || lastAzimuth==4 || lastAzimuth==5  || lastAzimuth==6  || lastAzimuth==7  || lastAzimuth==8  || lastAzimuth==9 || lastAzimuth ==10 || lastAzimuth ==359  || lastAzimuth ==358  ||  lastAzimuth ==357  || lastAzimuth ==356  || lastAzimuth ==355
                ||  lastAzimuth ==354  || lastAzimuth ==353  || lastAzimuth ==352  || lastAzimuth ==351 || lastAzimuth ==350  )
        {
            // The turn branches below never set a color, so after this the text keeps the blue
            // shade until an aligned heading sets green.
            try {
                SatelliteViewActivity.directionText.setTextColor(Color.parseColor("#2d4a9f"));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return "Near to Perfect";
        }
        else
        {
            int turn = 0;
            // Ranges share their end points and the first match wins, so 90 and 180 say left and
            // 270 says right. Left turns by the heading itself, so a heading of 100 gives 100;
            // right turns by 360 minus the heading, so 270 gives 90.
            if((lastAzimuth >= 0) && (lastAzimuth <= 90))
            {
                turn = lastAzimuth;
                // For example, a heading of 45 reads "Rotate device 45° to the Left Side".
                return "Rotate device " + turn + "° to the Left Side";
            }
            else if((lastAzimuth >= 90) && (lastAzimuth <= 180))
            {
                turn = lastAzimuth;
                return "Rotate device " + turn + "° to the Left Side";

            }
            else if((lastAzimuth >= 180) && (lastAzimuth <= 270))
            {
                turn = 360-lastAzimuth;
                return "Rotate device " + turn + "° to the right Side";
            }
            else
            {
                // A heading of 300 gives 360 minus 300, so it reads "Rotate device 60° to the
                // right Side".
                turn = 360-lastAzimuth;
                return "Rotate device " + turn + "° to the right Side";
            }
        }
    }
}
