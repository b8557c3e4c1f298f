/*
 * Holds the running job in an AtomicReference that starts empty, so jobs can swap in and out
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The one job of a kind that may run at a time (LambdaCoroutine 0): a new job takes the previous
 * one out of ref and hands it on to be ended, then stores itself there unless another job came
 * first.
 */
public final class JobSlot {
    public final AtomicReference ref = new AtomicReference();
}
