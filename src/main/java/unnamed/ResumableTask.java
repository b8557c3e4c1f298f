/*
 * Java form of a suspend function: run returns its result, or the suspension marker while it
 * waits.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task run with two values that may suspend (its frame is ResumingContinuation).
 */
public interface ResumableTask {
    Object run(Object first, Object second, Continuation continuation);
}
