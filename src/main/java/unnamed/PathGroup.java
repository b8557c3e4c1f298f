/*
 * Plain holder of one run of track points: the list, segment and kind are stored as passed, with
 * no copy or check, so later changes to the list show through.
 */
package unnamed;

import java.util.List;

/**
 * A stretch of track points that belong together: its dates (DateState points in time order), the
 * segment mark its first point carries, and the point kind of all of them.
 */
public final class PathGroup {
    public final List dates;
    public final TrackSegment segment;
    public final PointKind doubt;

    public PathGroup(List dates, TrackSegment segment, PointKind doubt) {
        this.dates = dates;
        this.segment = segment;
        this.doubt = doubt;
    }
}
