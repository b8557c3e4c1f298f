/*
 * Wraps a single count that never changes; a count of zero is the case that makes the next GPS
 * reading the route's start.
 */
package unnamed;

/**
 * How many fixes a walk along a route has taken so far (CoroutineTask2 2): while it has taken
 * none, the first GPS fix becomes the route's start.
 */
public final class SampleCount {
    public final int count;

    public SampleCount(int count) {
        this.count = count;
    }
}
