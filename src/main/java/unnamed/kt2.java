/*
 * Abstracts the snapshot steps that callers use in order: j to enter, then the work, then q with
 * the value j returned, so that the earlier snapshot is current again. q casts its argument, so it
 * must be a Snapshot at run time.
 */
package unnamed;

/**
 * A snapshot (Snapshot) under the name the compiled code types it by, with the steps it calls
 * under their compiled names: j makes it the thread's current snapshot (giving the one before),
 * c disposes of it, u takes a read-only snapshot nested in it with a read observer, and q puts a
 * snapshot back as the thread's current one.
 */
public abstract class kt2 {
    public abstract kt2 j();

    public abstract void c();

    public abstract kt2 u(Object readObserver);

    public static void q(kt2 previous) {
        Snapshot.restoreCurrent((Snapshot) previous);
    }
}
