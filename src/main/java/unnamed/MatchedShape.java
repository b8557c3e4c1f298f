/*
 * Pairs a stored contour with the imported corner list that replaces it; the list is kept as
 * given, and toString shows the stored contour's id beside the new points.
 */
package unnamed;

import java.util.List;

/**
 * A contour of a geometry import over the same markers as a stored one (match): updating
 * duplicates writes the stored contour over with the file's, through its corners (points, indices
 * of the plan's places).
 */
public final class MatchedShape implements FateUpdate {
    public final ExistingShape match;
    public final List points;

    public MatchedShape(ExistingShape match, List points) {
        this.match = match;
        this.points = points;
    }

    @Override
    public final String toString() {
        return "MatchedShape(contour=" + this.match.shape.id + ", points=" + this.points + ")";
    }
}
