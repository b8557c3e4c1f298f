/*
 * Three parallel arrays, each starting at 16 entries, with a count of the entries used in each.
 * beginOp grows them as needed, then appends the op and reserves its argument slots.
 */
package unnamed;

import java.util.Arrays;

/**
 * The changes a composition pass records for the applier, in order (Compose's change list
 * storage): groups holds the operations, and each operation's int and object arguments follow the
 * ones before it in data and objects.
 */
public final class SlotTable {
    public ChangeOp[] groups = new ChangeOp[16];
    public int groupCount;
    public int[] data = new int[16];
    public int size;
    public Object[] objects = new Object[16];
    public int objectCount;

    /** Appends op with room for its arguments; the caller fills them in right after. */
    public final void beginOp(ChangeOp op) {
        if (this.groupCount == this.groups.length) {
            this.groups = Arrays.copyOf(this.groups, this.groupCount * 2);
        }
        // This is a loop rather than one doubling, because an op with many ints may need several:
        // size 15 plus 3 ints needs 18, so 16 grows to 32.
        while (this.size + op.start > this.data.length) {
            this.data = Arrays.copyOf(this.data, this.data.length * 2);
        }
        while (this.objectCount + op.objectCount > this.objects.length) {
            this.objects = Arrays.copyOf(this.objects, this.objects.length * 2);
        }
        this.groups[this.groupCount++] = op;
        // The counts move past the reserved slots, and the caller writes the arguments into the
        // last op.start ints and op.objectCount objects.
        this.size += op.start;
        this.objectCount += op.objectCount;
    }
}
