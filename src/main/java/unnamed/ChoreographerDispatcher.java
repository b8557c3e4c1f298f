/*
 * Coroutine dispatcher that queues runnables and runs them in batches on a Handler and a
 * Choreographer frame callback. dispatch adds to a shared deque under lock and schedules
 * frameRunnable only when no drain is pending. drainQueue takes tasks one at a time under the same
 * lock, runs them outside it, and clears isFrameScheduled only once it sees the queue empty while
 * holding the lock.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.collections.ArrayDeque;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoreographerDispatcher extends CoroutineDispatcher {
    public static final Lazy pooledLazy;
    public static final IntHolder emptyHolder;
    /**
     * True from the scheduling dispatch until drainQueue finds the queue empty; while it is set,
     * further dispatches only enqueue.
     */
    public boolean isFrameScheduled;
    /**
     * Guards posting frameRunnable as a Choreographer frame callback so it is not posted again
     * while this is true.
     */
    public boolean isCallbackPosted;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final ArrayDeque pendingTasks;
    public ArrayList frameCallbacks;
    public ArrayList postedCallbacks;
    public final FrameDispatcher2 frameRunnable;
    public final FrameCallbackImpl frameCallback;

    static {
        Initializer initializer = new Initializer(10);
        pooledLazy = new SynchronizedLazy(initializer);
        emptyHolder = new IntHolder(0);
    }

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.pendingTasks = new ArrayDeque();
        this.frameCallbacks = new ArrayList();
        this.postedCallbacks = new ArrayList();
        this.frameRunnable = new FrameDispatcher2(this);
        this.frameCallback = new FrameCallbackImpl(choreographer, this);
    }

    @Override
    public final void dispatch(CoroutineContext clock2, Runnable runnable) {
        // Adding the task and checking the flag share the lock with drainQueue, so a task arriving
        // during a drain is either taken by that drain or causes a fresh post.
        synchronized (this.lock) {
            this.pendingTasks.addLast(runnable);
            if (!this.isFrameScheduled) {
                this.isFrameScheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.isCallbackPosted) {
                    this.isCallbackPosted = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }

    public final void drainQueue() {
        Runnable runnable;
        boolean z;
        do {
            synchronized (this.lock) {
                // Tasks run outside the lock so other threads can keep dispatching while one runs.
                runnable = (Runnable) (this.pendingTasks.isEmpty() ? null : this.pendingTasks.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    runnable = (Runnable) (this.pendingTasks.isEmpty() ? null : this.pendingTasks.removeFirst());
                }
            }
            // The emptiness check and the flag reset happen together; a task added after the inner
            // loop ended makes the outer loop go round again instead of being stranded.
            synchronized (this.lock) {
                if (this.pendingTasks.isEmpty()) {
                    z = false;
                    this.isFrameScheduled = false;
                } else {
                    z = true;
                }
            }
        } while (z);
    }
}
