/*
 * An immutable triple of contour id, position and marker id. Two rows are equal only when all
 * three match, so one marker at two positions of a contour gives two distinct rows.
 */
package unnamed;

/**
 * One row of contour_points: the marker at a position along a contour.
 */
public final class ContourPointRow {
    public final long contourId;
    public final int position;
    public final long pointId;

    public ContourPointRow(long contourId, int position, long pointId) {
        this.contourId = contourId;
        this.position = position;
        this.pointId = pointId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContourPointRow)) return false;
        ContourPointRow row = (ContourPointRow) other;
        return contourId == row.contourId && position == row.position && pointId == row.pointId;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with factor 31 in the order equals compares them, so equal
        // rows always hash alike.
        return (Long.hashCode(contourId) * 31 + position) * 31 + Long.hashCode(pointId);
    }

    @Override
    public String toString() {
        return "ContourPointEntity(contourId=" + contourId + ", position=" + position + ", pointId=" + pointId + ")";
    }
}
