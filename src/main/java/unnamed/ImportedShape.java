package unnamed;

import java.util.List;

/**
 * A contour of a geometry exchange file: its name, colour, whether it is closed and hides its
 * markers, its corners (pointIndices: positions in the file's list of points, in the contour's
 * order) and its two timestamps.
 */
public final class ImportedShape {
    public final String name;
    public final int color;
    public final boolean closed;
    public final boolean hideMarkers;
    /**
     * Order is significant, because equals and hashCode compare the list as a whole.
     */
    public final List pointIndices;
    public final long createdAt;
    public final long updatedAt;

    public ImportedShape(String name, int color, boolean closed, boolean hideMarkers, List pointIndices, long createdAt, long updatedAt) {
        this.name = name;
        this.color = color;
        this.closed = closed;
        this.hideMarkers = hideMarkers;
        this.pointIndices = pointIndices;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportedShape)) {
            return false;
        }
        ImportedShape shape = (ImportedShape) other;
        // Requires a non-null name; points match only when the same positions come in the same
        // order.
        return this.name.equals(shape.name) && this.color == shape.color && this.closed == shape.closed && this.hideMarkers == shape.hideMarkers
                && this.pointIndices.equals(shape.pointIndices) && this.createdAt == shape.createdAt && this.updatedAt == shape.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, in field order. For example, a name
        // hash of 2 and a color of 5 give 67 after this step.
        int hash = this.name.hashCode() * 31 + this.color;
        hash = hash * 31 + Boolean.hashCode(this.closed);
        hash = hash * 31 + Boolean.hashCode(this.hideMarkers);
        hash = hash * 31 + this.pointIndices.hashCode();
        hash = hash * 31 + Long.hashCode(this.createdAt);
        return hash * 31 + Long.hashCode(this.updatedAt);
    }

    @Override
    public final String toString() {
        // The index list is labelled "points", the same key the JSON form uses.
        return "ImportedShape(name=" + this.name + ", color=" + this.color + ", closed=" + this.closed + ", hideMarkers=" + this.hideMarkers
                + ", points=" + this.pointIndices + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
