/*
 * Lets any no-argument function serve as a Supplier: implementers write only invoke, and get calls
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no value written as invoke (a click, a generator's first value). It is a
 * Supplier, so it can be handed where a supplier is read through get.
 */
public interface Fn0 extends Supplier {
    @Override
    Object invoke();

    @Override
    default Object get() {
        return invoke();
    }
}
