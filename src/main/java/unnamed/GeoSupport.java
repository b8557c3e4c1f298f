/*
 * Holds static map helpers: drawArc strokes part of a ring around a point, and toLocal projects a
 * coordinate onto the map's flat metre plane through GeoMath.eastNorth. The protected constructor
 * allows subclasses but no direct instances from unrelated code.
 */
package unnamed;

/**
 * The map's drawing helpers under the holder name their callers use. Other parts add their own
 * members here.
 */
public class GeoSupport {
    protected GeoSupport() {
    }

    /**
     * An arc round center, just outside a disc of the radius, from the fraction from to the
     * fraction to of a full turn, clockwise from the top (a pulse going round a marker).
     */
    public static void drawArc(DrawScope scope, long center, float radius, float from, float to, long color) {
        // The stroke width and the gap outside the disc are density units converted to pixels, so
        // the ring looks the same on screens of different density.
        float stroke = scope.toPx(2.0f);
        float arcRadius = radius + scope.toPx(3.0f);
        // The bounding square is 2·arcRadius wide and centred on center. Example: center (100,
        // 100), radius 20 and toPx(3) = 3 give topLeft (77, 77) and a side of 46.
        long topLeft = Meters.pack(Meters.x(center) - arcRadius, Meters.y(center) - arcRadius);
        // Angles start at -90, so fraction 0 sits at the top. Example: from 0.25 to 0.5 starts at
        // the right side and sweeps 90° clockwise.
        scope.drawArc(color, -90.0f + from * 360.0f, (to - from) * 360.0f, topLeft, Meters.pack(2.0f * arcRadius, 2.0f * arcRadius),
                new DrawStyle(stroke, 0.0f, 1, 0, null, 26));
    }

    /** screens': the point as metres east and north of origin, on the map's local plane. */
    public static Offset toLocal(GeoPoint origin, GeoPoint point) {
        return GeoMath.eastNorth(origin, point);
    }
}
