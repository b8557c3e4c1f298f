/*
 * A lazy value holder. While f holds the UNINITIALIZED marker, getValue runs the initializer and
 * publishes its result into f with compare-and-set; after that, calls return f directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Lazy;

/**
 * Lazily computed value, published with compare-and-set.
 */
public final class SafeLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater UPDATER;
    public volatile Supplier initializer;
    // Named "f" because the updater looks this field up by name.
    public volatile Object f;

    static {
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "f");
    }

    @Override
    public final Object getValue() {
        Object current = this.f;
        LocalizedLabels uninitialized = LocalizedLabels.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        Supplier init = this.initializer;
        if (init != null) {
            // Several threads may compute at once. Only the thread whose compare-and-set replaces
            // the marker returns its own value and clears initializer; the others leave the loop
            // once f changes and return the stored value.
            Object computed = init.get();
            AtomicReferenceFieldUpdater updater = UPDATER;
            do {
                if (updater.compareAndSet(this, uninitialized, computed)) {
                    this.initializer = null;
                    return computed;
                }
            } while (updater.get(this) == uninitialized);
        }
        // Also reached when initializer is already null because another thread published first.
        return this.f;
    }

    @Override
    public final boolean isInitialized() {
        return this.f != LocalizedLabels.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // Calls getValue only once f is set, so toString never runs the initializer.
        return this.f != LocalizedLabels.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
