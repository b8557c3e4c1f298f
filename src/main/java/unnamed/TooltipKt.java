/*
 * One static call forwarding to TextUnits.sp; the private constructor keeps the class from being
 * created.
 */
package unnamed;

/**
 * Text sizes under the name the satellite cards ask them by (TextUnits).
 */
public final class TooltipKt {
    private TooltipKt() {
    }

    /** A font size of value sp. */
    public static long fontSize(int value) {
        return TextUnits.sp(value);
    }
}
