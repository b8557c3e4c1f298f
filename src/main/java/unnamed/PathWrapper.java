/*
 * Base for path types, holding one platform Path fixed at construction and a reusable bounds
 * rectangle for adding round shapes.
 */
package unnamed;

import android.graphics.Path;

/**
 * A path over the platform's path (path): ShapePath is one, and so is every path the drawing code
 * builds.
 */
public abstract class PathWrapper {
    public final Path path;
    /** The rectangle a round shape is added in, made once and then reused. */
    public android.graphics.RectF bounds;

    protected PathWrapper(Path path) {
        this.path = path;
    }
}
