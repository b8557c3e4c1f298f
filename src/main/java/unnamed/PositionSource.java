/*
 * A single call returns the latest position packed into a long.
 */
package unnamed;

/** Something that tells where it is now: a packed offset (Meters), as TaskRunnable 7 boxes it. */
public interface PositionSource {
    long current();
}
