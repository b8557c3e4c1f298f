package unnamed;

/**
 * A readable and writable state under the name some screens give it; every MutableState is one.
 */
public interface WritableValue<T> extends MutableValue<T> {
}
