/*
 * Thin static forwarders to MiscUtilsKt: L passes segment lengths and budget to downsamplePoints,
 * and u passes length and count to sampleIndices, returning each result unchanged.
 */
package unnamed;

/**
 * The sampling of a track's preview (MiscUtilsKt) under the name the compiled session list calls
 * it by: L spreads a budget of samples over the segments, u picks evenly spread indices.
 */
public final class fh0 {
    private fh0() {
    }

    public static SamplePlan L(int[] segmentLengths, int budget) {
        return MiscUtilsKt.downsamplePoints(segmentLengths, budget);
    }

    public static int[] u(int length, int count) {
        return MiscUtilsKt.sampleIndices(length, count);
    }
}
