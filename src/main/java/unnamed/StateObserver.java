package unnamed;

/**
 * The request a text input session (SnapshotBatch) serves: what an editor asks of the input
 * method, through the connections the session opens for it.
 */
public interface StateObserver {
}
