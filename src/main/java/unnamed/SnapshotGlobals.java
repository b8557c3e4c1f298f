/*
 * Both names refer to one object, so synchronising on either one excludes the other.
 */
package unnamed;

/**
 * The snapshot system's lock (Snapshots.lock) under the name a state list's record
 * (TimedCacheEntry) takes it by.
 */
public final class SnapshotGlobals {
    public static final Object lock = Snapshots.lock;

    private SnapshotGlobals() {
    }
}
