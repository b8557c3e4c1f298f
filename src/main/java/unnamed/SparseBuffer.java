/*
 * Appends doubles into an array that grows as needed, and answers the quantile from a sorted copy
 * of only the filled part, so adding may go on after a query.
 */
package unnamed;

import java.util.Arrays;

/**
 * Values collected one by one for a quantile at the end (the 95th percentile of a session's speeds
 * and accuracies). The argument gives the starting capacity as a power of two; the buffer doubles
 * as it fills.
 */
public final class SparseBuffer {
    /** The quantile that quantile() answers. */
    public static final double QUANTILE = 0.95;

    public double[] values;
    public int count;

    public SparseBuffer(int capacityBits) {
        this.values = new double[1 << capacityBits];
    }

    public final void add(double value) {
        if (this.count == this.values.length) {
            // Grows by doubling; a capacityBits of 0 starts at length 1, then 2, then 4, and so
            // on.
            this.values = Arrays.copyOf(this.values, this.count * 2);
        }
        this.values[this.count++] = value;
    }

    /** The 95th percentile by nearest rank, or 0 with nothing added. */
    public final double quantile() {
        if (this.count == 0) {
            return 0.0;
        }
        double[] sorted = Arrays.copyOf(this.values, this.count);
        Arrays.sort(sorted);
        // Example: with 10 values, ceil(9.5) is 10, so the largest value is returned; a single
        // value returns itself.
        int rank = (int) Math.ceil(QUANTILE * sorted.length);
        return sorted[Math.max(0, rank - 1)];
    }
}
