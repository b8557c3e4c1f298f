/*
 * Adapts SynchronizedLazy to kotlin's Lazy: getValue and isInitialized both forward to the wrapped
 * instance, so when and how often initializer runs is decided there.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value under the compiled name LazyDelegatingList keeps it by: computed once, under a
 * lock, by SynchronizedLazy.
 */
public final class gy2 implements Lazy {
    public final SynchronizedLazy lazy;

    public gy2(Function0 initializer) {
        this.lazy = new SynchronizedLazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
