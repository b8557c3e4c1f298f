/*
 * Immutable pair of a point id and a carried flag with value equality; the hash is
 * Long.hashCode(pointId) * 31 + Boolean.hashCode(carried), e.g. pointId 5, carried true gives 5 *
 * 31 + 1231 = 1386.
 */
package unnamed;

public final class Marker2 implements PointerState {
    public final long pointId;
    public final boolean carried;

    public Marker2(long pointId, boolean carried) {
        this.pointId = pointId;
        this.carried = carried;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Marker2)) {
            return false;
        }
        Marker2 marker = (Marker2) obj;
        return this.pointId == marker.pointId && this.carried == marker.carried;
    }

    public final int hashCode() {
        return (Long.hashCode(this.pointId) * 31) + Boolean.hashCode(this.carried);
    }

    public final String toString() {
        return "Marker(pointId=" + this.pointId + ", carried=" + this.carried + ")";
    }
}
