package unnamed;

/**
 * An outline vertex snapped to a marker: markerId is the marker's id; with carryReportedPosition
 * the vertex follows the marker's reported position when that moves.
 */
public final class Waypoint extends JoinSeparator {
    public final long markerId;
    public final boolean carryReportedPosition;

    public Waypoint(long markerId, boolean carryReportedPosition) {
        this.markerId = markerId;
        this.carryReportedPosition = carryReportedPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Waypoint)) {
            return false;
        }
        Waypoint waypoint = (Waypoint) other;
        return this.markerId == waypoint.markerId && this.carryReportedPosition == waypoint.carryReportedPosition;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.markerId) * 31 + Boolean.hashCode(this.carryReportedPosition);
    }

    @Override
    public String toString() {
        return "Waypoint(markerId=" + this.markerId + ", carryReportedPosition=" + this.carryReportedPosition + ")";
    }
}
