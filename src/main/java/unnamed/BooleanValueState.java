/*
 * Holds one fixed boolean and hands it out, boxed, as the AnimationStateHolder value.
 */
package unnamed;

public final class BooleanValueState implements AnimationStateHolder {
    public final boolean value;

    public BooleanValueState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
