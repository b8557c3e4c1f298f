/*
 * Keeps elements in content[0, size), treating the slots past size as free, and grows the array
 * when it is full.
 */
package unnamed;

/**
 * A growable array (Compose's MutableVector) as the compiled code uses it: b adds at the end, and
 * wd1.N takes the last off.
 */
public final class vi1 {
    public Object[] content;
    public int size;

    /**
     * size starts at 0, so anything already in the array counts as free space.
     */
    public vi1(Object[] content) {
        this.content = content;
    }

    public void b(Object element) {
        if (this.size == this.content.length) {
            // Growth doubles the length but never goes below 16: a full array of length 0 grows to
            // 16, and one of 16 grows to 32.
            this.content = java.util.Arrays.copyOf(this.content, Math.max(16, this.size * 2));
        }
        this.content[this.size++] = element;
    }

    /** The index of the first element equal to element, or -1. */
    public int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            // Objects.equals also matches null elements, and only indices below size are scanned.
            if (java.util.Objects.equals(this.content[i], element)) {
                return i;
            }
        }
        return -1;
    }
}
