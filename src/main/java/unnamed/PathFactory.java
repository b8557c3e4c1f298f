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
}
