/*
 * Two callbacks with no arguments, one for each direction across the started boundary.
 */
package unnamed;

/** What hears a lifecycle come to started and go back to stopped (LifecycleObserverAdapter). */
public interface LifecycleHook {
    void onStart();

    void onStop();
}
