/*
 * Runs once on the thread it was posted to and links the composition and the lifecycle both ways.
 */
package unnamed;

/**
 * Work posted to a view's thread. Kind 3 (DispatchLambda's default, the only kind made): a
 * composition starts observing its lifecycle there, because a lifecycle takes observers only on
 * its own (main) thread.
 */
public final class PostAction implements Runnable {
    public final int kind;
    public final ComposeLifecycle composition;
    public final LifecycleRegistry lifecycle;

    public PostAction(int kind, ComposeLifecycle composition, LifecycleRegistry lifecycle) {
        this.kind = kind;
        this.composition = composition;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run() {
        // The registry is stored before the observer is added, so it is already set if adding the
        // observer calls the composition back at once.
        this.composition.observerRegistry = this.lifecycle;
        this.lifecycle.addObserver(this.composition);
    }
}
