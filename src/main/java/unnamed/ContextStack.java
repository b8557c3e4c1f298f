/*
 * A mutable, initially empty list of contexts; callers add and read entries directly, since the
 * class has no methods.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The composition contexts a prefetch request composes its item under: the lazy layout's own
 * context on top of its parents' (PendingRequestQueue hands the prefetch state's stack to each
 * request it makes).
 */
public final class ContextStack {
    public final ArrayList contexts = new ArrayList();
}
