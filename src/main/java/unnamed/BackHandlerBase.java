/*
 * Turns a Handler3 back callback into four abstract hooks for a predictive back handler. The final
 * overrides release, acquire, handleEvent and reset forward to cancel, start, emit and restart, so
 * subclasses can change only the hooks. The constructor captures the superclass's registration and
 * readiness objects in a and b.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A back callback (Handler3) under the names the predictive back handler (RestartableCollector)
 * overrides: the bridge's cancelled, completed, progressed and started events (release, acquire,
 * handleEvent, reset; ActionBridge kind 0) come in as cancel, start, emit and restart. a and b are
 * its registration (CallbackRegistry) and readiness (EnabledListener), d whether it takes events.
 */
public abstract class BackHandlerBase extends Handler3 {
    public final Object a;
    public final Object b;
    public final BackHandlerOwner owner;

    public BackHandlerBase(BackHandlerOwner owner) {
        // No CursorUtils is passed, and a and b below read fields that the superclass constructor
        // has already set.
        super((CursorUtils) null);
        this.owner = owner;
        this.a = this.callbacks;
        this.b = this.buffer;
    }

    /**
     * Gives the same answer as isEnabled.
     */
    public final boolean d() {
        return isEnabled();
    }

    public abstract void cancel();

    public abstract void start();

    public abstract void emit(Key event);

    public abstract void restart();

    /**
     * The gesture's coroutine (SuspendingLambda 9): hands the gesture's events, as a flow, to the
     * handler's callback; the callback's result, or COROUTINE_SUSPENDED.
     */
    public abstract Object collectEvents(Continuation continuation);

    @Override
    public final void release() {
        cancel();
    }

    @Override
    public final void acquire() {
        start();
    }

    @Override
    public final void handleEvent(Key key) {
        emit(key);
    }

    @Override
    public final void reset() {
        restart();
    }
}
