/*
 * Formats a double with a fixed number of fraction digits under Locale.ROOT, so the separator is
 * always a period at first. It then optionally trims trailing zeros and swaps the period for a
 * comma for COMMA.
 */
package unnamed;

import java.util.Locale;

/**
 * The character between the whole and the fractional part of a number.
 */
public enum DecimalSeparator {
    PERIOD,
    COMMA;

    /**
     * The number with the given digits after the separator, rounded half up. With
     * automaticFractions, zeros at the end of the fraction are left out (and the separator with
     * them), so 2.50 shows as 2.5 and 3.00 as 3.
     */
    public final String format(double value, int fractions, boolean automaticFractions) {
        // Locale.ROOT makes the separator a period whatever the device locale is, which the
        // trimming and replace below rely on.
        String text = String.format(Locale.ROOT, "%." + fractions + "f", value);
        // With 0 fractions there is no period, so nothing is trimmed: 30 keeps its zero.
        if (automaticFractions && text.indexOf('.') >= 0) {
            int end = text.length();
            // The loop stops at the period at the latest. For example, "3.00" becomes "3." and
            // then "3".
            while (text.charAt(end - 1) == '0') {
                end--;
            }
            if (text.charAt(end - 1) == '.') {
                end--;
            }
            text = text.substring(0, end);
        }
        return this == COMMA ? text.replace('.', ',') : text;
    }
}
