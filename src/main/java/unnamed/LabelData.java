/*
 * Seen from Java, load returns the labels or, while it suspends, the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The labels to load for a LocalizedLabels owner (its frame LazyContinuation keeps them across the
 * load): load gives them, suspending while it reads.
 */
public interface LabelData {
    Object load(Continuation continuation);
}
