/*
 * Makes the set's size come from getSize; the other set operations are AbstractSet's, built on the
 * subclass's iterator.
 */
package unnamed;

import java.util.AbstractSet;

/**
 * A mutable set whose size its subclass tells (getSize), as the map views are.
 */
public abstract class BaseMutableSet extends AbstractSet {
    public final int kind;

    public BaseMutableSet(int kind) {
        this.kind = kind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
