/*
 * Folds the markers into the point set one at a time, and the return value of each add or replace
 * becomes the set for the next marker. With an empty list, or every marker hidden, the points
 * passed in come back unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** The map's point set brought up to date with a list of markers (WriteFileTask 5). */
public final class PointSetBuilder {
    private PointSetBuilder() {
    }

    /**
     * points with each marker of markers put in: one the set holds (same id) is replaced, a new one
     * added; a marker whose key (keyOf) is among hidden stays out.
     */
    public static PointSet build(List markers, PointSet points, Set hidden, Function1 keyOf) {
        PointSet result = points;
        for (Object element : markers) {
            MapPoint point = (MapPoint) element;
            // Every marker, new or known, is checked against hidden before the set is touched.
            if (hidden.contains(keyOf.invoke(point))) {
                continue;
            }
            result = result.indexOf(point.id) != null ? result.replace(point) : result.add(point);
        }
        return result;
    }
}
