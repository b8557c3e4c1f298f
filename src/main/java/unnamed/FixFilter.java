/*
 * Tracks a run of held-back GPS fixes as an immutable value. update returns a new run that moves
 * latest into previous and adds the new step to the path length, while the anchor stays fixed.
 * heldSeconds measures how long the run has lasted, from the anchor to the latest fix. Together,
 * distance and time describe how far and how long the fixes have strayed.
 */
package unnamed;

/**
 * The run of GPS fixes since the last trusted one. While fixes are held back the run grows, so a
 * jump can be judged against the trusted anchor and a run of held fixes that agree with each other
 * can be told from a single stray one.
 */
public final class FixFilter {
    /** The last trusted fix. */
    public final LocationSample2 anchor;
    /** The fix before the latest one. */
    public final LocationSample2 previous;
    /** The latest fix of the run. */
    public final LocationSample2 latest;
    /** Path length of the run since the anchor, in metres. */
    public final double pathMeters;

    public FixFilter(LocationSample2 anchor, LocationSample2 previous, LocationSample2 latest, double pathMeters) {
        this.anchor = anchor;
        this.previous = previous;
        this.latest = latest;
        this.pathMeters = pathMeters;
    }

    /** The run with one more held-back fix. */
    public final FixFilter update(LocationSample2 fix) {
        // The anchor carries over unchanged and the old latest becomes previous, so previous is
        // always the fix just before the newest. Example: a run with a path of 40 m, whose latest
        // fix lies 15 m from the new fix, becomes a run with a path of 55 m.
        return new FixFilter(this.anchor, this.latest, fix,
                this.pathMeters + GeoMath.distanceMeters(this.latest.coordinate, fix.coordinate));
    }

    /** Seconds the run has lasted since the anchor, by elapsed realtime when both fixes carry it. */
    public final double heldSeconds() {
        long from = this.anchor.elapsedRealtimeNanos;
        long to = this.latest.elapsedRealtimeNanos;
        // A value of 0 or less on either fix counts as absent, and the run falls back to the
        // millisecond timestamps. Example: 2,000,000,000 ns and 4,500,000,000 ns give 2.5 s.
        if (from > 0L && to > 0L) {
            return (to - from) / 1.0E9;
        }
        return (this.latest.timestampMillis - this.anchor.timestampMillis) / 1000.0;
    }
}
