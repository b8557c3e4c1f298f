package unnamed;

/**
 * The arguments of one change-list operation (StackAction): its ints and objects, read from the
 * list's shared arrays at the operation's offsets.
 */
public final class Args {
    public int[] intArgs = new int[0];
    public Object[] objectArgs = new Object[0];
    public int intOffset;
    public int objectOffset;

    /** The operation's int argument at index. */
    public final int getOffsetAt(int index) {
        return this.intArgs[this.intOffset + index];
    }

    /** getOffsetAt, as the compiled operations call it. */
    public final int c(int index) {
        return getOffsetAt(index);
    }

    /** The operation's object argument at index. */
    public final Object getValueAt(int index) {
        return this.objectArgs[this.objectOffset + index];
    }
}
