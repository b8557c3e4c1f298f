/*
 * Base of the recorded change kinds, fixing each kind's int argument count (start) and an object
 * count at construction.
 */
package unnamed;

/**
 * One kind of recorded change. start is how many int arguments it takes: the last operation's
 * first int sits at SlotTable.size - start.
 */
public abstract class ChangeOp {
    public final int start;
    public final int objectCount;

    protected ChangeOp(int start, int objectCount) {
        this.start = start;
        this.objectCount = objectCount;
    }
}
