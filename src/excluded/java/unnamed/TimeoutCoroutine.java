/*
 * Coroutine meant to be cancelled by a timer: run cancels it with a TimeoutCancellationException,
 * and nameString adds the timeout to its debug name.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimeoutCoroutine extends AbstractCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, Continuation continuation2) {
        // Takes the context from the continuation it is built with.
        super(continuation2, continuation2.getContext());
        this.timeMillis = j;
    }

    @Override
    public final String nameString() {
        // With timeMillis 500 this yields the base name followed by "(timeMillis=500)".
        return new StringBuilder(super.nameString()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    /**
     * Runs when the timer fires and cancels this coroutine with a TimeoutCancellationException
     * whose message carries timeMillis.
     */
    @Override
    public final void run() {
        ObjectUtils.inspectContext(this.context);
        cancelCoroutine(new TimeoutCancellationException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
