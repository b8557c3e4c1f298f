/*
 * Its one static method reads the id of whichever thread calls it; nothing is cached, so each call
 * gives the caller's own id.
 */
package unnamed;

/**
 * The current thread's id under the name the compiled snapshot code calls it by (a transparent
 * snapshot belongs to the thread that made it).
 */
public final class f43 {
    private f43() {
    }

    public static long e() {
        return Thread.currentThread().getId();
    }
}
