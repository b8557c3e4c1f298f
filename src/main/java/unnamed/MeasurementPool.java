/*
 * A deque of pooled measurements, with a count kept beside it. size is a plain field and is not
 * derived from the deque, so the two must be changed together.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

/**
 * The raw GNSS measurements kept for reuse between batches, with the count of measurements they
 * hold. Readers take the pool's own lock; stopping raw updates empties it together with the
 * snapshot.
 */
public final class MeasurementPool {
    public final ArrayDeque items = new ArrayDeque();
    public int size;
}
