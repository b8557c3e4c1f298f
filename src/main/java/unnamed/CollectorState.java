/*
 * Contract for a value that writes itself into a TrackConfigHolder as a suspending call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A value emitted into a TrackConfigHolder: it applies itself to the holder, suspending while it
 * does (the frame StateContinuation keeps the state and the holder across the wait).
 */
public interface CollectorState {
    /**
     * Returns the result, or Kotlin's suspended marker when it suspends and later resumes through
     * continuation.
     */
    Object applyTo(TrackConfigHolder holder, Continuation continuation);
}
