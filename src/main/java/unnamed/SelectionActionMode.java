/*
 * Holds the floating action-mode state for a view: the current ActionMode, its callback and three
 * menu actions. The mode 0 action sits behind a LazyHolder, and modes 1 and 2 are held directly.
 * collectSelection wraps a selection session lambda together with the mutation queue and runs it
 * through UiHelpers.runInScope for the caller's continuation.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class SelectionActionMode implements SelectionCallback {
    public ActionMode actionMode;
    public TextActionModeCallback actionModeCallback;
    public Runnable callback;
    public final View view;
    public final Transform contentScope;
    public final Function0 contentAction;
    public final MutationQueue mutex;
    public final LazyHolder lazyHolder;
    public final MenuItemAction showAction;
    public final MenuItemAction hideAction;

    public SelectionActionMode(View view, Transform contentScope, Function0 contentAction) {
        this.view = view;
        this.contentScope = contentScope;
        this.contentAction = contentAction;
        this.mutex = new MutationQueue();
        // All three MenuItemAction instances capture this object and differ only by their mode
        // number.
        this.lazyHolder = new LazyHolder(new MenuItemAction(this, 0));
        this.showAction = new MenuItemAction(this, 1);
        this.hideAction = new MenuItemAction(this, 2);
    }

    @Override
    public final Object collectSelection(Scope scope, SuspendLambda continuation) {
        SelectionSessionLambda session = new SelectionSessionLambda(this, scope, null, 0);
        MutationQueue mutationQueue = this.mutex;
        Object result = UiHelpers.runInScope(new WithQueueLambda(mutationQueue, session, null, 3), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. On completion the
        // method yields Unit and drops any other result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
