package unnamed;

/**
 * A state read for its value, under the name some readers give it; every MutableValue is one.
 */
public interface ReadableValue<T> extends ReadableState<T> {
}
