/*
 * A plain pair of lists passed together: markers holds MapPoint items and points holds the other
 * points to search.
 */
package unnamed;

import java.util.List;

/**
 * The saved markers (MapPoint) and the other points that TrackWaveformBuilder looks for near a
 * track.
 */
public final class MarkerSet {
    public final List markers;
    public final List points;

    public MarkerSet(List markers, List points) {
        this.markers = markers;
        this.points = points;
    }
}
