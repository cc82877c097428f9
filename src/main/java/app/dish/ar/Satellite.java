/*
 * Holds the fixed satellite catalogue in one static map, built once when the class loads and kept
 * in insertion order, west to east. The camera view draws the entries whose enabled flag is set;
 * tests and other callers change that flag directly on the shared objects. The settings'
 * multi-select entry is built from getNames and getValues, which walk the same map and so stay
 * index-aligned.
 */
package app.dish.ar;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A geostationary satellite of the camera view's catalogue. Its id is its longitude, which is also
 * the key of the catalogue and the value of the settings' multi-select entry.
 */
public class Satellite {

    /**
     * LinkedHashMap keeps the static block's order, so every view of the catalogue lists
     * satellites from -27.5 up to 47.5.
     */
    private static final Map<Float, Satellite> SATELLITES = new LinkedHashMap<>();

    static {
        for (Satellite sat : new Satellite[]{
                new Satellite("INTELSAT 907", -27.5f, true),
                new Satellite("SES-4", -22.0f, true),
                new Satellite("TELSTAR 12V", -15.0f, true),
                new Satellite("SES-5", 5.2f, true),
                new Satellite("EUTELSAT 10A", 10.0f, true),
                new Satellite("HOTBIRD 13B/13C", 13.0f, true),
                new Satellite("EUTELSAT 16A", 16.0f, true),
                new Satellite("ARABSAT-5C", 20.0f, true),
                new Satellite("ASTRA 3B", 23.5f, true),
                new Satellite("ASTRA 2E/2F/2G", 28.2f, true),
                new Satellite("EUTELSAT 36B", 36.0f, true),
                new Satellite("TURKSAT 3A", 42.0f, true),
                new Satellite("YAHSAT 1B", 47.5f, true)}) {
            // Two entries with the same longitude would share a key; the later one would replace
            // the earlier value but keep its position.
            SATELLITES.put(sat.id, sat);
        }
    }

    public final String name;
    public final float longitudeDeg;
    public final float id;
    /**
     * Mutable, shared state: changing it on any catalogue object changes what getAll returns next.
     */
    public boolean enabled = true;
    public boolean marked;

    public Satellite(String name, float longitudeDeg, boolean marked) {
        this.name = name;
        this.longitudeDeg = longitudeDeg;
        this.id = longitudeDeg;
        this.marked = marked;
    }

    /**
     * The whole catalogue, by id.
     */
    public static Map<Float, Satellite> getSatellites() {
        return SATELLITES;
    }

    /**
     * The enabled satellites, by id: the ones the camera view draws.
     */
    public static Map<Float, Satellite> getAll() {
        // Each call builds a new map, so callers may change it without touching the catalogue, but
        // its values are the catalogue's own objects.
        Map<Float, Satellite> enabled = new LinkedHashMap<>();
        for (Satellite sat : SATELLITES.values()) {
            if (sat.enabled) {
                enabled.put(sat.id, sat);
            }
        }
        return enabled;
    }

    public static CharSequence[] getNames() {
        // Sized to the whole catalogue, not only the enabled entries, so the settings list every
        // satellite.
        CharSequence[] names = new CharSequence[SATELLITES.size()];
        int i = 0;
        for (Satellite sat : SATELLITES.values()) {
            names[i++] = sat.name;
        }
        return names;
    }

    public static CharSequence[] getValues() {
        CharSequence[] values = new CharSequence[SATELLITES.size()];
        int i = 0;
        for (Satellite sat : SATELLITES.values()) {
            // Float text form, e.g. -27.5f gives "-27.5" and 10.0f gives "10.0".
            values[i++] = String.valueOf(sat.id);
        }
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
