/*
 * Static wrappers over Kotlin's StringsKt so compiled Java can trim text and test it for
 * blankness. V0 returns a CharSequence rather than a String, because that is what trim on a
 * CharSequence gives.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Text statics (kotlin's text) under the name the compiled code calls them by: V0 the text without
 * its leading and trailing blanks, J0 whether it is blank.
 */
public final class jw2 {
    private jw2() {
    }

    public static CharSequence V0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean J0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
