package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide flag that is false until set. AtomicBoolean lets threads test and set it
 * atomically.
 */
public abstract class Flags {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    /** The kind bit of a node that reads composition locals (ModifierNode kinds: 32768 local consumer). */
    public static final int VALUE = 32768;
}
