package unnamed;

public abstract class LongArrays {

    /**
     * Shared array of length zero. It has no elements, so it can be handed out freely.
     */
    public static final long[] EMPTY;

    /** The same shared empty array, under the name a long set (LongSet) reads it by. */
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new LongCollection(0);
        EMPTY = new long[0];
        EMPTY_LONG_ARRAY = EMPTY;
    }
}
