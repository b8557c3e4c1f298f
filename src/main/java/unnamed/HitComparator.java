/*
 * Orders ShapeHit values by three keys in turn: edge, then distance, then index.
 */
package unnamed;

import java.util.Comparator;

/**
 * The order of contour hits (ShapeHit): hits on a line before hits inside a contour, nearer lines
 * first, and the earlier contour of the list on a tie.
 */
public final class HitComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        ShapeHit a = (ShapeHit) first;
        ShapeHit b = (ShapeHit) second;
        if (a.edge != b.edge) {
            // An edge hit sorts before a non-edge hit whatever their distances.
            return a.edge ? -1 : 1;
        }
        // Float.compare puts NaN after every number and -0 before 0, so the order stays total.
        int byDistance = Float.compare(a.distance, b.distance);
        return byDistance != 0 ? byDistance : Integer.compare(a.index, b.index);
    }
}
