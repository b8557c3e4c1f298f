package unnamed;

/**
 * The request a text input session (SnapshotBatch) serves: what an editor asks of the input
 * method, through the connections the session opens for it; and what observes the states a block
 * reads (SnapshotStateObserver).
 */
public interface StateObserver {
    /**
     * Runs block noting the states it reads; when one of them changes, onChanged is told scope
     * (SnapshotStateObserver.observeReads: a seekable transition's duration resync, ValueConverter 9).
     */
    void observe(Object scope, kotlin.jvm.functions.Function1 onChanged, kotlin.jvm.functions.Function0 block);
}
