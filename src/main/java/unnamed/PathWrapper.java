package unnamed;

import android.graphics.Path;

/**
 * A path over the platform's path (path): ShapePath is one, and so is every path the drawing code
 * builds.
 */
public abstract class PathWrapper {
    public final Path path;

    protected PathWrapper(Path path) {
        this.path = path;
    }
}
