/*
 * Offers two empty lists: EMPTY reuses the shared EmptyItems, while INSTANCE is a separate object
 * of this class. AbstractList compares lists element by element, so the two are equal without
 * being the same object.
 */
package unnamed;

/**
 * The empty list (EmptyItems) under the name some callers reach it by.
 */
public final class EmptyListHolder extends java.util.AbstractList {
    public static final EmptyItems EMPTY = EmptyItems.INSTANCE;
    /** An empty list under this name (the session map's polygons take no labels). */
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();

    private EmptyListHolder() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
