package unnamed;

/**
 * What a lifecycle registration (LifecycleRegistration) works for; the registration holds it
 * weakly, so it never keeps it alive.
 */
public interface ObservedTarget {
}
