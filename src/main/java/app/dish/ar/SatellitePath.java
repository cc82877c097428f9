/*
 * Builds an on-screen path tracing the arc of geostationary satellites visible from a given
 * latitude and longitude. It keeps only satellites at or above the horizon, records their highest
 * elevation as the vertical extent, and sorts them by longitude with a comparator picked from the
 * hemisphere and longitude band. It then walks the sorted list, turning each satellite's azimuth
 * and elevation into a point placed relative to the previous one with xScale and yScale. Marked
 * satellites get a small circle and a saved label point. Everything is computed once in the
 * constructor.
 */
package app.dish.ar;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.jaldalio.satfinder.lite.dishpointer.ArView.Main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import orbit.geometry.LookAngles;

public class SatellitePath {

    public final double latitude;
    public final double longitude;
    /**
     * Segments and circles built once; later position changes need a new SatellitePath.
     */
    public final Path trackPath;
    public final Paint paint;
    public final List<Satellite> satellites;
    /**
     * Screen position of each marked satellite, used to place its label.
     */
    public final Map<Satellite, PointF> labelPoints;
    /**
     * Holds the highest elevation in degrees while filtering, then the baseline y: highest 40 with
     * yScale 5 becomes 230.
     */
    public double extent;
    public final float xScale;
    public final float yScale;
    /**
     * x of the last point drawn, truncated to an int.
     */
    public int lastX;
    public PointF lastPoint;
    public PointF previousPoint;
    /**
     * Look angles of the first satellite in sorted order.
     */
    public SatelliteSample firstPosition;
    /**
     * True only for latitude above 0; the equator counts as southern.
     */
    public boolean northern;

    public SatellitePath(double latitude, double longitude, Paint origPaint, float xScale, float yScale) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Copied so the style changes below leave the caller's paint untouched.
        this.paint = new Paint(origPaint);
        this.xScale = xScale;
        this.yScale = yScale;

        // Latitude 40 and longitude -100 pick SignAwareComparator; latitude 40 and longitude 10
        // pick the descending longitude order.
        Comparator comparator;
        if (latitude > 0) {
            northern = true;
            if (longitude < -90 || longitude > 90) {
                comparator = SignAwareComparator.INSTANCE;
            } else {
                comparator = LongitudeDescComparator.INSTANCE;
            }
        } else {
            if (longitude < -90 || longitude > 90) {
                comparator = SignAwareReverseComparator.INSTANCE;
            } else {
                comparator = LongitudeAscComparator.INSTANCE;
            }
        }

        this.satellites = new ArrayList<Satellite>();

        LocationTracker locationTracker = LocationTracker.INSTANCE;
        // The placeholder filter below uses the tracker's location, not the constructor's
        // arguments.
        double oLat = locationTracker.lastLocation.getLatitude();
        double oLong = locationTracker.lastLocation.getLongitude();

        ArrayList<Satellite> regionalSatellites = new ArrayList<>();

        // placeholder satellites; those below the observer's horizon are dropped
        regionalSatellites.add(new Satellite("Fake1", -174, false));
        regionalSatellites.add(new Satellite("Fake2", -171, false));
        regionalSatellites.add(new Satellite("Fake3", -168, false));
        regionalSatellites.add(new Satellite("Fake4", -165, false));
        regionalSatellites.add(new Satellite("Fake5", -162, false));

        regionalSatellites.add(new Satellite("Fake6", -159, false));
        regionalSatellites.add(new Satellite("Fake7", -156, false));
        regionalSatellites.add(new Satellite("Fake8", -153, false));
        regionalSatellites.add(new Satellite("Fake9", -150, false));

        regionalSatellites.add(new Satellite("Fake10", -147, false));
        regionalSatellites.add(new Satellite("Fake11", -144, false));
        regionalSatellites.add(new Satellite("Fake12", -141, false));

        // Removing through the iterator is needed to delete entries while looping.
        for (Iterator<Satellite> satIt = regionalSatellites.iterator(); satIt.hasNext(); ) {
            Satellite sat = satIt.next();

            SatelliteSample sample = LookAngles.calculate(oLat, oLong, sat.longitudeDeg);

            if(sample.elevation < 0)
            {

                satIt.remove();
            }

        }

        // Every stored satellite is added, then the whole list is filtered again against the
        // constructor's position.
        regionalSatellites.addAll(Satellite.getAll().values());
        for (Satellite sat : regionalSatellites) {
            SatelliteSample sample = LookAngles.calculate(latitude, longitude, sat.longitudeDeg);
            // Elevation exactly 0 is kept.
            if (sample.elevation >= 0) {
                if (sample.elevation > this.extent) {
                    this.extent = sample.elevation;
                }
                this.satellites.add(sat);
            }
        }
        this.extent = this.extent * yScale + 30;
        Collections.sort(this.satellites, comparator);

        labelPoints = new HashMap<Satellite, PointF>();
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setStrokeWidth(1.7f);
        Path path = new Path();
        // Draws a tiny diagonal at the origin before the pen moves to the start of the baseline.
        path.moveTo(0, 0);
        path.lineTo(1, 1);
        path.moveTo(0, (int)extent);
        for (int i = 0; i < this.satellites.size(); i++) {
            Satellite sat = this.satellites.get(i);
            SatelliteSample sample = LookAngles.calculate(this.latitude, this.longitude, sat.longitudeDeg);
            PointF point = null;
            if (this.firstPosition == null) {
                this.firstPosition = sample;
            }
            point = new PointF((float)sample.azimuth, (float)sample.elevation);
            PointF screenPoint = null;
            if (this.lastPoint == null) {
                // The first satellite sits at the left edge on the baseline, whatever its
                // elevation.
                screenPoint = new PointF(0, (int)extent);
            } else {
                float x = 0;
                if (northern) {
                    // In the north the signed azimuth difference is used as it is.
                    x = point.x - this.previousPoint.x;
                } else {
                    // azimuth distance, wrapping around 360 degrees
                    x = this.previousPoint.x < point.x ? Math.abs(previousPoint.x - point.x) : Math.abs(previousPoint.x - 360) + point.x;
                }
                // From (0, 230) with both scales 5, previous (170, 30) and current (180, 35) give
                // (50, 205); higher elevation moves the point up.
                screenPoint = new PointF(this.lastPoint.x + this.xScale * x,
                        this.lastPoint.y - this.yScale * (point.y - this.previousPoint.y));
            }
            path.lineTo(screenPoint.x, screenPoint.y);
            if (sat.marked) {
                path.addCircle(screenPoint.x, screenPoint.y, Main.dp(3), Path.Direction.CW);
                labelPoints.put(sat, screenPoint);
            }
            // addCircle starts its own contour, so the pen is moved back to the point before the
            // next lineTo.
            path.moveTo(screenPoint.x, screenPoint.y);
            this.lastPoint = screenPoint;
            this.previousPoint = point;
            this.lastX = (int)this.lastPoint.x;
        }
        this.trackPath = path;
    }
}
