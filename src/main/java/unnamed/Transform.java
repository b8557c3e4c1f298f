/*
 * Lets one transform method serve three ways of calling it: Kotlin's invoke and li0's g both
 * forward to it, so an implementation only writes transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one value. It is a Kotlin Function1 as well, so that it can be handed to Kotlin code
 * and to the libraries, which call invoke, and a li0, so that the compiled code can call it.
 */
public interface Transform extends Function1, li0 {
    Object transform(Object value);

    @Override
    default Object invoke(Object value) {
        return transform(value);
    }

    /** The same call under the name the compiled code makes it by (li0). */
    @Override
    default Object g(Object value) {
        return transform(value);
    }
}
