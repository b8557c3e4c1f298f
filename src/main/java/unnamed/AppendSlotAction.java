/*
 * Stack action that appends one slot value to the group named by a GroupKey. It then restores the
 * stack's earlier insert range, shifted so it still points at the same slots. An ElementHolder
 * value is also registered with the record's observers and listeners.
 */
package unnamed;

public final class AppendSlotAction extends StackAction
{
    /**
     * Shared instance declaring no int arguments and two object arguments, matching getValueAt(0)
     * and getValueAt(1) below.
     */
    public static final AppendSlotAction INSTANCE = new AppendSlotAction(0, 2, 1);
    
    @Override
    public final void apply(final SelectionInfo args, final Scope scope, final Stack stack, final Cursor2 record, final Args info) {
        final GroupKey key = (GroupKey) args.getValueAt(0);
        final Object valueAt = args.getValueAt(1);
        if (valueAt instanceof ElementHolder) {
            final ElementHolder holder = (ElementHolder) valueAt;
            record.observers.add(holder);
            record.listeners.accept(holder);
        }
        // Appending is allowed only while no insert is in progress.
        if (stack.insertDepth != 0) {
            Diagnostics.fail("Can only append a slot if not current inserting");
        }
        // Saved so the insert range can be put back after the temporary range used for the new
        // slot.
        int insertIndex = stack.insertIndex;
        int insertEnd = stack.insertEnd;
        final int indexOfKey = stack.indexOfKey(key);
        final int slotIndex = stack.allocate(stack.groupsStart, stack.groupIndexOf(indexOfKey + 1));
        stack.insertIndex = slotIndex;
        stack.insertEnd = slotIndex;
        stack.shiftGroups(1, indexOfKey);
        // The new slot pushes later slots one place right; e.g. a saved insertIndex of 5 with
        // slotIndex 3 becomes 6, while a saved index of 2 stays put.
        if (insertIndex >= slotIndex) {
            insertIndex++;
            insertEnd++;
        }
        stack.slots[slotIndex] = valueAt;
        stack.insertIndex = insertIndex;
        stack.insertEnd = insertEnd;
    }
    
    public AppendSlotAction(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }
}
