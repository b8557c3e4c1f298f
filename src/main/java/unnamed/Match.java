/*
 * Immutable value that pairs an index and a point id with a non-null GeoPoint, with equality and
 * hashing over all three fields and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Match {
    public final int index;
    public final long pointId;
    public final GeoPoint coordinate;

    public Match(int i, long j, GeoPoint geoPoint) {
        // getClass() throws NullPointerException on a null coordinate, so hashCode can call
        // coordinate.hashCode without a check.
        geoPoint.getClass();
        this.index = i;
        this.pointId = j;
        this.coordinate = geoPoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Match)) {
            return false;
        }
        Match match = (Match) obj;
        if (this.index != match.index) {
            return false;
        }
        if (this.pointId != match.pointId) {
            return false;
        }
        return Intrinsics.areEqual(this.coordinate, match.coordinate);
    }

    @Override
    public final int hashCode() {
        // Index and pointId are folded by HashUtils.mix and the coordinate's hash is added, so
        // equal Matches hash alike.
        return this.coordinate.hashCode() + HashUtils.mix(Integer.hashCode(this.index) * 31, 31, this.pointId);
    }

    @Override
    public final String toString() {
        return "Match(index=" + this.index + ", pointId=" + this.pointId + ", coordinate=" + this.coordinate + ")";
    }
}
