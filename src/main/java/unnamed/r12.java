/*
 * Declares one suspending call. The continuation comes last, so the returned object may be the
 * coroutine suspension marker rather than a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A type under its compiled name, known from its suspend function b (its frame
 * SuspendContinuation5 keeps an offset, a callback and a chain across the wait).
 */
public interface r12 {
    Object b(long offset, Function0 callback, Continuation continuation);
}
