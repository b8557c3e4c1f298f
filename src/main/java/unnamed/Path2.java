/*
 * An abstract PathWrapper that hands the android Path it is given to its superclass.
 */
package unnamed;

import android.graphics.Path;

/**
 * A path (PathWrapper) under the name some drawing code gives it; ShapePath is the one there is.
 */
public abstract class Path2 extends PathWrapper {
    protected Path2(Path path) {
        super(path);
    }
}
