/*
 * Defines an immutable value that pairs a point id with a non-null GeoPoint, with equality, hash
 * and text built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerMove {
    public final GeoPoint coordinate;
    public final long pointId;

    public MarkerMove(long j, GeoPoint geoPoint) {
        // getClass() throws NullPointerException for a null point before any field is assigned.
        geoPoint.getClass();
        this.pointId = j;
        this.coordinate = geoPoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerMove)) {
            return false;
        }
        MarkerMove markerMove = (MarkerMove) obj;
        if (this.pointId != markerMove.pointId) {
            return false;
        }
        if (!Objects2.areEqual(this.coordinate, markerMove.coordinate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the id's hash by 31 and adds the point's hash, so equal moves always hash
        // alike.
        return this.coordinate.hashCode() + (Long.hashCode(this.pointId) * 31);
    }

    public final String toString() {
        return "MarkerMove(pointId=" + this.pointId + ", coordinate=" + this.coordinate + ")";
    }
}
