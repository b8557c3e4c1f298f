/*
 * Holds a shared comparator for ordering contour hits and an even-odd point-in-polygon test over
 * positions packed into longs.
 */
package unnamed;

import java.util.ArrayList;

/** Hit tests of taps on the map's contours, in screen pixels. */
public final class HitTesting {
    /** The hits of one tap are gathered into a list of their own; this one stays empty. */
    public static final ArrayList LIST = new ArrayList();
    public static final HitComparator ORDER = new HitComparator();

    private HitTesting() {
    }

    /**
     * Whether point lies inside the polygon of the screen points (Meters) given: a ray to the
     * right of it crosses the polygon's edges an odd number of times.
     */
    public static boolean contains(ArrayList polygon, long point) {
        // The packed long holds x's float bits in its high 32 bits and y's in its low 32.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) point);
        boolean inside = false;
        int count = polygon.size();
        // j trails i by one and starts at the last vertex, so the closing edge from the last point
        // back to the first is tested too.
        for (int i = 0, j = count - 1; i < count; j = i++) {
            long a = ((Meters) polygon.get(i)).packed;
            long b = ((Meters) polygon.get(j)).packed;
            float ax = Float.intBitsToFloat((int) (a >> 32));
            float ay = Float.intBitsToFloat((int) a);
            float bx = Float.intBitsToFloat((int) (b >> 32));
            float by = Float.intBitsToFloat((int) b);
            // An edge counts only if it straddles the horizontal line through y, which also keeps
            // by - ay from being zero. Example: for the square (0,0), (10,0), (10,10), (0,10) and
            // the point (5,5), only the edge at x 10 crosses to the right of x 5, so there is one
            // flip and the point is inside.
            if ((ay > y) != (by > y) && x < (bx - ax) * (y - ay) / (by - ay) + ax) {
                inside = !inside;
            }
        }
        return inside;
    }
}
