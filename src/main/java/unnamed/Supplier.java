/*
 * Lets a Java-style get serve callers that call invoke, which only delegates to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no value. It is a Kotlin Function0 as well, so that it can be handed to Kotlin code
 * and to the libraries, which call invoke.
 */
public interface Supplier extends Lambda0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
