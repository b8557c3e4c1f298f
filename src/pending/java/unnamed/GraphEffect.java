package unnamed;

/**
 * Effects of the destination graphs. Kind 0 is the GNSS screen's: while it shows, the tracker
 * follows the satellites' status (the sky plot, the tables and the signal bars read it), and when
 * it leaves, the tracker stops unless something else still wants the status (the debug log's raw
 * updates keep it, see syncStatusCallback). Kind 1 is its undo.
 */
public final class GraphEffect implements Transform, DisposeHandle {
    public final int kind;
    public final GnssLocationTracker tracker;

    public GraphEffect(GnssLocationTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object transform(Object scope) {
        GnssLocationTracker tracker = this.tracker;
        // Without a bound service there is no tracker to ask.
        if (tracker != null) {
            tracker.wantsStatusUpdates = true;
            tracker.syncStatusCallback();
        }
        return new GraphEffect(tracker, 1);
    }

    @Override
    public final void dispose() {
        GnssLocationTracker tracker = this.tracker;
        if (tracker != null) {
            tracker.wantsStatusUpdates = false;
            tracker.syncStatusCallback();
        }
    }
}
