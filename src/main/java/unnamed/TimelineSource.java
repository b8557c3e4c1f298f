/*
 * Declares long-valued computations, one of them suspending; the two defaults ignore their
 * arguments and return 0 or a PackedLong wrapping 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TimelineSource {
    default long zeroValue(int unused, long trigger) {
        return 0L;
    }

    default Object emptyResult(long value, Continuation next) {
        return new PackedLong(0L);
    }

    Object computeAsync(long value, long trigger, Continuation next);

    long evaluate(int index, long neighborhood, long unused);
}
