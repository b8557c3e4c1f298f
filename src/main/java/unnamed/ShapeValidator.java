/*
 * Finds the first pair of non-adjacent segments that cross in an open or closed line, after
 * projecting the positions onto a plane around the first one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The check a contour's line passes before a geometry import adds it (CoroutineTask2 3). */
public final class ShapeValidator {
    private ShapeValidator() {
    }

    /**
     * The first two segments of the line through positions (closed: back to the first one too)
     * that cross each other, as the contour editor finds them (ActionRunner3), or null when none do.
     */
    public static Highlight validate(List positions, boolean closed) {
        int count = positions.size();
        // Fewer than two points give no segments; closing adds the segment back to the start, so 4
        // points give 4 segments closed and 3 open.
        int segmentCount = count < 2 ? 0 : closed ? count : count - 1;
        GeoPoint origin = count > 0 ? (GeoPoint) positions.get(0) : null;
        ArrayList<Offset> plane = new ArrayList<>(count);
        for (Object position : positions) {
            plane.add(GeoMath.eastNorth(origin, (GeoPoint) position));
        }
        for (int first = 0; first < segmentCount; first++) {
            // Starting at first + 2 skips the neighbour, which shares an endpoint and would always
            // touch.
            for (int second = first + 2; second < segmentCount; second++) {
                // In a closed ring the last segment ends where segment 0 starts, so that pair is
                // adjacent too and is skipped.
                if (closed && first == 0 && second == segmentCount - 1) {
                    continue;
                }
                if (ActionRunner3.crosses(plane.get(first), plane.get((first + 1) % count), plane.get(second), plane.get((second + 1) % count))) {
                    return new Highlight(first, second);
                }
            }
        }
        return null;
    }
}
