/*
 * An immutable pair of totals: distance in metres as a double and duration in whole milliseconds
 * as a long.
 */
package unnamed;

/** A session's totals as its summary tells them (ComposeLambda3 3): the distance in metres and the time in milliseconds. */
public final class SessionStats {
    public final double distance;
    public final long duration;

    public SessionStats(double distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }
}
