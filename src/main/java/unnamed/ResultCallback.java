package unnamed;

/**
 * Lifecycle observer that receives each event together with the owner whose lifecycle moved.
 */
public interface ResultCallback extends LifecycleListener {
    void onResult(LifecycleOwner owner, LifecycleEvent event);
}
