package unnamed;

/**
 * Marks an object that observes a lifecycle. Observers that take each event directly implement
 * ResultCallback; any other observer is served through its annotated methods.
 */
public interface LifecycleListener {
}
