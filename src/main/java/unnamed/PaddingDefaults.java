/*
 * Constant holder whose two values come from other classes' statics, read once when this class
 * loads.
 */
package unnamed;

/**
 * The touch bounds a pointer node reaches beyond its layout when it reaches none (ZERO, packed by
 * TouchBoundsExpansion.pack), and the int of a side left unset.
 */
public final class PaddingDefaults {
    public static final long ZERO = ZeroValues.ZeroSize;
    public static final int UNSET = RangeUtil.unspecified;

    /**
     * The private constructor means no instances exist; only the static fields are used.
     */
    private PaddingDefaults() {
    }
}
