package app.dish.ar;

/**
 * Where a satellite stands in the sky for an observer, in degrees: azimuth from true north,
 * clockwise, and elevation above the horizon.
 */
public final class SatelliteSample {
    public final double azimuth;
    public final double elevation;

    public SatelliteSample(double azimuth, double elevation) {
        this.azimuth = azimuth;
        this.elevation = elevation;
    }
}
