package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * The undo of the project's disposable effects, one variant per effect.
 * 0: a dialog entry shown while the effect lives (navigator, entry, shown list): its transition is
 *    completed and it leaves the list.
 * 2: a lifecycle observer (owner, observer, chain): it is removed, and the effect it started and
 *    keeps in the chain is disposed.
 * 3: a saveable registry (holder, key, registry handle): the registry's values are saved under the
 *    key and the key is free again.
 * 5: a snapshot apply observer: it is no longer told of applied snapshots.
 */
public final class Disposer implements DisposeHandle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public Disposer(Object navigator, Object entry, Object shown) {
        this(navigator, entry, shown, 0);
    }

    public Disposer(Object first, Object second, Object third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    public Disposer(int variant, Object observer) {
        this(observer, null, null, variant);
    }

    @Override
    public void dispose() {
        switch (variant) {
            case 0: {
                LayerEntry entry = (LayerEntry) second;
                ((LayerFactory) first).onTransitionComplete(entry);
                ((List) third).remove(entry);
                return;
            }
            case 2: {
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleListener) second);
                Chain chain = (Chain) third;
                DisposeHandle started = (DisposeHandle) chain.value;
                if (started != null) {
                    started.dispose();
                }
                chain.value = null;
                return;
            }
            case 3: {
                SavedStateHolder holder = (SavedStateHolder) first;
                ((Handle) third).saveTo((Map) holder.restored);
                holder.registry.remove(second);
                return;
            }
            default: {
                synchronized (Snapshots.lock) {
                    Snapshots.applyObservers = CollectionsKt.minus(Snapshots.applyObservers, first);
                }
                return;
            }
        }
    }
}
