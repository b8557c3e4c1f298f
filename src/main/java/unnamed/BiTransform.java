/*
 * Lets an implementation write transform once, while Kotlin callers reach it through Function2's
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two values written as transform (a restart lambda of a composer and its change
 * flags, a ruler line's calculation of a scope and a default). It is a Function2, so Kotlin code
 * calls it through invoke.
 */
public interface BiTransform extends Function2 {
    Object transform(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return transform(first, second);
    }
}
