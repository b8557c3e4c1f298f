package unnamed;

import java.util.concurrent.CancellationException;

// Signals that a flow collection stopped because no more elements are needed.
public final class FlowAbortException extends CancellationException {

    /**
     * Holds the predicate passed in. It is transient, so serialization skips it.
     */
    public final transient Object value;

    /**
     * The message is fixed. The predicate stays available through value.
     */
    public FlowAbortException(FlowBridge predicate) {
        super("Flow was aborted, no more elements needed");
        this.value = predicate;
    }

    // No stack trace is recorded, as this exception only controls the flow.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
