/*
 * An abstract holder of one preview stretch's points and kind, both set once by subclasses through
 * the protected constructor.
 */
package unnamed;

import java.util.List;

/**
 * One stretch of a track preview (PreviewSegment) under the name the compiled session list reads
 * it by: a its sampled points in order, b what kind of stretch it is (null for a plain one).
 */
public abstract class o53 {
    public final List a;
    public final TrackSegment b;

    protected o53(List points, TrackSegment kind) {
        this.a = points;
        this.b = kind;
    }
}
