package unnamed;

public abstract class LongArrays {

    /**
     * Shared array of length zero. It has no elements, so it can be handed out freely.
     */
    public static final long[] EMPTY;

    static {
        new LongList(0);
        EMPTY = new long[0];
    }
}
