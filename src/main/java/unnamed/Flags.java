package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide flag that is false until set. AtomicBoolean lets threads test and set it
 * atomically.
 */
public abstract class Flags {
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
