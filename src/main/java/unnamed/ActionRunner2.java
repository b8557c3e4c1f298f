/*
 * Undoes one registration when disposed. kind picks the teardown action, target is the object
 * holding the registration, and argument is what was registered there. The constructor only stores
 * the three values and all the work happens in dispose, which casts target and argument to the
 * types its case expects, so a caller must pair each kind with matching objects or dispose fails
 * with ClassCastException. ListenerWrapper, for example, adds a Transform to a registry's
 * listeners and returns kind 9 here so that disposing removes it again.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.List;
import java.util.function.Consumer;

public final class ActionRunner2 implements DisposeHandle {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ActionRunner2(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 0 to 12 have their own cases; any other value falls to the default branch, which
        // treats target as an InsetsHolder and argument as a View.
        switch (i) {
            case 0:
                ((BackCallbackRegistry) target).clear((Handler3) argument);
                break;
            case 1:
                ((LifecycleRegistry) ((LayerEntry) target).holder.registry).removeObserver((LifecycleListener) argument);
                break;
            case 2:
                ListenerHost host = (ListenerHost) target;
                HostListener listener = (HostListener) argument;
                host.listeners.removeListener(listener);
                break;
            case 3:
                ((DelegatingSaveableHolder) target).registry.unregister(argument);
                break;
            case 4:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleListener) argument);
                break;
            case 5:
                ((LifecycleRegistry) target).removeObserver((LifecycleListener) argument);
                break;
            case 6:
                // Marks every entry in the animation state's current list as transition-complete
                // on the navigator's state, not just one.
                for (LayerEntry entry : (List<LayerEntry>) ((AnimationStateHolder) target).getValue()) {
                    ((ComposeNavigator) argument).state().markTransitionComplete(entry);
                }
                break;
            case 7:
                ((Handler2) argument).detach();
                break;
            case 8:
                MutableState mutableState = (MutableState) target;
                OpenGLRenderer openGLRenderer = (OpenGLRenderer) mutableState.getValue();
                // If no renderer is held, nothing happens; otherwise it is passed to the optional
                // callback inside a wrapper, and the state is cleared so a second dispose finds
                // null and does nothing.
                if (openGLRenderer != null) {
                    DelegatingWrapper delegatingWrapper = new DelegatingWrapper(openGLRenderer);
                    Consumer<DelegatingWrapper> callback = (Consumer<DelegatingWrapper>) argument;
                    if (callback != null) {
                        callback.accept(delegatingWrapper);
                    }
                    mutableState.setValue(null);
                }
                break;
            case 9:
                ((ListenerRegistry) target).listeners.remove((Transform) argument);
                break;
            case 10:
                ListenerRegistry tree = (ListenerRegistry) target;
                ListenerRegistry child = (ListenerRegistry) argument;
                tree.observers.remove(child);
                break;
            case 11:
                ListenerRegistry tree2 = (ListenerRegistry) target;
                EntryHolder holder = (EntryHolder) argument;
                tree2.getClass();
                Dispatcher dispatcher = (Dispatcher) holder.state.getValue();
                // Removal needs the dispatcher stored in the holder's state; while that state is
                // null there is no entry to remove.
                if (dispatcher != null) {
                    TreeEntry entry = dispatcher.entry;
                    tree2.listeners.remove(entry);
                }
                break;
            case 12:
                ListenerRegistry tree3 = (ListenerRegistry) target;
                TreeEntry entry2 = (TreeEntry) argument;
                tree3.listeners.remove(entry2);
                break;
            default:
                InsetsHolder insetsHolder = (InsetsHolder) target;
                View view = (View) argument;
                // Reference count: each dispose lowers attachCount by one, and only the call that
                // brings it to 0 removes both insets animation callbacks and the attach-state
                // listener. For example, with a count of 2 the first dispose leaves 1 and does
                // nothing more, and the second clears the view.
                int count = insetsHolder.attachCount - 1;
                insetsHolder.attachCount = count;
                if (count == 0) {
                    InsetsAnimationCompat.setInsetsCallback(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.listener);
                    break;
                }
                break;
        }
    }
}
