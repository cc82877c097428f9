package orbit.geometry;

import app.dish.ar.SatelliteSample;

/**
 * Look angles from an observer on the Earth's surface to a geostationary satellite.
 */
public final class LookAngles {

    /**
     * Earth's equatorial radius over the geostationary orbit's radius (6378.137 km / 42164.17 km).
     */
    public static final double RADIUS_RATIO = 6378.137 / 42164.17;

    /**
     * All angles in degrees, east longitudes positive. Azimuth is from true north, clockwise, in
     * [0, 360); elevation is above the horizon, negative when the satellite is below it.
     */
    public static SatelliteSample calculate(double observerLat, double observerLon, double satelliteLon) {
        double lat = Math.toRadians(observerLat);
        double deltaLon = Math.toRadians(satelliteLon - observerLon);
        double cosGamma = Math.cos(lat) * Math.cos(deltaLon);
        double elevation = Math.toDegrees(Math.atan2(cosGamma - RADIUS_RATIO, Math.sqrt(1 - cosGamma * cosGamma)));
        double azimuth = Math.toDegrees(Math.atan2(Math.sin(deltaLon), -Math.sin(lat) * Math.cos(deltaLon)));
        return new SatelliteSample((azimuth + 360.0) % 360.0, elevation);
    }
}
