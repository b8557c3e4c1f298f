package unnamed;

/**
 * The registration of a back callback with its dispatcher, kept by the callback so that it can be
 * taken out again; as androidx's LifecycleOnBackPressedCancellable is, it may be a lifecycle observer
 * too (SuspendTask 13 removes its repeatOnLifecycle observer from the lifecycle under this name).
 */
public interface ObserverHandle extends LifecycleListener {
}
