/*
 * Both methods forward straight to TextUnits: sp takes a whole number of sp, and pack takes a
 * float with the unit bits given.
 */
package unnamed;

/**
 * Text sizes in sp (TextUnits) under the name the span style code reaches them by.
 */
public final class SpUnits {
    private SpUnits() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    /** A value with the unit bits of type (TextUnits.SP, TextUnits.EM). */
    public static long pack(float value, long type) {
        return TextUnits.pack(value, type);
    }
}
