/*
 * One method: callers hand each request over and do not run it themselves.
 */
package unnamed;

/**
 * Runs a lazy layout's prefetch requests (SettingsContentLambda 0 picks one per view, or the
 * immediate one under Robolectric): schedulePrefetch takes a request and runs it when the scheduler
 * has time for it.
 */
public interface PrefetchScheduler {
    void schedulePrefetch(Task request);
}
