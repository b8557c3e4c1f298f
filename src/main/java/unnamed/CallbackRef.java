/*
 * Delivers a result by reading target's current value, casting it to Transform and applying it.
 * kind is only stored, and the returned value is whatever that transform returns.
 */
package unnamed;

/**
 * Kind 0: the callback a result registration stores. It reads the composable's callback from the
 * state at each delivery, so a callback replaced by a later composition is the one that receives
 * the result.
 */
public final class CallbackRef implements Fn1 {
    public final int kind;
    public final MutableValue target;

    public CallbackRef(int kind, MutableValue target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        return ((Transform) this.target.getValue()).transform(result);
    }
}
