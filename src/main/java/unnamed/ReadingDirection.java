/*
 * Exposes the two layout direction constants under other names, in a holder that cannot be
 * instantiated.
 */
package unnamed;

/**
 * The layout directions under the name some drawings compare them by (LayoutDirection).
 */
public final class ReadingDirection {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private ReadingDirection() {
    }
}
