package unnamed;

/**
 * Observer that receives a result together with the owner that produced it.
 */
public interface ResultCallback extends StateObserver {
    void onResult(StateOwner owner, StateEvent event);
}
