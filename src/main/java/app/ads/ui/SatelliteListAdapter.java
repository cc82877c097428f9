/*
 * RecyclerView adapter that shows satellites with the elevation and azimuth seen from the observer
 * position held in MainActivity's static latitude and longitude. Each bind recomputes both angles
 * from the satellite's longitude, collapses rows whose elevation is below 5 degrees, and fills the
 * text views of the rest. Tapping a row parses those text views and sends azimuth, elevation and
 * name back to the calling activity as its result, then finishes this activity.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldalio.satfinder.lite.dishpointer.MainActivity;
import com.jaldalio.satfinder.lite.dishpointer.R;
import com.jaldalio.satfinder.lite.dishpointer.SatelliteViewActivity;

import java.util.ArrayList;

public class SatelliteListAdapter extends RecyclerView.Adapter {

    /**
     * Azimuth of the most recently bound visible row, shared statically; every bind overwrites it,
     * so it follows bind order, not the user's choice.
     */
    public static double lastBearing = 0;
    /**
     * Elevation of the row bound last, in degrees; overwritten on every bind.
     */
    public double elevation = 0;
    public double satelliteLongitude = 0;
    public ArrayList<Satellite> satellites;
    public Activity activity;



    public SatelliteListAdapter(Context context, ArrayList<Satellite> satellites, Activity activity) {
        this.satellites = satellites;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.satellite_list_items, parent, false);
        return new SatelliteViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SatelliteViewHolder vh = (SatelliteViewHolder) holder;

        Satellite satellite = satellites.get(position);

        // Kept in a field so the azimuth step below uses the same longitude as the elevation step.
        this.satelliteLongitude = satellite.longitude;

        double cosLatObs = Math.cos(Math.toRadians(MainActivity.latitude));
        double cosSat = Math.cos(Math.toRadians(satelliteLongitude) - Math.toRadians(MainActivity.longitude));

        // 0.1512 is roughly the Earth's radius divided by the geostationary orbit radius
        double numerator = (cosLatObs * cosSat) - 0.15119999647140503;
        // Square root of 1 minus the squared product, which is the sine of the angle between
        // observer and the point under the satellite.
        double denominator = Math.sqrt(1-Math.pow(cosSat, 2)*Math.pow(cosLatObs, 2));


        // At latitude 45° with the satellite due south, numerator ≈ 0.556 and denominator ≈ 0.707,
        // giving about 38.2°. On the equator directly under the satellite, denominator is 0 and
        // atan(+∞) gives 90°.
        this.elevation = Math.toDegrees(Math.atan(numerator/denominator));

        // Set before the elevation test, so collapsed rows get their direction text too.
        vh.directionView.setText(satellite.direction);

        // Rows are shown only from 5 degrees of elevation; 4.9 is collapsed.
        if (elevation >= 5) {
            // a row collapsed for a low satellite may be bound again here, so its height comes back
            ViewGroup.LayoutParams params = vh.itemView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            vh.itemView.setLayoutParams(params);
            vh.nameView.setText(satellite.name);
            // String.valueOf prints the full double, so the row shows many decimals, and onClick
            // later reads this exact text back.
            vh.elevationView.setText(String.valueOf(elevation));

            // 57.29578 is degrees per radian, so both values are converted to radians here.
            double longitudeDifferenceRadians = (satelliteLongitude - MainActivity.longitude) / 57.29578;
            double latitudeRadians = MainActivity.latitude / 57.29578;
            // Subtracting the negated atan adds it, giving π + atan(tan(Δlon)/sin(lat)); at
            // latitude 45° with the satellite 10° east that is 3.1416 + 0.2445 = 3.3861.
            double azimuthRadians = 3.14159 - -Math.atan(Math.tan(longitudeDifferenceRadians) / Math.sin(latitudeRadians));
            // South of the equator the result turns half a circle, so a satellite on the
            // observer's meridian comes out near 0 (north) instead of 180.
            if (latitudeRadians < 0.0f) {
                azimuthRadians -= Math.PI;
            }
            // Negative angles are wrapped by 2π before conversion; continuing the example, 3.3861
            // rad is 194.0°, and 360 minus that gives an azimuth of 166.0.
            double azimuth = 360F-Math.toDegrees(azimuthRadians < 0 ? azimuthRadians + (2 * Math.PI) : azimuthRadians);

            lastBearing = azimuth;
            vh.azimuthView.setText(String.valueOf(azimuth));
        } else {

            // satellites too low above the horizon are collapsed
            ViewGroup.LayoutParams params = vh.itemView.getLayoutParams();
            // Height 0 hides the row while it still counts in getItemCount and keeps its position.
            params.height = 0;
            vh.itemView.setLayoutParams(params);

        }

    }

    @Override
    public int getItemCount() {
        return satellites.size();
    }

    /**
     * Holds one row's four text views and answers taps on the whole row.
     */
    public class SatelliteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView elevationView;
        public TextView azimuthView;
        public TextView directionView;


        public SatelliteViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sat_name);
            elevationView = itemView.findViewById(R.id.elevation);
            azimuthView = itemView.findViewById(R.id.azimuth);
            directionView = itemView.findViewById(R.id.direction);
            itemView.setOnClickListener(this);
        }



        /**
         * Azimuth travels as a double and Elevation as a string, so the receiver must read each
         * with the matching getter.
         */
        @Override
        public void onClick(View v) {

            // These are static views on SatelliteViewActivity, made visible before that activity
            // receives the result.
            SatelliteViewActivity.directionText.setVisibility(View.VISIBLE);
            SatelliteViewActivity.helicopterHand.setVisibility(View.VISIBLE);

            String elevation = elevationView.getText().toString();
            String satName = nameView.getText().toString();
            Intent result = new Intent();
            // Parses the row's own text, so this row must have had its azimuth set by a visible
            // bind, or parseDouble throws.
            double azimuth = Double.parseDouble(azimuthView.getText().toString());
            result.putExtra("Azimuth", azimuth);
            result.putExtra("Elevation", elevation);
            result.putExtra("SatelliteName", satName);
            // The caller gets RESULT_OK with the three extras, and finish closes the list.
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();

        }
    }
}
