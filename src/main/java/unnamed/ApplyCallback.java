package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What a text input session (SnapshotBatch) runs once the last of its input connections has
 * closed (its creator cancels the session's scope there).
 */
public interface ApplyCallback extends Function0 {
}
