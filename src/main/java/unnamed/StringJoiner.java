/*
 * Joins a list into a string with an optional separator, prefix, postfix and per-item transform,
 * plus two helpers that throw NoSuchElementException or UnsupportedOperationException with a
 * message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class StringJoiner {
    // Flag bits: 1 default separator, 2 no prefix, 4 no postfix, 32 no transform.
    public static String joinToString(List list, String str, Transform transform, int i) {
        if ((i & 1) != 0) {
            str = ", ";
        }
        String str3 = "";
        // Without the flags, the prefix is [ newline tab and the postfix is newline ].
        String str2 = (i & 2) != 0 ? "" : "[\n\t";
        if ((i & 4) == 0) {
            str3 = "\n]";
        }
        if ((i & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str2);
        int size = list.size();
        int i2 = 0;
        for (int index = 0; index < size; index++) {
            Object next = list.get(index);
            i2++;
            // The separator is written before every item but the first, so an empty list yields
            // just prefix and postfix.
            if (i2 > 1) {
                sb.append(str);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(next));
            } else if (next == null || next instanceof CharSequence) {
                sb.append((CharSequence) next);
            } else if (next instanceof Character) {
                sb.append(((Character) next).charValue());
            } else {
                // Example: ["a", "b"] with flags 7 gives "a, b"; with flag 1 alone it gives the
                // bracketed form with both items inside.
                sb.append(next.toString());
            }
        }
        sb.append(str3);
        return sb.toString();
    }

    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
