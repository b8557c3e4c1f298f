/*
 * Keeps two parallel arrays, where counts[i] belongs to segments[i], and passes the same array
 * references to its superclass without copying them.
 */
package unnamed;

/**
 * How a budget of preview samples is spread over a track's segments: the indices of the segments
 * that get samples, ascending, and how many each gets.
 */
public final class SamplePlan extends r32 {
    public final int[] segments;
    public final int[] counts;

    public SamplePlan(int[] segments, int[] counts) {
        super(segments, counts);
        this.segments = segments;
        this.counts = counts;
    }
}
