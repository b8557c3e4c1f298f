/*
 * Value holder with final fields for a list of points, a PointSet and a list of contour summaries,
 * with equality, hashing and a readable toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionMapSceneData {
    public final ArrayList points;

    public final PointSet markerField;

    public final List contourSummaries;

    static {
        EmptyMarker factory = PointSet.FACTORY;
    }

    public SessionMapSceneData(ArrayList p1, PointSet p2, List p3) {
        this.points = p1;
        this.markerField = p2;
        this.contourSummaries = p3;
    }

    public final boolean equals(Object p1) {
        if (this != p1) {
            if (!(p1 instanceof SessionMapSceneData)) return false;

            SessionMapSceneData p1Typed = (SessionMapSceneData) p1;
            if (!this.points.equals(p1Typed.points)) return false;

            // markerField is compared by reference, while both lists are compared with equals, so
            // two distinct PointSet objects always make the holders unequal.
            if (this.markerField != p1Typed.markerField) return false;

            if (!this.contourSummaries.equals(p1Typed.contourSummaries)) return false;

        }
        return true;
    }

    public final int hashCode() {
        // All three fields must be non-null, or this throws NullPointerException. With hashes 1, 2
        // and 3 for points, markerField and contourSummaries, the result is (1*31 + 2)*31 + 3 =
        // 1026.
        return this.contourSummaries.hashCode() + ((this.markerField.hashCode() + this.points.hashCode() * 31) * 31);
    }

    public final String toString() {
        return "SessionMapSceneData(points=" + this.points + ", markerField=" + this.markerField + ", contourSummaries=" + this.contourSummaries + ')';
    }
}
