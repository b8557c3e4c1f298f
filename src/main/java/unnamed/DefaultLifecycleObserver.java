/*
 * Declares three lifecycle callbacks, each handed the owner whose lifecycle reached that state.
 */
package unnamed;

/**
 * Lifecycle observer told of the lifecycle's start, resume and stop.
 */
public interface DefaultLifecycleObserver extends LifecycleListener {
    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
