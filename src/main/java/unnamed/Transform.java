package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one value. It is a Kotlin Function1 as well, so that it can be handed to Kotlin code
 * and to the libraries, which call invoke.
 */
public interface Transform extends Function1 {
    Object transform(Object value);

    @Override
    default Object invoke(Object value) {
        return transform(value);
    }
}
