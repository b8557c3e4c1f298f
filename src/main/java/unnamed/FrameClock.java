/*
 * Defines the frame clock as a coroutine context element that any coroutine can look up from its
 * own context. Every clock registers under one shared key. Subclasses supply withFrameNanos.
 * withFrame only swaps the argument order and forwards to withFrameNanos. of fetches the clock
 * from a context and throws rather than returning null.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * The clock that animations and recomposition wait on: withFrameNanos suspends until the next frame
 * and resumes with onFrame's result for that frame's time. It travels in the coroutine context of
 * effects, under KEY.
 */
public abstract class FrameClock extends AbstractCoroutineContextElement {
    /**
     * There is a single key instance, so context.get(KEY) in of finds a clock only because every
     * FrameClock registers under this same object.
     */
    public static final FrameClockKey KEY = new FrameClockKey();

    public FrameClock() {
        // Registering under KEY means a context holds at most one clock, and adding another
        // replaces the first.
        super(KEY);
    }

    /** Suspends the caller until the next frame; returns COROUTINE_SUSPENDED or onFrame's result. */
    public abstract Object withFrameNanos(Function1 onFrame, Continuation continuation);

    /**
     * withFrameNanos for state machines written by hand: the continuation comes first, so Kotlin
     * callers can pass theirs.
     */
    public final Object withFrame(Continuation continuation, Function1 onFrame) {
        return withFrameNanos(onFrame, continuation);
    }

    /** The clock of a coroutine context; effects always run with one. */
    public static FrameClock of(CoroutineContext context) {
        FrameClock clock = (FrameClock) context.get(KEY);
        // A context without a clock counts as a setup error, so the method throws instead of
        // letting the caller suspend with nothing to wait on.
        if (clock == null) {
            throw new IllegalStateException("A frame clock is not available in this CoroutineContext. Callers should supply an appropriate FrameClock using withContext.");
        }
        return clock;
    }

    /** The key under which a FrameClock sits in a coroutine context. */
    public static final class FrameClockKey implements CoroutineContext.Key<FrameClock> {
    }
}
