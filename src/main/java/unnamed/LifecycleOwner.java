/*
 * getLifecycle returns the owner's LifecycleRegistry, where observers are added.
 */
package unnamed;

/**
 * Something with a lifecycle: an activity, a navigation entry, a service.
 */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
