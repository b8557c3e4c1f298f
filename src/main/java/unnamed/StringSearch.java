/*
 * Stateless helpers that hand their arguments on to Kotlin's text functions.
 */
package unnamed;

import java.util.List;

/** Text helpers under the names the route restore (MultiStepCoroutine2 2) calls them by (kotlin's split and trim). */
public final class StringSearch {
    private StringSearch() {
    }

    /** The parts of the text between the delimiters, empty parts kept. */
    public static List splitOn(String text, char[] delimiters) {
        // Case is matched exactly and there is no limit, so "a,,b" split on a comma gives a, an
        // empty text and b.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without the whitespace at its ends. */
    public static CharSequence stripWhitespace(String text) {
        // Kotlin's trim removes characters for which isWhitespace holds, at both ends.
        return kotlin.text.StringsKt.trim(text);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static boolean isBlank(CharSequence text) {
        // An empty text also counts as blank.
        return kotlin.text.StringsKt.isBlank(text);
    }
}
