/*
 * Wraps an Android PathMeasure and copies the part of its path between two distances into a
 * PathWrapper's path.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {

    public final PathMeasure         measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    public final void extractSegment(float start, float stop, PathWrapper out) {
        // Passing true starts the copied segment with a moveTo.
        measure.getSegment(start, stop, out.path, true);
    }

}
