package app.ads.ui;

/**
 * One row of the satellite list: display name, position label and orbital longitude in degrees
 * (east positive).
 */
public class Satellite {
    public String name;
    public String direction;
    public double longitude;

    public Satellite(String name, String direction, double longitude) {
        this.name = name;
        this.direction = direction;
        this.longitude = longitude;
    }
}
