/*
 * Runs every prefetch request synchronously on the caller's thread instead of deferring it.
 */
package unnamed;

/**
 * The prefetch scheduler under Robolectric, where no frames are drawn to find idle time between:
 * a request runs at once.
 */
public final class ImmediatePrefetchScheduler implements PrefetchScheduler {
    @Override
    public void schedulePrefetch(Task request) {
        // The request has finished before schedulePrefetch returns.
        request.execute();
    }
}
