/*
 * Re-exports EmptyCoroutineContext.INSTANCE as the static e, for launches that add no context
 * elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The empty coroutine context (kotlin's EmptyCoroutineContext) under the name the compiled code
 * reads it by.
 */
public final class w90 {
    public static final CoroutineContext e = EmptyCoroutineContext.INSTANCE;

    private w90() {
    }
}
