package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * The undo of the project's disposable effects, one variant per effect.
 * 2: a lifecycle observer (owner, observer, chain): it is removed, and the effect it started and
 *    keeps in the chain is disposed.
 * 5: a snapshot apply observer: it is no longer told of applied snapshots.
 */
public final class Disposer implements DisposeHandle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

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
            default: {
                synchronized (Snapshots.lock) {
                    Snapshots.applyObservers = CollectionsKt.minus(Snapshots.applyObservers, first);
                }
                return;
            }
        }
    }
}
