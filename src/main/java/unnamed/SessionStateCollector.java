/*
 * Turns every session-id emission into a tracking-state text for the location service. A non-null
 * id gives a recording text that names it; null gives the no-session text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import land.vekha.location.LocationForegroundService;

/**
 * Receives the id of the session the location service records (null when none does) and lets
 * tracking and the notification follow it, so that a session that ends releases the tracking it
 * held. The variant is the one the service observes under (observeSessionState).
 */
public final class SessionStateCollector implements FlowCollector<Long> {
    public final LocationForegroundService service;
    public final int variant;

    public SessionStateCollector(LocationForegroundService service, int variant) {
        this.service = service;
        this.variant = variant;
    }

    @Override
    public final Object emit(Long sessionId, Continuation<? super Unit> continuation) {
        // emit never suspends and returns Unit at once, so each id is handed on in the order it
        // arrives.
        this.service.applyTrackingState(sessionId != null ? "session " + sessionId + " recording" : "no session recording");
        return Unit.INSTANCE;
    }
}
