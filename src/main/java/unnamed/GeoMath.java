/*
 * Spherical geometry for distances, bearings, destination points and local plane offsets, taking
 * degrees in and out and working in radians inside. distanceMeters and centralAngleDegrees measure
 * along great circles, while bearingDegrees and destination move along them. eastNorth and
 * translate convert between coordinates and a flat east/north plane in metres around an origin.
 * applyOffset moves a fix by a stored correction and leaves everything else as it was.
 */
package unnamed;

/**
 * Geodesy on a sphere of the Earth's mean radius, which is well within what a phone fix can tell
 * apart over the distances walked here.
 */
public final class GeoMath {
    /**
     * This is the mean radius in metres, and every result in metres scales linearly with it.
     */
    public static final double EARTH_RADIUS_METERS = 6371008.8;

    private GeoMath() {
    }

    /** Great-circle distance by the haversine formula, which stays exact for short distances. */
    public static double distanceMeters(GeoPoint from, GeoPoint to) {
        double latitude1 = Math.toRadians(from.latitude);
        double latitude2 = Math.toRadians(to.latitude);
        // The half-angle sines of the latitude and longitude differences build h, which is the
        // squared sine of half the central angle.
        double sinHalfLatitude = Math.sin((latitude2 - latitude1) / 2.0);
        double sinHalfLongitude = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2.0);
        double h = sinHalfLatitude * sinHalfLatitude
                + Math.cos(latitude1) * Math.cos(latitude2) * sinHalfLongitude * sinHalfLongitude;
        // Clamping sqrt(h) to 1 keeps asin defined when rounding pushes h slightly above 1 for
        // nearly antipodal points. Example: one degree of latitude gives about 111195 m.
        return 2.0 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /**
     * The fix moved by the correction, or the fix itself while no correction is set. Only the
     * coordinate moves; accuracy, speed and times stay those of the receiver.
     */
    public static LocationSample2 applyOffset(LocationSample2 fix, PersistedOffset offset) {
        // A null offset means no correction is set, and the same fix object comes back rather than
        // a new one.
        if (offset == null) {
            return fix;
        }
        // Only the coordinate passes through offset.applyTo, and withCoordinate builds the moved
        // fix from it.
        return fix.withCoordinate(offset.applyTo(fix.coordinate));
    }

    /**
     * Metres east and north from one point to another on the plane that touches the sphere at the
     * first point; exact enough for the few hundred metres a correction spans.
     */
    public static Offset eastNorth(GeoPoint from, GeoPoint to) {
        // North is the arc length along the meridian. East is measured on the parallel of the
        // first point, whose radius shrinks by cos(latitude). Example: 0.001° of longitude at
        // latitude 60 gives about 55.6 m east.
        double north = Math.toRadians(to.latitude - from.latitude) * EARTH_RADIUS_METERS;
        double east = Math.toRadians(AngleMath.normalizeDegrees(to.longitude - from.longitude))
                * Math.cos(Math.toRadians(from.latitude)) * EARTH_RADIUS_METERS;
        return new Offset(east, north);
    }

    /** The point a planar offset (metres east and north) away from an origin: eastNorth's inverse. */
    public static GeoPoint translate(GeoPoint origin, Offset offset) {
        // Reverses eastNorth using the origin's latitude for the cosine factor. Example: 1000 m
        // north from the equator adds about 0.008993° of latitude.
        double latitude = origin.latitude + Math.toDegrees(offset.northMeters / EARTH_RADIUS_METERS);
        double longitude = origin.longitude
                + Math.toDegrees(offset.eastMeters / (EARTH_RADIUS_METERS * Math.cos(Math.toRadians(origin.latitude))));
        return new GeoPoint(latitude, longitude);
    }

    /** The initial great-circle bearing from one point to another, in degrees clockwise from north in [0, 360). */
    public static double bearingDegrees(GeoPoint from, GeoPoint to) {
        double latitude1 = Math.toRadians(from.latitude);
        double latitude2 = Math.toRadians(to.latitude);
        double deltaLongitude = Math.toRadians(to.longitude - from.longitude);
        // y and x are the east and north parts of the initial direction, so atan2(y, x) grows
        // clockwise from north. Example: from (0, 0) to (0, 1), x is 0 and y is positive, giving
        // 90.
        double y = Math.sin(deltaLongitude) * Math.cos(latitude2);
        double x = Math.cos(latitude1) * Math.sin(latitude2)
                - Math.sin(latitude1) * Math.cos(latitude2) * Math.cos(deltaLongitude);
        return AppUiUtils.normalizeDegrees(Math.toDegrees(Math.atan2(y, x)));
    }

    /** The point reached from a start along a great circle with the initial bearing (radians from north) and distance. */
    public static GeoPoint destination(GeoPoint from, double bearingRadians, double distanceMeters) {
        // Dividing the distance by the radius turns it into the angle at the centre of the sphere
        // that the trig below works with.
        double angular = distanceMeters / EARTH_RADIUS_METERS;
        double latitude1 = Math.toRadians(from.latitude);
        double longitude1 = Math.toRadians(from.longitude);
        // The spherical law of cosines on the start latitude, the bearing and the angular distance
        // gives the new latitude. The longitude change comes from atan2 on the same triangle.
        double latitude2 = Math.asin(Math.sin(latitude1) * Math.cos(angular)
                + Math.cos(latitude1) * Math.sin(angular) * Math.cos(bearingRadians));
        double longitude2 = longitude1 + Math.atan2(Math.sin(bearingRadians) * Math.sin(angular) * Math.cos(latitude1),
                Math.cos(angular) - Math.sin(latitude1) * Math.sin(latitude2));
        // Example: bearing 0 and 111195 m from (0, 0) reach about (1, 0), because the angular
        // distance is one degree and the atan2 term is 0.
        return new GeoPoint(Math.toDegrees(latitude2), AngleMath.normalizeDegrees(Math.toDegrees(longitude2)));
    }

    /** The point reached from a start along a great circle with the initial bearing (radians from north) and an arc in degrees. */
    public static GeoPoint destinationByArc(GeoPoint from, double bearingRadians, double arcDegrees) {
        // The arc is turned back into metres on the same radius, so one degree here always means
        // about 111195 m.
        return destination(from, bearingRadians, Math.toRadians(arcDegrees) * EARTH_RADIUS_METERS);
    }

    /** The angle between two points seen from the centre of the sphere, in degrees (Vincenty's formula for the sphere, exact at every distance). */
    public static double centralAngleDegrees(GeoPoint from, GeoPoint to) {
        double latitude1 = Math.toRadians(from.latitude);
        double latitude2 = Math.toRadians(to.latitude);
        double deltaLongitude = Math.toRadians(to.longitude - from.longitude);
        // hypot(a, b) is the sine of the central angle and c is its cosine. atan2 of the two
        // therefore gives the angle in [0, 180] without the precision that acos loses at small
        // angles.
        double a = Math.cos(latitude2) * Math.sin(deltaLongitude);
        double b = Math.cos(latitude1) * Math.sin(latitude2) - Math.sin(latitude1) * Math.cos(latitude2) * Math.cos(deltaLongitude);
        double c = Math.sin(latitude1) * Math.sin(latitude2) + Math.cos(latitude1) * Math.cos(latitude2) * Math.cos(deltaLongitude);
        return Math.toDegrees(Math.atan2(Math.hypot(a, b), c));
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static Offset offsetBetween(GeoPoint from, GeoPoint to) {
        // Gives the same result as eastNorth: metres east and north of from.
        return eastNorth(from, to);
    }
}
