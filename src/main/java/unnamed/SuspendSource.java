/*
 * Declares the call FlowFactory.runSuspended makes: a source run with a scope, a state, a value
 * and the continuation it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A source that runs in a scope on a state, suspending while it works (FlowFactory.runSuspended;
 * its frame SuspendContinuation7 keeps the three across the wait).
 */
public interface SuspendSource {
    Object run(SuspendScope scope, SuspendState state, Object value, Continuation continuation);
}
