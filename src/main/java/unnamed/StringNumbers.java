/*
 * A stateless number-parsing helper.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Number parsing of texts under the name the exchange file messages use.
 */
public final class StringNumbers {
    private StringNumbers() {
    }

    /** The text read as a whole number in the radix given, or null when it is not one. */
    public static Integer toIntOrNull(int radix, String text) {
        // Takes the radix first and hands it on second. "ff" in radix 16 gives 255, and a value
        // past Int.MAX_VALUE gives null.
        return StringsKt.toIntOrNull(text, radix);
    }
}
