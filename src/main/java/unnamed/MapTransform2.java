/*
 * Converts between ground offsets in metres east and north and packed screen points around an
 * anchor, applying a map rotation and a pixels-per-metre scale. polarOffset does the
 * bearing-and-distance step, fromCoordinate and pointFor add its result to the anchor, and
 * toCoordinate inverts the conversion. Bearings run clockwise from straight up on screen, since x
 * grows with the sine and y falls with the cosine.
 */
package unnamed;

public class MapTransform2 {
    public final long anchor;
    public final float rotationDegrees;
    public final float pixelsPerMeter;

    public MapTransform2(float rotationDegrees, float pixelsPerMeter, long anchor) {
        this.anchor = anchor;
        this.rotationDegrees = rotationDegrees;
        this.pixelsPerMeter = pixelsPerMeter;
    }

    /** The transform around an anchor given as a packed screen offset (Meters). */
    public MapTransform2(float rotationDegrees, float pixelsPerMeter, Meters anchor) {
        this(rotationDegrees, pixelsPerMeter, anchor.packed);
    }

    // Screen offset for a bearing in degrees and a distance in pixels, packed as x in the high and y in the low half.
    public final long polarOffset(double d, float f) {
        // The map rotation is subtracted first. With rotation 0 and f = 10, bearing 0 gives (0,
        // -10), straight up, and bearing 90 gives (10, 0).
        double radians = Math.toRadians(d - this.rotationDegrees);
        float x = (float) (Math.sin(radians) * f);
        float y = (float) (Math.cos(radians) * -f);
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    public final long fromCoordinate(Offset offset) {
        offset.getClass();
        double east = offset.eastMeters;
        double north = offset.northMeters;
        // Pixel distance: east 3 and north 4 at 2 pixels per metre give 10, and atan2(east, north)
        // gives a bearing of about 36.87 degrees from north.
        float hypot = (float) (Math.hypot(east, north) * this.pixelsPerMeter);
        long anchor = this.anchor;
        // A zero distance maps straight to the anchor without computing a bearing.
        if (hypot == 0.0f) {
            return anchor;
        }
        return Meters.plus(anchor, polarOffset(Math.toDegrees(Math.atan2(east, north)), hypot));
    }

    public final long pointFor(double d, float f) {
        return Meters.plus(this.anchor, polarOffset(d, f));
    }

    public final Offset toCoordinate(long j) {
        float f = this.pixelsPerMeter;
        // A non-positive scale cannot be inverted, so the origin is returned.
        if (f <= 0.0f) {
            return new Offset(0.0d, 0.0d);
        }
        long c = Meters.minus(j, this.anchor);
        int xBits = (int) (c >> 32);
        float intBitsToFloat = Float.intBitsToFloat(xBits);
        int yBits = (int) (c & 4294967295L);
        float hypot = (float) Math.hypot(intBitsToFloat, Float.intBitsToFloat(yBits));
        // A point on the anchor has no bearing and maps to the origin.
        if (hypot == 0.0f) {
            return new Offset(0.0d, 0.0d);
        }
        // atan2(x, -y) undoes polarOffset's sine and negated cosine, and adding the rotation back
        // restores the compass bearing.
        double atan2 = Math.atan2(Float.intBitsToFloat(xBits), -(double) Float.intBitsToFloat(yBits));
        double radians = Math.toRadians(this.rotationDegrees) + atan2;
        // Screen distance divided by the scale gives metres, and the sine and cosine of the
        // restored bearing split it back into east and north, reversing fromCoordinate.
        double meters = hypot / f;
        return new Offset(Math.sin(radians) * meters, Math.cos(radians) * meters);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapTransform2)) {
            return false;
        }
        MapTransform2 mapTransform = (MapTransform2) obj;
        // Float.compare treats NaN as equal to itself and distinguishes 0.0 from -0.0, which
        // matches Float.hashCode.
        return Meters.sameValue(this.anchor, mapTransform.anchor) && Float.compare(this.rotationDegrees, mapTransform.rotationDegrees) == 0 && Float.compare(this.pixelsPerMeter, mapTransform.pixelsPerMeter) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.pixelsPerMeter) + HashUtils.mix(Long.hashCode(this.anchor) * 31, 31, this.rotationDegrees);
    }

    @Override
    public final String toString() {
        return "MapTransform(anchor=" + Meters.format(this.anchor) + ", rotationDegrees=" + this.rotationDegrees + ", pixelsPerMeter=" + this.pixelsPerMeter + ")";
    }
}
