package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Statics the app's screens and track code call as AppUiUtils.x. Each part adds the members its
 * callers use.
 */
public final class AppUiUtils {
    private AppUiUtils() {
    }

    /**
     * A point of doubt level zero (PointKind.NONE) is a plain fix: only such points count for a
     * track's shape and figures.
     */
    public static boolean isZeroLevel(SessionTrackPoint point) {
        return point.doubt == PointKind.NONE.code;
    }

    /** The points of doubt level zero, in their order. */
    public static ArrayList filterRootItems(List points) {
        ArrayList result = new ArrayList();
        for (Object point : points) {
            if (isZeroLevel((SessionTrackPoint) point)) {
                result.add(point);
            }
        }
        return result;
    }

    /** A heading wrapped into [0, 360): -90 becomes 270, 360 becomes 0. */
    public static double normalizeDegrees(double degrees) {
        double wrapped = degrees % 360.0;
        return wrapped < 0.0 ? wrapped + 360.0 : wrapped;
    }
}
