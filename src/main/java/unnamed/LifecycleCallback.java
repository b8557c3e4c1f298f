/*
 * Wraps content in the host's locals. Each invoke asks host.provideLocals for a function around
 * content and calls it with the composer and changed flags it was given, returning that function's
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content a lifecycle-bound composition composes once its lifecycle is at least CREATED
 * (kind 27, DispatchLambda's default; Compose's WrappedComposition content): the content set last,
 * below the platform locals of the view that hosts it.
 */
public final class LifecycleCallback implements Function2 {
    public final ComposeLifecycle composition;
    public final OutOfFrameExecutorProvider host;
    public final Function2 content;
    public final int kind;

    public LifecycleCallback(ComposeLifecycle composition, OutOfFrameExecutorProvider host, Function2 content, int kind) {
        this.composition = composition;
        this.host = host;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The wrapper is requested anew on every call rather than kept; composer and changed pass
        // through as given.
        return this.host.provideLocals(this.content).invoke(composer, changed);
    }
}
