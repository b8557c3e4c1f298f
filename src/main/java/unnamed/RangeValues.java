/*
 * Only a constant lives here; with that packing, start 3 and end 7 would be 0x0000000300000007.
 */
package unnamed;

/**
 * Text ranges packed in a long, start in the high 32 bits and end in the low 32 bits, as a text
 * field keeps its selection.
 */
public final class RangeValues {
    /** The empty range at offset 0: a field where nothing has been selected yet. */
    public static final long ZERO = 0L;

    private RangeValues() {
    }
}
