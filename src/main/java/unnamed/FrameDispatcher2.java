/*
 * Acts both as the Choreographer frame callback and as the Handler runnable of one
 * ChoreographerDispatcher, and drains its queue on either path. On a frame it swaps the
 * dispatcher's pending and spare callback lists under the shared lock. It then runs the taken
 * callbacks outside the lock with the frame time.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher2 implements Choreographer.FrameCallback, Runnable  {
    public final ChoreographerDispatcher scheduler;
    public FrameDispatcher2(ChoreographerDispatcher self) {
        this.scheduler = self;
    }
    @Override
    public void doFrame(long nanos) {
        // Drops any pending Handler post of this object, because the frame path does the draining
        // now.
        scheduler.handler.removeCallbacks(this);
        scheduler.drainQueue();
        ArrayList<Choreographer.FrameCallback> callbacks;
        final ChoreographerDispatcher t = scheduler;
        synchronized (t.lock) {
            // Returns without running anything when no frame callback is marked as posted.
            if (!t.isCallbackPosted) {
                return;
            }
            t.isCallbackPosted = false;
            callbacks = t.frameCallbacks;
            t.frameCallbacks = t.postedCallbacks;
            t.postedCallbacks = callbacks;
        }

        int i = 0;
        for (int size = callbacks.size(); i < size; i++) {
            callbacks.get(i).doFrame(nanos);
        }
        // Empties the swapped-out list, which is now postedCallbacks, for the next swap.
        callbacks.clear();
    }

    @Override
    public void run() {
        scheduler.drainQueue();
        final ChoreographerDispatcher t = scheduler;
        synchronized (t.lock) {
            // On the handler path with no waiting callbacks, the frame callback is withdrawn and
            // the flag cleared, so a later post can register again.
            if (t.frameCallbacks.isEmpty()) {
                t.choreographer.removeFrameCallback(this);
                t.isCallbackPosted = false;
            }
        }
    }
}
