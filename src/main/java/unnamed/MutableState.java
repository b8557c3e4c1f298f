/*
 * Gathers the code's several state interfaces under one type and declares setValue on it.
 */
package unnamed;

/**
 * A state that can be written; writing a value its policy finds different tells everything that
 * read it.
 */
public interface MutableState<T> extends AnimationStateHolder<T>, MutableValueState<T>, ObservableState<T>, ObservableValue<T>, StateCell<T>, WritableValue<T> {
    void setValue(T value);
}
