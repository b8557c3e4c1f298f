/*
 * Partially applies a two-argument function: the constructor fixes the first argument, and
 * transform supplies the second and returns whatever callback returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two values with the first one bound: invoked with a value, it gives
 * callback(bound, value). kind is the number of the compiled lambda it stands for (25: the marker
 * list's distance from its anchor, MultiStepCoroutine2 3); every kind binds the same way.
 */
public final class BoundCallback implements Transform {
    public final int kind;
    public final Object bound;
    public final Function2 callback;

    public BoundCallback(int kind, Object bound, Function2 callback) {
        this.kind = kind;
        this.bound = bound;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object value) {
        // bound is the same object on every call, so changes made to it show up in later results.
        return this.callback.invoke(this.bound, value);
    }
}
