/*
 * Minimal contract for polling and cancelling work that may still be running.
 */
package unnamed;

/**
 * A handle on work that may still be running: it says whether the work is done and can cancel it.
 */
public interface Channel {
    boolean isDone();

    void cancel();
}
