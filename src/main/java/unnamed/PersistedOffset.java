/*
 * Immutable GNSS correction value: applyTo shifts a point by x degrees of latitude and y of
 * longitude, and equals, hashCode and toString let stored copies be compared and logged. Equality
 * and hashing cover x, y, startedAt and origin, and mode is left out of them and of toString.
 */
package unnamed;

/**
 * A correction of the GNSS position: how far the receiver's fixes lie from the truth, measured as a
 * latitude and longitude offset in degrees at a known point (origin), and when it was set. It is
 * stored with the session and in the preferences, so that a restarted service applies it again.
 */
public final class PersistedOffset {
    /** Latitude offset in degrees, added to a fix. */
    public final double x;
    /** Longitude offset in degrees, added to a fix. */
    public final double y;
    /** When the correction was set, in wall-clock milliseconds. */
    public final long startedAt;
    /** The point where the offset was measured. */
    public final GeoPoint origin;
    /** The origin, as the correction taken from a marker (StateTask) reads it. */
    public final OffsetMode mode;

    public PersistedOffset(double x, double y, long startedAt, GeoPoint origin) {
        this.x = x;
        this.y = y;
        this.startedAt = startedAt;
        this.origin = origin;
        this.mode = origin;
    }

    /** The form StateTask makes a correction in, its origin read back from PersistedOffset.mode. */
    public PersistedOffset(double x, double y, long startedAt, OffsetMode origin) {
        this(x, y, startedAt, (GeoPoint) origin);
    }

    /**
     * The point moved by the offset. Latitude is kept within the poles and longitude is wrapped
     * back into [-180, 180], so a correction near the date line stays a valid coordinate.
     */
    public final GeoPoint applyTo(GeoPoint point) {
        // Latitude is clamped, not wrapped: 89.9 plus 0.2 gives 90 rather than a point past the
        // pole.
        double latitude = Math.max(-90.0, Math.min(90.0, point.latitude + this.x));
        double longitude = AngleMath.normalizeDegrees(point.longitude + this.y);
        return new GeoPoint(latitude, longitude);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistedOffset)) {
            return false;
        }
        PersistedOffset that = (PersistedOffset) other;
        // Double.compare, not ==, so NaN offsets equal each other and 0.0 differs from -0.0;
        // origin must be non-null or this throws.
        return Double.compare(this.x, that.x) == 0 && Double.compare(this.y, that.y) == 0
                && this.startedAt == that.startedAt && this.origin.equals(that.origin);
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields as equals, so equal offsets hash alike; a null origin
        // throws here too.
        return this.origin.hashCode() + HashUtils.mix(HashUtils.mix(HashUtils.mix(0, 31, this.x), 31, this.y), 31, this.startedAt);
    }

    @Override
    public final String toString() {
        return "PersistedOffset(x=" + this.x + ", y=" + this.y + ", startedAt=" + this.startedAt + ", origin=" + this.origin + ")";
    }
}
