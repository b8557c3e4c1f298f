/*
 * Keeps its points and kind in its own fields and also hands the same two values to the o53
 * superclass first, so both views hold the same list.
 */
package unnamed;

import java.util.List;

/**
 * One stretch of a track preview: its sampled PreviewPoints in order, and what kind of stretch it
 * is (null for a plain one, a merge seam or a recording gap otherwise).
 */
public final class PreviewSegment extends o53 {
    public final List points;
    public final TrackSegment kind;

    public PreviewSegment(List points, TrackSegment kind) {
        super(points, kind);
        this.points = points;
        this.kind = kind;
    }
}
