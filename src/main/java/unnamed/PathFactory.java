/*
 * Static helpers that give each caller a fresh ShapePath over its own new, empty platform Path,
 * and translate a PathDirection into the platform's Path.Direction.
 */
package unnamed;

import android.graphics.Path;

/**
 * Makes new, empty paths.
 */
public final class PathFactory {
    private PathFactory() {
    }

    public static ShapePath create() {
        return new ShapePath(new Path());
    }

    /** create, under the name the map's track drawing (ChartPathUtils) calls it by. */
    public static ShapePath createPath() {
        return create();
    }

    /** The platform's direction for a path's contour. */
    public static android.graphics.Path.Direction direction(PathDirection direction) {
        // Only Clockwise maps to CW; CounterClockwise, and also null, fall through to CCW.
        return direction == PathDirection.Clockwise ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }
}
