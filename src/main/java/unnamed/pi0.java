package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (Kotlin's Function2) under the name the compiled code implements it by,
 * with its call under the compiled name f; Kotlin callers reach it through invoke.
 */
public interface pi0 extends Function2 {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
