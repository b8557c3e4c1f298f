/*
 * Holds one Closeable2. The static close calls the target's close each time it runs.
 */
package unnamed;

/**
 * Closes something open (a menu, a session) from a coroutine, once its work is done.
 */
public final class Closer {
    public final Closeable2 target;

    public Closer(Closeable2 target) {
        this.target = target;
    }

    public static void close(Closer closer) {
        closer.target.close();
    }
}
