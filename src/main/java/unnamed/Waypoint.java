/*
 * One class serves two roles, told apart by the constructor that made it. The snap constructor
 * leaves position, contour and name null, while the route-stop constructor leaves
 * carryReportedPosition false. Equality and hashing use only markerId, carryReportedPosition and
 * whether contour is null, so position and name never affect them.
 */
package unnamed;

/**
 * A place a line is joined to. An outline vertex snapped to a marker: markerId is the marker's id;
 * with carryReportedPosition the vertex follows the marker's reported position when that moves.
 * A stop of a planned route: a marker (its id and position) or a contour (its id in markerId, and
 * its line: the stop is the contour's point nearest to where the route comes from), with its name.
 */
public final class Waypoint extends JoinSeparator {
    public final long markerId;
    public final boolean carryReportedPosition;
    /** A marker stop's position; null for an outline vertex's snap (the vertex has it) and a contour stop. */
    public final GeoPoint position;
    /** A contour stop's line, or null. */
    public final ItemModel contour;
    public final String name;

    /**
     * This is the snap form: only the id and the carry flag are set.
     */
    public Waypoint(long markerId, boolean carryReportedPosition) {
        this.markerId = markerId;
        this.carryReportedPosition = carryReportedPosition;
        this.position = null;
        this.contour = null;
        this.name = null;
    }

    /** A stop of a planned route: a marker (id, position) or a contour (id, its line). */
    public Waypoint(long id, GeoPoint position, ItemModel contour, String name) {
        this.markerId = id;
        this.carryReportedPosition = false;
        this.position = position;
        this.contour = contour;
        this.name = name;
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
        // Two marker stops with the same id are equal even when their names or positions differ. A
        // marker stop and a contour stop with the same id are not equal, because only one has a
        // contour.
        return this.markerId == waypoint.markerId && this.carryReportedPosition == waypoint.carryReportedPosition
                && (this.contour == null) == (waypoint.contour == null);
    }

    @Override
    public int hashCode() {
        // The hash combines the same three values as equals, so equal waypoints always hash alike.
        return (Long.hashCode(this.markerId) * 31 + Boolean.hashCode(this.carryReportedPosition)) * 31 + Boolean.hashCode(this.contour == null);
    }

    @Override
    public String toString() {
        // Position, contour and name are left out, matching what equals compares.
        return "Waypoint(markerId=" + this.markerId + ", carryReportedPosition=" + this.carryReportedPosition + ")";
    }
}
