/*
 * Holds a map scale in pixels per meter and a pan offset stored as a long as an immutable value,
 * mirrored in zoom and center.
 */
package unnamed;

public final class MapViewport {

    public final float pixelsPerMeter;

    public final long panOffset;

    /** pixelsPerMeter and panOffset under the names the fit (OffsetAnimationCoroutine) reads. */
    public final float zoom;
    public final long center;

    public MapViewport(float pixelsPerMeter, long panOffset) {
        this.pixelsPerMeter = pixelsPerMeter;
        this.panOffset = panOffset;
        this.zoom = pixelsPerMeter;
        this.center = panOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapViewport)) {
            return false;
        }
        MapViewport other = (MapViewport) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==;
        // the offset is compared through Meters.sameValue.
        return Float.compare(this.pixelsPerMeter, other.pixelsPerMeter) == 0 && Meters.sameValue(this.panOffset, other.panOffset);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.panOffset) + (Float.hashCode(this.pixelsPerMeter) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is SessionMapViewport and the offset is formatted through
        // Meters.format.
        return "SessionMapViewport(pixelsPerMeter=" + this.pixelsPerMeter + ", panOffset=" + Meters.format(this.panOffset) + ")";
    }
}
