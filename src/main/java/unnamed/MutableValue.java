/*
 * Adds float access on top of getValue and setValue by unboxing and boxing, so a float state needs
 * no storage of its own.
 */
package unnamed;

/**
 * A value that can be read and written, as the screens hold their states; every MutableState is one.
 * A float state is read and written through the same value, boxed.
 */
public interface MutableValue<T> extends AnimationStateHolder<T>, ReadableValue<T> {
    void setValue(T value);

    /** The value as a float, under the name a float state's reader calls (FloatSupplier). */
    default float floatValue() {
        return getFloatValue();
    }

    default float getFloatValue() {
        // Throws ClassCastException when the held value is not a Number; a Double or Integer value
        // is narrowed to a float.
        return ((Number) getValue()).floatValue();
    }

    default void setFloatValue(float value) {
        // The cast to T is unchecked: a state of another type accepts the Float and fails only
        // when it is later read as its own type.
        setValue((T) Float.valueOf(value));
    }
}
