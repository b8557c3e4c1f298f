/*
 * Lets a Runnable serve as a DisposeHandle: dispose only calls run, so disposing and running are
 * one act.
 */
package unnamed;

/**
 * What a DisposableEffect returns when its undo is written as run() (CleanupRunnable): leaving
 * the composition disposes it, which runs it.
 */
public interface Cleanable extends DisposeHandle, Runnable {
    @Override
    default void dispose() {
        run();
    }
}
