/*
 * Adds nothing to ClockEffectLambda. Its constructor passes all four arguments straight through,
 * so it ticks in exactly the same way.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * ClockEffectLambda under the name the heading card gives it: once a second it reads clock into
 * the time the card counts staleness from.
 */
public final class ClockTicker extends ClockEffectLambda {
    public ClockTicker(Function0 clock, LongStateHolder timestamp, Continuation completion, int variant) {
        super(clock, timestamp, completion, variant);
    }
}
