/*
 * One shared empty read-only set. AbstractSet's equality makes it equal to any empty set, and its
 * iterator yields nothing.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared empty read-only set. */
public final class BlankSet extends AbstractSet implements Serializable {
    public static final BlankSet INSTANCE = new BlankSet();

    private BlankSet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
