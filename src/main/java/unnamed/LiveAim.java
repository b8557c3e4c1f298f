/*
 * Immutable value that pairs a stop index with a GeoPoint; it is compared, hashed and printed by
 * both fields.
 */
package unnamed;

public final class LiveAim {
    public final int stopIndex;
    public final GeoPoint point;

    public LiveAim(int stopIndex, GeoPoint point) {
        this.stopIndex = stopIndex;
        this.point = point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LiveAim) {
                LiveAim other = (LiveAim) obj;
                // point is dereferenced directly, so a LiveAim with a null point throws from
                // equals and hashCode.
                if (this.stopIndex == other.stopIndex && this.point.equals(other.point)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, stopIndex 2 gives 62, and the point's hash is added to that.
        int hash = Integer.hashCode(this.stopIndex) * 31;
        return this.point.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "LiveAim(stopIndex=" + this.stopIndex + ", point=" + this.point + ")";
    }
}
