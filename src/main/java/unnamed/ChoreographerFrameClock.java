/*
 * withFrameNanos parks each caller as a FrameAwaiter and makes sure one Choreographer callback is
 * posted. doFrame then takes the whole batch under the lock and resumes each awaiter with the
 * frame time. The lock guards awaiters and frameScheduled, which are shared between callers on any
 * thread and the callback.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The frame clock of the main thread: callers wait for Android's Choreographer, which the main
 * looper drives, and all callers waiting for a frame are resumed with that frame's time.
 */
public final class ChoreographerFrameClock extends FrameClock implements Choreographer.FrameCallback {
    public final Choreographer choreographer;
    public final Object lock = new Object();
    public ArrayList awaiters = new ArrayList();
    /**
     * True while a callback is posted and has not yet run, so many waiters in one frame post only
     * one callback.
     */
    public boolean frameScheduled;

    public ChoreographerFrameClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
        CancellableContinuationImpl waiting = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiting.initCancellability();
        FrameAwaiter awaiter = new FrameAwaiter(this, onFrame, waiting);
        synchronized (lock) {
            awaiters.add(awaiter);
            if (!frameScheduled) {
                frameScheduled = true;
                choreographer.postFrameCallback(this);
            }
        }
        waiting.invokeOnCancellation(awaiter);
        return waiting.getResult();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ArrayList ready;
        synchronized (lock) {
            ready = awaiters;
            // The list is swapped rather than cleared, so awaiters added while the batch resumes
            // land in a fresh list. With the flag reset, they schedule the next frame.
            awaiters = new ArrayList();
            frameScheduled = false;
        }
        for (int i = 0; i < ready.size(); i++) {
            ((FrameAwaiter) ready.get(i)).resume(frameTimeNanos);
        }
    }

    public void remove(FrameAwaiter awaiter) {
        synchronized (lock) {
            awaiters.remove(awaiter);
        }
    }
}
