/*
 * Holds a track's two possible inputs side by side, chunks and segments, as public final fields
 * set once by the constructor and never changed here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A session's track as TrackWaveformBuilder reads it: its archived chunks (SessionTrackChunk) or,
 * when it has none, its points as segments (PathGroup).
 */
public final class TrackSource {
    public final Collection archiveChunks;
    public final ArrayList segments;

    public TrackSource(Collection archiveChunks, ArrayList segments) {
        this.archiveChunks = archiveChunks;
        this.segments = segments;
    }
}
