/*
 * Wraps a SatelliteViewActivity as an orientation listener so runnables such as RotationUpdater
 * can reach that activity.
 */
package app.ads.ui;

import com.jaldalio.satfinder.lite.dishpointer.SatelliteViewActivity;

public class ActivityHolder implements OrientationSensorListener.OrientationListener {

    public final SatelliteViewActivity activity;

    public ActivityHolder(SatelliteViewActivity activity) {
        this.activity = activity;
    }

}
