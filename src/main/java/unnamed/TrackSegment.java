/*
 * Three reasons a new segment can start, used as a segment's info; null stands for the first
 * segment.
 */
package unnamed;

/**
 * Why a track segment begins where it does: after a pause in recording, at the seam of two merged
 * recordings, or where the points' doubt kind changes. The first segment of a track has none.
 */
public enum TrackSegment implements v43 {
    RECORDING_GAP,
    MERGE_SEAM,
    DOUBT
}
