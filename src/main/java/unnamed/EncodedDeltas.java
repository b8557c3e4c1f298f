/*
 * Keeps both arrays as the references given, so index i of values and index i of present always
 * describe the same entry.
 */
package unnamed;

/**
 * A column of delta-encoded values in which some values are missing: values[i] is the delta to the
 * previous present value, and present[i] says whether value i exists at all.
 */
public final class EncodedDeltas {
    public final long[] values;
    public final boolean[] present;

    public EncodedDeltas(long[] values, boolean[] present) {
        this.values = values;
        this.present = present;
    }
}
