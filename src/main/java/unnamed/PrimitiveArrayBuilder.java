/*
 * Subclasses own the typed buffer and its growth; position is the count that
 * PrimitiveArraySerializer.checkCapacity reports for a builder.
 */
package unnamed;

/**
 * Collects the elements of a primitive array while it is read, growing its buffer as needed;
 * position is the number of elements held.
 */
public abstract class PrimitiveArrayBuilder {
    public int position;

    /** Makes room for at least that many elements. */
    public abstract void ensureCapacity(int capacity);

    /** The array of the elements held, exactly as long as their number. */
    public abstract Object build();

    /** Room for one more element. */
    public static void ensureCapacityDefault(PrimitiveArrayBuilder builder) {
        // Asks for one slot beyond the current count: with position 4 it requests capacity 5, so
        // the next append has room.
        builder.ensureCapacity(builder.position + 1);
    }
}
