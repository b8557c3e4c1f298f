/*
 * Ties a coroutine to remember callbacks: onRemembered starts task in a scope built once from the
 * parent context, and onForgotten or onAbandoned cancels it. The job field is the only mutable
 * state, set on start and cleared on forget.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A LaunchedEffect: its block is launched when the effect enters the composition and cancelled
 * when it leaves, or when its keys change and a new one takes its place.
 */
public final class LaunchedEffectJob implements RememberObserver {
    public final CoroutineScope scope;
    /** suspend (CoroutineScope) -> Unit, as Function2 (scope, continuation). */
    public final Function2 task;
    public Job job;

    public LaunchedEffectJob(CoroutineContext parentContext, Function2 task) {
        // The scope is made once, so every launch runs with the same context elements.
        this.scope = CoroutineScopeKt.CoroutineScope(parentContext);
        this.task = task;
    }

    @Override
    public void onRemembered() {
        if (job != null) {
            // A second onRemembered without a forget in between cancels the running job before
            // starting another, so at most one job runs at a time.
            job.cancel(new CancellationException("Old job was still running!"));
        }
        // Launches in the scope's own context with default start, so the block is scheduled
        // immediately.
        job = BuildersKt.launch(scope, scope.getCoroutineContext(), CoroutineStart.DEFAULT, task);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            // LeftCompositionException marks this cancellation as leaving, distinct from the
            // replacement message used on restart.
            job.cancel(new LeftCompositionException());
        }
        job = null;
    }

    @Override
    public void onAbandoned() {
        // Abandoning cancels the same way; if no job was started, it only sets job to null.
        onForgotten();
    }
}
