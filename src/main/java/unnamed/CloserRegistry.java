/*
 * One insertion-ordered ArrayList that owners add closers to and read back.
 */
package unnamed;

import java.util.ArrayList;

/** The closers registered with an owner, kept in the order they were added. */
public final class CloserRegistry {
    public final ArrayList closers = new ArrayList();
}
