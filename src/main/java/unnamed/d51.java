/*
 * Joins the elements into one string through kotlin's joinToString, with no prefix or postfix,
 * each element first passed through transform.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The joining of a list's elements into one text (kotlin's joinToString) under the name the
 * compiled code calls it by; bit 0 of mask leaves the separator at ", ".
 */
public final class d51 {
    private d51() {
    }

    public static String a(Iterable elements, CharSequence separator, Function1 transform, int mask) {
        CharSequence used = (mask & 1) != 0 ? ", " : separator;
        // A limit of -1 means no truncation, so the "..." marker is never added.
        return CollectionsKt.joinToString(elements, used, "", "", -1, "...", transform);
    }
}
