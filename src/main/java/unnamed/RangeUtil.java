/*
 * A single constant: compare an int against it with == to tell whether it was left unset.
 */
package unnamed;

/**
 * The int that stands for a value left unset (a side or bound nobody gave).
 */
public final class RangeUtil {
    public static final int unspecified = Integer.MIN_VALUE;

    private RangeUtil() {
    }
}
