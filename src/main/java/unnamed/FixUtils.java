/*
 * Filters a line's segments before sync. A segment is kept only when the marker at each of its
 * ends is absent or still present in the stored points. The kept segments are returned in their
 * original order, wrapped in a SegmentList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The segments the line's sync (StateTask 5) hands on.
 */
public final class FixUtils {
    private FixUtils() {
    }

    /**
     * The line's segments in order, each left out that starts or ends at a marker the stored points
     * no longer hold (one deleted meanwhile). startOf gives the marker of a vertex by index (null
     * for a free vertex, which always counts); with closing, the last segment runs back to the
     * first vertex.
     */
    public static SegmentList buildSegments(List segments, PointSet points, boolean closing, Function1 startOf) {
        int count = segments.size();
        ArrayList kept = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // A segment runs from its own vertex index to index + 1; with closing, the last one
            // wraps back to vertex 0. Example: three segments with closing check the vertex pairs
            // 0-1, 1-2 and 2-0.
            int end = closing && index == count - 1 ? 0 : index + 1;
            if (isHeld((Long) startOf.invoke(Integer.valueOf(index)), points) && isHeld((Long) startOf.invoke(Integer.valueOf(end)), points)) {
                kept.add(segments.get(index));
            }
        }
        return new SegmentList(kept);
    }

    private static boolean isHeld(Long marker, PointSet points) {
        return marker == null || points.indexOf(marker.longValue()) != null;
    }
}
