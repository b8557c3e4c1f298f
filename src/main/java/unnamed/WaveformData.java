/*
 * Holds the builder's three results in final fields, with the sets stored as given. Readers must
 * check track for null before using its speeds or progress.
 */
package unnamed;

import java.util.Set;

/**
 * What TrackWaveformBuilder makes of a track: the track with its speeds and progress (null when it
 * has no points), the ids of the markers within reach of it and the indices of the other points
 * within reach.
 */
public final class WaveformData {
    public final TrackBuffer track;
    public final Set nearbyIds;
    public final Set nearbyPoints;

    public WaveformData(TrackBuffer track, Set nearbyIds, Set nearbyPoints) {
        this.track = track;
        this.nearbyIds = nearbyIds;
        this.nearbyPoints = nearbyPoints;
    }
}
