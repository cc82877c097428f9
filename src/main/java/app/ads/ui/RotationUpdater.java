/*
 * Runnable that moves the compass views to a new heading and refreshes the direction text; since
 * it starts animations and sets text on views, it has to run on the UI thread. The hand turns from
 * the selected satellite's azimuth to the heading, the ring and map are counter-rotated by the
 * heading, and the compass hand starts from the satellite azimuth minus the previous heading. The
 * previous heading is CompassText.lastAzimuth, which describeHeading overwrites only at the end of
 * run.
 */
package app.ads.ui;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.jaldalio.satfinder.lite.dishpointer.SatelliteViewActivity;

public class RotationUpdater implements Runnable {

    public final ActivityHolder owner;
    /**
     * Heading in degrees, fed both to the animations and to describeHeading.
     */
    public final float angle;

    public RotationUpdater(ActivityHolder owner, float angle) {
        this.owner = owner;
        this.angle = angle;
    }

    @Override public void run() {
        SatelliteViewActivity activity = owner.activity;
        // all rotations pivot around the centre of the rotated view
        Animation handRotation = new RotateAnimation((float) SatelliteViewActivity.azimuth, angle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Start and end are both -angle, so the ring jumps straight to the counter-rotated
        // position, and fill-after holds it there.
        Animation ringRotation = new RotateAnimation(-angle, -angle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        double satelliteAzimuth = SatelliteViewActivity.azimuth;
        // Reads lastAzimuth before describeHeading updates it, so satellite azimuth 180 and
        // previous heading 30 animate from 150 to 180.
        Animation markerRotation = new RotateAnimation((float) (satelliteAzimuth - CompassText.lastAzimuth),
                (float) SatelliteViewActivity.azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        handRotation.setDuration(500L);
        handRotation.setRepeatCount(0);
        handRotation.setFillAfter(true);
        ringRotation.setDuration(500L);
        ringRotation.setRepeatCount(0);
        ringRotation.setFillAfter(true);
        markerRotation.setDuration(500L);
        markerRotation.setRepeatCount(0);
        markerRotation.setFillAfter(true);
        SatelliteViewActivity.helicopterHand.startAnimation(handRotation);
        SatelliteViewActivity.compassRing.startAnimation(ringRotation);
        // The same animation object drives both the ring and the map, so they always turn
        // together.
        SatelliteViewActivity.mapImage.startAnimation(ringRotation);
        SatelliteViewActivity.compassHand.startAnimation(markerRotation);
        // A failure in describeHeading or setText is only logged, and the direction text keeps its
        // old value.
        try {
            String description = activity.compassText.describeHeading(angle);
            SatelliteViewActivity.directionText.setText(description);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
