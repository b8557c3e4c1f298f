/*
 * One suspending step that takes a long. As with compiled suspend functions, the Object it returns
 * is either the result or the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Goes on with a long value, suspending while it does (its frame SuspendResultContinuation keeps
 * the value and the result across the wait).
 */
public interface ResultOwner {
    Object continueWith(long value, Continuation continuation);
}
