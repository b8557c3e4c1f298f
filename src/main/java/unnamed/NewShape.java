/*
 * Equality, hash and text all come from the points list, so two shapes with the same corners in
 * the same order are equal. The constructor keeps the given list itself, not a copy of it.
 */
package unnamed;

import java.util.List;

/** A contour of a geometry import that is added: its corners, as indices of the plan's places. */
public final class NewShape implements FateChange {
    public final List points;

    public NewShape(List points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NewShape && ((NewShape) other).points.equals(this.points);
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return "NewShape(points=" + this.points + ")";
    }
}
