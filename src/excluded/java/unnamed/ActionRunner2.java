package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.List;

/**
 * One disposer type for many registrations; kind decides how target and argument are cast, so they
 * must match the kind used at creation.
 */
public final class ActionRunner2 implements DisposeAction {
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
        switch (i) {
            case 3:
                ((DelegatingSaveableHolder) target).registry.unregister(argument);
                break;
        }
    }
}

// Kinds that nothing in the tree makes (moved out of the building file):
            case 0:
                ((BackCallbackRegistry) target).removeCallback((BackCallback) argument);
                break;
            case 1:
                ((LifecycleRegistry) ((NavEntry) target).holder.registry).removeObserver((LifecycleListener) argument);
                break;
            case 2:
                ListenerHost host = (ListenerHost) target;
                HostListener listener = (HostListener) argument;
                host.listeners.removeListener(listener);
                break;
            // Kind 3 (a lazy saveable holder's key) is kept in src/excluded/java/unnamed/ActionRunner2.java: nothing creates it.
            case 4:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleListener) argument);
                break;
            case 5:
                ((LifecycleRegistry) target).removeObserver((LifecycleListener) argument);
                break;
            case 6:
                // Marks every entry still held by the animation state as done with the navigator's
                // tracker.
                for (NavEntry entry : (List<NavEntry>) ((AnimationStateHolder) target).getValue()) {
                    ((NavigatorState) argument).getTracker().markDone(entry);
                }
                break;
            case 7:
                ((BackCallbackRegistry) target).removeListener((BackListener) argument);
                break;
            case 8:
                MutableState mutableState = (MutableState) target;
                OpenGLRenderer openGLRenderer = (OpenGLRenderer) mutableState.getValue();
                // Hands the renderer to the callback once and clears the state so a second dispose
                // does nothing.
                if (openGLRenderer != null) {
                    DelegatingWrapper delegatingWrapper = new DelegatingWrapper(openGLRenderer);
                    ResultCallback callback = (ResultCallback) argument;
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
                EntryTree tree = (EntryTree) target;
                EntryTree child = (EntryTree) argument;
                tree.children.remove(child);
                break;
            case 11:
                EntryTree tree2 = (EntryTree) target;
                EntryHolder holder = (EntryHolder) argument;
                tree2.getClass();
                Dispatcher dispatcher = (Dispatcher) holder.state.getValue();
                if (dispatcher != null) {
                    TreeEntry entry = dispatcher.entry;
                    tree2.entries.remove(entry);
                }
                break;
            case 12:
                EntryTree tree3 = (EntryTree) target;
                TreeEntry entry2 = (TreeEntry) argument;
                tree3.entries.remove(entry2);
                break;
