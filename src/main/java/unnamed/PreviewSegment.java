package unnamed;

import java.util.List;

/**
 * One stretch of a track preview: its sampled PreviewPoints in order, and what kind of stretch it
 * is (null for a plain one, a merge seam or a recording gap otherwise).
 */
public final class PreviewSegment {
    public final List points;
    public final TrackSegment kind;

    public PreviewSegment(List points, TrackSegment kind) {
        this.points = points;
        this.kind = kind;
    }
}
