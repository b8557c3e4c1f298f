/*
 * Declares a continuation-passing process call whose return is either the result or the suspension
 * marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Processes a request in a session, suspending while it is pending (its frame SuspendingContinuation3
 * keeps both).
 */
public interface RequestProcessor {
    Object process(Object request, Continuation continuation);
}
