/*
 * An abstract plan held as two parallel arrays: a[i] is a segment index and b[i] is its sample
 * count.
 */
package unnamed;

/**
 * How a budget of preview samples is spread over a track's segments (SamplePlan) under the name
 * the compiled session list reads it by: a the indices of the segments that get samples,
 * ascending, b how many each gets.
 */
public abstract class r32 {
    public final int[] a;
    public final int[] b;

    protected r32(int[] segments, int[] counts) {
        this.a = segments;
        this.b = counts;
    }
}
