/*
 * Carries the inputs of one sync of the edited line unchanged from where the sync starts to where
 * it runs; every field is fixed at construction.
 */
package unnamed;

/**
 * What the edited line's sync (StateTask 5) hands on: its segments, whether it closes on itself,
 * the editor's mode, the moment picked for it (null when none was) and the reach within which
 * stored markers stand for its points (Config).
 */
public final class SyncTask {
    public final SegmentList segments;
    public final boolean closed;
    public final ContourMode mode;
    /**
     * Boxed, so null can mean that no moment was picked.
     */
    public final Long millis;
    public final Config config;

    public SyncTask(SegmentList segments, boolean closed, ContourMode mode, Long millis, Config config) {
        this.segments = segments;
        this.closed = closed;
        this.mode = mode;
        this.millis = millis;
        this.config = config;
    }
}
