/*
 * Adds plain get and set over the inherited float state, both forwarding to the parent's
 * currentValue and update.
 */
package unnamed;

/**
 * A snapshot float state (mutableFloatStateOf) as some callers name it: a FloatStateHolder read
 * with get() and written with set(value).
 */
public final class FloatHolder extends FloatStateHolder implements AnimatedFloat {
    public FloatHolder(float value) {
        super(value);
    }

    public final float get() {
        return currentValue();
    }

    public final void set(float value) {
        update(value);
    }
}
