/*
 * Static guards that throw before a list reads or writes out of range; the private constructor
 * keeps the class from being instantiated.
 */
package unnamed;

/**
 * Index checks of the list implementations, with the messages of the Kotlin collections.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * An element index must name an existing element: 0 until size.
     */
    public static void checkIndex(int index, int size) {
        // With size 3, indices 0 to 2 pass and 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * A position index may also stand just after the last element, where an insert appends.
     */
    public static void checkPositionIndex(int index, int size) {
        // With size 3, index 3 passes as the append position and 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * A binary search from index 0 up to toIndex must stay within the list.
     */
    public static void checkRange(int size, int toIndex) {
        // Because fromIndex is fixed at 0, a negative toIndex is rejected first, with
        // IllegalArgumentException rather than an index exception.
        if (toIndex < 0) {
            throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + toIndex + ").");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
