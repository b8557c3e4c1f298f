/*
 * Wraps a coroutine scope so that the remember callbacks decide when it ends. Forgetting or
 * abandoning cancels it with a LeftCompositionException, and its context is always the wrapped
 * scope's.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds the scope that rememberCoroutineScope hands out; the scope is cancelled when the call that
 * remembered it leaves the composition.
 */
public final class RememberedCoroutineScope implements RememberObserver, CoroutineScope, ActionScope {
    public final CoroutineScope scope;

    public RememberedCoroutineScope(CoroutineScope scope) {
        this.scope = scope;
    }

    /** It is a scope itself too, for callers that remember it directly (CellLists.rememberScope). */
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
        // The scope is live from its creation; only its end is tied to the composition.
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, new LeftCompositionException());
    }

    @Override
    public void onAbandoned() {
        // An abandoned remember cancels the scope just as a forgotten one does, so coroutines
        // started for a dropped composition do not keep running.
        onForgotten();
    }
}
