/*
 * Answers every transform with one value produced once by the supplier through SynchronizedLazy,
 * whatever policy is passed.
 */
package unnamed;

import kotlin.Lazy;

public final class StateReader2 implements ResultMapper {
    public final Lazy lazyValue;

    public StateReader2(Supplier supplier) {
        this.lazyValue = new SynchronizedLazy(supplier);
    }

    @Override
    public final Object transform(Policy policy) {
        return this.lazyValue.getValue();
    }
}
