package unnamed;

/**
 * Top-level functions of the program that have no class of their own. Each part keeps its own
 * functions here under the names its callers use.
 */
public final class Geometry {
    private Geometry() {
    }

    /**
     * The point of the segment a-b nearest to p, worked out on the plane that touches the globe at
     * a (exact enough for segments of a contour, a few hundred metres at most). A segment whose ends
     * coincide projects every point onto that one point.
     */
    public static Projection nearestOnSegment(GeoPoint p, GeoPoint a, GeoPoint b) {
        Offset toEnd = GeoMath.eastNorth(a, b);
        Offset toPoint = GeoMath.eastNorth(a, p);
        double lengthSquared = toEnd.eastMeters * toEnd.eastMeters + toEnd.northMeters * toEnd.northMeters;
        double fraction = lengthSquared == 0.0 ? 0.0
                : (toPoint.eastMeters * toEnd.eastMeters + toPoint.northMeters * toEnd.northMeters) / lengthSquared;
        fraction = Math.max(0.0, Math.min(1.0, fraction));
        GeoPoint nearest = new GeoPoint(a.latitude + (b.latitude - a.latitude) * fraction,
                a.longitude + AngleMath.normalizeDegrees(b.longitude - a.longitude) * fraction);
        return new Projection(nearest, GeoMath.distanceMeters(p, nearest), fraction);
    }

    /** The colour at fraction t of a colour scale (ui's). */
    public static long colorAt(float t, ColorScale scale) {
        return scale.colorAt(t);
    }

    /** Text sizes in sp (packed TextUnits, ui's TextUnits) under the names callers use here. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long f(int value) {
        return TextUnits.sp(value);
    }

    public static long dpToPx(int value) {
        return TextUnits.sp(value);
    }

    public static long spDecimal(double value) {
        return TextUnits.spDecimal(value);
    }

    /** value kept within min and max (MathUtils.clamp), as the scale's labels call it. */
    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
