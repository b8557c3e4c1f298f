/*
 * Keeps the started interactions in a growable array that removal compacts, so the live ones
 * always fill content[0] to content[size - 1] in the order they started.
 */
package unnamed;

/**
 * The interactions of a component that have started and not yet ended, in the order they started:
 * read by index through content and size, so a collector can scan them without an iterator.
 */
public final class InteractionList {
    public Object[] content = new Object[4];
    public int size;

    public final void add(Object element) {
        if (this.size == this.content.length) {
            // The array doubles when full: the fifth add grows it from 4 slots to 8.
            this.content = java.util.Arrays.copyOf(this.content, this.size * 2);
        }
        this.content[this.size++] = element;
    }

    /** Removes the first element equal to element; false when there is none. */
    public final boolean remove(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (java.util.Objects.equals(this.content[i], element)) {
                System.arraycopy(this.content, i + 1, this.content, i, this.size - i - 1);
                // Clearing the vacated last slot drops the array's reference to the element that
                // shifted out of it.
                this.content[--this.size] = null;
                return true;
            }
        }
        return false;
    }
}
