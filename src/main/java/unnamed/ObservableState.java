package unnamed;

/**
 * A readable and writable state under the name some screens give it (the radar's rotation, a
 * list panel's selection, a launch-once flag); every MutableState is one.
 */
public interface ObservableState<T> extends MutableValue<T> {
}
