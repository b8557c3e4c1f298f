/*
 * A nullable sensor reading exposed through snapshot state.
 */
package unnamed;

/**
 * A reading kept in snapshot state, null while there is none; read inside snapshotFlow, a change
 * of it emits again.
 */
public interface SnapshotSource {
    Double getReading();
}
