/*
 * Holds one composition and the content meant for it, and answers lifecycle callbacks through
 * onResult. Every event except ON_DESTROY sets the stored content again; ON_DESTROY tears
 * everything down. setContent only schedules work on the owner, so the binding to the lifecycle
 * happens later, once the owner is attached.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composition that follows the lifecycle of the activity its owner view is in: content is
 * composed only once that lifecycle is at least CREATED, composed again as it moves on, and the
 * composition is disposed when the lifecycle is destroyed.
 */
public final class ComposeLifecycle implements ResultCallback {
    public final OutOfFrameExecutorProvider owner;
    /** The composition of the owner's layout nodes. */
    public final CompositionHandle session;
    /**
     * Set only by dispose and never cleared here, so after disposal later lifecycle events no
     * longer set content.
     */
    public boolean disposed;
    /** The lifecycle this composition observes, once it has been added to it. */
    public LifecycleRegistry observerRegistry;
    /** The content last set, composed again on each lifecycle event. */
    public Function2 runner;

    public ComposeLifecycle(OutOfFrameExecutorProvider owner, CompositionHandle session) {
        this.owner = owner;
        this.session = session;
    }

    public final void setContent(Function2 content) {
        // DispatchLambda's default case (12 is past its last numbered one) binds the content to the
        // lifecycle of the owner view's activity, once the owner is attached; it casts the content to a Runner.
        this.owner.runWhenAttached(new DispatchLambda(12, this, content));
    }

    @Override
    public final void onResult(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (!this.disposed) {
            setContent(this.runner);
        }
    }

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // observerRegistry stays null until this has been added as an observer; disposing
            // before then skips the removal and only disposes the session.
            LifecycleRegistry lifecycle = this.observerRegistry;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        this.session.dispose();
    }
}
