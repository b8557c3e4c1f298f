/*
 * Java form of a suspend call: it returns the resolved flow, or the suspension marker while it
 * waits.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resolves the flow for a request, suspending until it is known (its frame is ResumableCall).
 */
public interface ResumeDispatcher {
    Object resolveFlow(Object request, Continuation continuation);
}
