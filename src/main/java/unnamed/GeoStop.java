/*
 * A plain immutable record of a stop's latitude, longitude and target kind. It holds no logic, so
 * any check of the values falls to the code that builds it.
 */
package unnamed;

/**
 * A planned stop of a route in the history exchange file: its position and what it aims at
 * (the waypoint's targetKind; 0, a marker or a bare position, is the default).
 */
public final class GeoStop {
    public final double lat;
    public final double lon;
    public final int kind;

    public GeoStop(double lat, double lon, int kind) {
        this.lat = lat;
        this.lon = lon;
        this.kind = kind;
    }
}
