/*
 * Declares a single release call for whoever holds the object.
 */
package unnamed;

/** Something held that must be let go of when its holder is done with it. */
public interface Releasable {
    void release();
}
