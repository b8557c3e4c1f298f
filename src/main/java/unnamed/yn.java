/*
 * Thin static wrappers that forward to Kotlin's CollectionsKt and keep no state. Each returns what
 * the Kotlin function returns and throws what it throws: last throws on an empty list, and take
 * throws on a negative count.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List statics (kotlin's collections) under the name the compiled code calls them by: H0 the last
 * element.
 */
public final class yn {
    private yn() {
    }

    public static Object H0(List list) {
        return CollectionsKt.last(list);
    }

    /** The elements of first, then those of second (plus). */
    public static java.util.ArrayList O0(java.util.Collection first, Iterable second) {
        // A new ArrayList, so neither input changes; for example, [1, 2] plus [3] gives [1, 2, 3].
        java.util.ArrayList result = new java.util.ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** The first count elements (take). */
    public static List X0(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    /**
     * The elements' texts joined by separator between prefix and postfix (joinToString); bits of
     * defaults leave prefix (2) and postfix (4) empty.
     */
    public static String G0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform,
            int defaults) {
        // The limit of -1 means no truncation, so the "..." marker never appears; a defaults of 6
        // blanks both prefix and postfix.
        return CollectionsKt.joinToString(elements, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
