/*
 * A single method that reports an elapsed time in milliseconds.
 */
package unnamed;

/**
 * A clock that reports the time elapsed, in milliseconds.
 */
public interface ClockSource {
    long elapsed();
}
