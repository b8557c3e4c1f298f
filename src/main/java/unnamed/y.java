/*
 * Presents an enum's entries as a read-only list backed by its own copy of the array.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The entries of an enum as a list (Kotlin's EnumEntries), under the name the compiled code types
 * them by.
 */
public final class y extends AbstractList {
    private final Object[] entries;

    public y(Object[] entries) {
        // The array is cloned, so later writes to the caller's array do not show through the list.
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        // An index out of range fails with ArrayIndexOutOfBoundsException, and add or set fails
        // because AbstractList does not support them.
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
