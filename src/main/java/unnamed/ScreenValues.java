/*
 * Holds RESET, a packed empty text range at offset zero, in a class that cannot be instantiated.
 */
package unnamed;

/**
 * Values a text field's state (BaseScreenModel) is reset to.
 */
public final class ScreenValues {
    /** The empty range at the start of the text: no highlight. */
    public static final long RESET = TextRanges.pack(0, 0);

    private ScreenValues() {
    }
}
