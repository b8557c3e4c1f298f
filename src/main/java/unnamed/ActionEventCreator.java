/*
 * Serves as the type the map's track drawing uses for a path that is built in steps; the platform
 * Path is handed to w6.
 */
package unnamed;

import android.graphics.Path;

/**
 * A path that drawing code builds step by step (ShapePath is the one there is), under the name the
 * map's track drawing types it by (PathFactory.createPath).
 */
public abstract class ActionEventCreator extends w6 implements ImageVector {
    protected ActionEventCreator(Path path) {
        super(path);
    }
}
