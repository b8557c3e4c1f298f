/*
 * Callers pass a packed velocity and the fling callback. consumeVelocity takes a Continuation and
 * returns an Object, as Kotlin suspend functions do when called from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Takes its share of a fling's velocity (packed x and y) and hands the rest to performFling, a
 * suspend function of the velocity (its frame is SuspendFunctionContinuation).
 */
public interface VelocityConsumer {
    Object consumeVelocity(long velocity, Function2 performFling, Continuation continuation);

    /** Whether the effect is showing an overscroll now (a scroll then goes through it at once). */
    boolean isOverscrolling();
}
