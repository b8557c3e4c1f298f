/*
 * Writes values into the object slots of the change that was begun most recently.
 */
package unnamed;

/** Fills in the arguments of the change a SlotTable has just begun. */
public final class OpSupport {
    private OpSupport() {
    }

    /** Puts values as the object argument at index of the last operation. */
    public static void putObjects(SlotTable table, int index, Object[] values) {
        ChangeOp op = table.groups[table.groupCount - 1];
        // The last operation's objects end at objectCount, so its first slot is objectCount minus
        // op.objectCount, and index counts from there. For example, with 10 objects and an op
        // holding 3, index 1 writes slot 8.
        table.objects[table.objectCount - op.objectCount + index] = values;
    }
}
