/*
 * An immutable run of track points. points is a raw List whose elements readers cast to the point
 * type they expect.
 */
package unnamed;

import java.util.List;

/**
 * One run of a track for the track chart (LambdaCoroutine 5): its points (SessionTrackPoint, or the
 * chart's TrackEntry once rebuilt), the mark that begins it (null for the track's first run) and
 * the doubt kind of its points. A doubted run is drawn without speed.
 */
public final class TrackGroup {
    public final List points;
    public final TrackSegment info;
    public final PointKind kind;

    public TrackGroup(List points, TrackSegment info, PointKind kind) {
        this.points = points;
        this.info = info;
        this.kind = kind;
    }
}
