/*
 * Implements every dispose action in one class. The kind chooses the branch in dispose, and the
 * three Object fields hold that branch's inputs, cast back there. The two short constructors fix
 * the field layout for kinds 5 and 1. Other kinds use the four-argument form, whose argument order
 * must match the casts in dispose, or dispose throws ClassCastException.
 */
package unnamed;

/**
 * What CoroutineStep's disposable effects hand back, by kind. 1: a dialog destination leaves the
 * composition (variant 3): its transition is complete and it leaves the list of dialogs shown.
 * 2: a lifecycle effect (variant 7) stops listening to its owner's lifecycle and disposes the
 * effect it started, if one runs. 3: a saveable state holder's content for a key leaves (variant
 * 17): while its registry is still the one kept for the key, the key's values are saved (none
 * saved drops the key) and the registry is let go. 5: an apply observer (SuspendTask 12) is removed
 * from the snapshot's apply observers.
 */
public final class Disposer implements DisposeHandle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Disposer(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 5, a snapshot apply observer's registration (SuspendTask 12's run loop): disposing removes the observer. */
    public Disposer(int kind, Object observer) {
        // The observer goes into first, the only field case 5 reads; second and third stay null.
        this(observer, null, null, kind);
    }

    /** Kind 1, a dialog destination's effect (CoroutineStep 3). */
    public Disposer(ComponentConfig navigator, LayerEntry entry, LogTag dialogs) {
        // Navigator, entry and the dialogs list go into first, second and third, the order case 1
        // casts them in.
        this(navigator, entry, dialogs, 1);
    }

    @Override
    public final void dispose() {
        // Kinds other than 1, 5 and 3 all land in the default branch, which reads first, second
        // and third as a lifecycle owner, a listener and a Chain.
        switch (this.kind) {
            case 1: {
                ((ComponentConfig) this.first).state().markTransitionComplete((LayerEntry) this.second);
                ((LogTag) this.third).remove(this.second);
                return;
            }
            case 5: {
                synchronized (Snapshots.lock) {
                    // Under Snapshots.lock the observer list is replaced by a changed copy rather
                    // than edited in place. ArrayList.remove drops only the first equal entry, so
                    // an observer present twice stays once.
                    java.util.ArrayList remaining = new java.util.ArrayList(Snapshots.applyObservers);
                    remaining.remove(this.first);
                    Snapshots.applyObservers = remaining;
                }
                return;
            }
            case 3: {
                SavedValueStore holder = (SavedValueStore) this.first;
                Object key = this.second;
                SavedStateHandleHolder registry = (SavedStateHandleHolder) this.third;
                // remove takes out whatever registry is mapped to the key. Values are written only
                // when that registry is the one captured here.
                if (holder.registry.remove(key) == registry) {
                    java.util.Map saved = registry.asMap();
                    // An empty map removes the key's saved values instead of storing an empty map,
                    // so a later lookup finds nothing for the key.
                    if (saved.isEmpty()) {
                        holder.values.remove(key);
                    } else {
                        holder.values.put(key, saved);
                    }
                }
                return;
            }
            default: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                Chain chain = (Chain) this.third;
                owner.getLifecycle().removeObserver((LifecycleListener) this.second);
                // The effect started on the lifecycle may not exist yet, hence the null check.
                // Clearing chain.value afterwards keeps a second dispose from disposing it again.
                DisposeHandle handle = (DisposeHandle) chain.value;
                if (handle != null) {
                    handle.dispose();
                }
                chain.value = null;
                return;
            }
        }
    }
}
