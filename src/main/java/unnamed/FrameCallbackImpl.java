/*
 * Suspends a caller until the next Choreographer frame. Each wait adds one callback to the
 * dispatcher's list, and the dispatcher's frame runnable is posted at most once until its flag is
 * cleared. The callback runs onFrame with the frame time and resumes the wait with its result or
 * failure. Cancellation removes the callback under the same lock. The list, the posted flag and
 * the lock belong to the dispatcher and are shared by every waiter.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The frame clock of a ChoreographerDispatcher: a caller waits for the Choreographer's next frame
 * and is resumed with what onFrame gives for that frame's time. The callbacks go through the
 * dispatcher, which runs them after the tasks it has queued for the frame.
 */
public final class FrameCallbackImpl extends FrameClock {
    public final Choreographer choreographer;
    public final ChoreographerDispatcher dispatcher;

    public FrameCallbackImpl(Choreographer choreographer, ChoreographerDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
        CancellableContinuationImpl waiting = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // initCancellability ties the wait to the caller's job before the cancellation handler is
        // registered.
        waiting.initCancellability();
        Choreographer.FrameCallback callback = frameTimeNanos -> {
            Object outcome;
            try {
                outcome = onFrame.invoke(Long.valueOf(frameTimeNanos));
            } catch (Throwable error) {
                outcome = ResultKt.createFailure(error);
            }
            waiting.resumeWith(outcome);
        };
        ChoreographerDispatcher dispatcher = this.dispatcher;
        // Adding the callback and testing the flag happen under one lock, so two waiters cannot
        // both post the runnable.
        synchronized (dispatcher.lock) {
            dispatcher.frameCallbacks.add(callback);
            // Once the runnable is posted, later waiters only join the list until the flag is
            // cleared.
            if (!dispatcher.isCallbackPosted) {
                dispatcher.isCallbackPosted = true;
                this.choreographer.postFrameCallback(dispatcher.frameRunnable);
            }
        }
        // Removal takes the same lock. A callback no longer in the list is simply not found.
        waiting.invokeOnCancellation(cause -> {
            synchronized (dispatcher.lock) {
                dispatcher.frameCallbacks.remove(callback);
            }
            return Unit.INSTANCE;
        });
        // getResult suspends unless the wait was already resumed, in which case it returns the
        // value at once.
        return waiting.getResult();
    }
}
