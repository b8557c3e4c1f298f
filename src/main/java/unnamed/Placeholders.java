/*
 * One shared, immutable empty list; adding to EMPTY throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The menu data of a node that is not attached: nothing to show. */
public final class Placeholders {
    public static final List EMPTY = Collections.emptyList();

    private Placeholders() {
    }
}
