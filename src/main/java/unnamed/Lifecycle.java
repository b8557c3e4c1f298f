package unnamed;

/**
 * Something with a lifecycle of its own, as a provider of a current value (ValueProvider3) is: the
 * value is good while the lifecycle lasts.
 */
public interface Lifecycle {
}
