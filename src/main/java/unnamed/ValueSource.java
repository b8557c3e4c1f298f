package unnamed;

/**
 * A function of no value (Supplier) under the name the GNSS cards and the text-field scroll
 * modifiers give the callbacks and value readers they are handed. The first commit's class of this
 * name, a zoom-scale lambda nothing creates, stays out (src/excluded).
 */
public interface ValueSource extends Supplier {
    /** The value it gives, read as a state's value is. */
    default Object getValue() {
        return get();
    }
}
