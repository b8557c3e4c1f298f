/*
 * Pairs a waiting coroutine with its frame callback. resume runs the callback and resumes the
 * coroutine, and a call through invoke, as the cancellation handler, takes the awaiter off the
 * clock.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/**
 * One caller waiting in ChoreographerFrameClock.withFrameNanos. As a function it is the
 * cancellation handler, which takes it off the clock's list.
 */
public final class FrameAwaiter implements Function1 {
    public final ChoreographerFrameClock clock;
    public final Function1 onFrame;
    public final CancellableContinuation continuation;

    public FrameAwaiter(ChoreographerFrameClock clock, Function1 onFrame, CancellableContinuation continuation) {
        this.clock = clock;
        this.onFrame = onFrame;
        this.continuation = continuation;
    }

    /** Runs onFrame for the frame and resumes the caller with its result or its failure. */
    public void resume(long frameTimeNanos) {
        Object result;
        try {
            // A throwing callback becomes a failure result, so the waiter gets the exception
            // instead of the frame loop.
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        continuation.resumeWith(result);
    }

    @Override
    public Object invoke(Object cause) {
        // The cause is ignored. Whatever the reason, the awaiter leaves the list, so a later frame
        // does not resume a cancelled caller.
        clock.remove(this);
        return Unit.INSTANCE;
    }
}
