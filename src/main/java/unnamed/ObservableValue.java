/*
 * A one-method read contract: getValue returns the current value of type T.
 */
package unnamed;

/**
 * A state read for its value (every MutableState is one), as a transition's graphics holder
 * (SnapshotStateHolder) hands out its flag and colour states.
 */
public interface ObservableValue<T> {
    T getValue();
}
