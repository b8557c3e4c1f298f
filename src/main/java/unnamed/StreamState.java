/*
 * The message names the wait: for 500 it reads "Timed out waiting for 500 ms". As a cancellation,
 * it ends the waiting coroutine as cancelled rather than failed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The end of a pointer block's wait when its time is up (TimedCleanupCoroutine kind 3 hands it to
 * the waiting block): a cancellation that names the time.
 */
public final class StreamState extends CancellationException {
    public final long timeMillis;

    public StreamState(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
        this.timeMillis = timeMillis;
    }
}
