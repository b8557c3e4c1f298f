/*
 * Computes an axis-aligned bounding box over the segments of list that indices selects, using both
 * the start and the end point of each segment. Four separate passes over indices fill minX, maxX,
 * minY and maxY in that order. An empty indices list ends in GammaCurve.throwNoSuchElement, so a
 * constructed instance always has all four fields set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Bounding box over the start and end points of the indexed segments
public final class PathBounds {
    public final List<Integer> indices;
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;

    /**
     * Only indices is kept. list is read during construction and not stored, and an index outside
     * list throws from list.get.
     */
    public PathBounds(final List<Integer> indices, final ArrayList<Segment> list) {
        indices.getClass();
        this.indices = indices;
        final Iterator<Integer> iterator = this.indices.iterator();
        if (iterator.hasNext()) {
            int index = iterator.next();
            // Example: indices [0, 2], with segment 0 from (1, 5) to (3, 2) and segment 2 from
            // (-1, 4) to (2, 7), gives minX -1, maxX 3, minY 2 and maxY 7.
            double min = Math.min(list.get(index).start.x, list.get(index).end.x);
            while (iterator.hasNext()) {
                index = iterator.next();
                min = Math.min(min, Math.min(list.get(index).start.x, list.get(index).end.x));
            }
            this.minX = min;
            final Iterator<Integer> iterator2 = this.indices.iterator();
            if (iterator2.hasNext()) {
                int index2 = iterator2.next();
                double max = Math.max(list.get(index2).start.x, list.get(index2).end.x);
                while (iterator2.hasNext()) {
                    index2 = iterator2.next();
                    max = Math.max(max, Math.max(list.get(index2).start.x, list.get(index2).end.x));
                }
                this.maxX = max;
                final Iterator<Integer> iterator3 = this.indices.iterator();
                if (iterator3.hasNext()) {
                    int index3 = iterator3.next();
                    double min2 = Math.min(list.get(index3).start.y, list.get(index3).end.y);
                    while (iterator3.hasNext()) {
                        index3 = iterator3.next();
                        min2 = Math.min(min2, Math.min(list.get(index3).start.y, list.get(index3).end.y));
                    }
                    this.minY = min2;
                    final Iterator<Integer> iterator4 = this.indices.iterator();
                    if (iterator4.hasNext()) {
                        int index4 = iterator4.next();
                        double max2 = Math.max(list.get(index4).start.y, list.get(index4).end.y);
                        while (iterator4.hasNext()) {
                            index4 = iterator4.next();
                            max2 = Math.max(max2, Math.max(list.get(index4).start.y, list.get(index4).end.y));
                        }
                        this.maxY = max2;
                        return;
                    }
                }
                GammaCurve.throwNoSuchElement();
                // throw null ends this path, so the final fields need no assignment here.
                throw null;
            }
        }
        GammaCurve.throwNoSuchElement();
        throw null;
    }
}
