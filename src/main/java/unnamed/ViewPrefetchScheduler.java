/*
 * Queues prefetch tasks first in, first out and drains them one per posted message.
 * schedulePrefetch posts only when no run is pending, and each run posts itself again while tasks
 * remain.
 */
package unnamed;

import android.view.View;

/**
 * The prefetch scheduler of one view (kept in the view's tag, so the lazy layouts in it share it):
 * requests wait in order and run on the view's thread after the frame in which they were asked
 * for, one message at a time, so that prefetching never holds up the frame itself.
 */
public final class ViewPrefetchScheduler implements PrefetchScheduler, Runnable {
    public final View view;
    public final java.util.ArrayDeque requests = new java.util.ArrayDeque();
    /** Whether a run is posted to the view and not yet done. */
    public boolean posted;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void schedulePrefetch(Task request) {
        this.requests.add(request);
        // The flag keeps at most one run outstanding; three requests in the same frame cause only
        // one post.
        if (!this.posted) {
            this.posted = true;
            this.view.post(this);
        }
    }

    @Override
    public void run() {
        // poll returns null on an empty queue, so a run with nothing queued only clears posted.
        Task request = (Task) this.requests.poll();
        if (request != null) {
            request.execute();
        }
        // The next request waits for a message of its own.
        this.posted = !this.requests.isEmpty() && this.view.post(this);
    }
}
