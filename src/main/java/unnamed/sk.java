/*
 * Turns a value into text by putting a fixed prefix before it, as a one-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A number's text in a joined list under the name the import's options sheet makes it by; kind 1: a
 * new marker's name, the prefix and the number ("p3").
 */
public final class sk implements Function1 {
    public final int kind;
    public final String prefix;

    public sk(int kind, String prefix) {
        this.kind = kind;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke(Object number) {
        // String concatenation uses the value's toString, so the prefix "p" and the number 3 give
        // "p3".
        return this.prefix + number;
    }
}
