/*
 * Small shared helpers for writing date-time text one digit at a time.
 */
package unnamed;

/**
 * Digit helpers of the ISO-8601 instant text.
 */
public final class TimesKt {
    /**
     * Powers of ten from 10^0 to 10^9, for trimming the nanoseconds to 3, 6 or 9 digits.
     */
    public static final int[] POWERS = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    private TimesKt() {
    }

    /**
     * Appends a month, day, hour, minute or second as two digits, so 7 gives "07".
     */
    public static void appendPadded(StringBuilder builder, int value) {
        // At most one zero is added, so the helper suits values from 0 to 99; 123 would print as
        // three digits.
        if (value < 10) {
            builder.append('0');
        }
        builder.append(value);
    }
}
