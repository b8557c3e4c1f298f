/*
 * Shared action that rewinds a Stack to its start, and refuses while an insert is in progress.
 */
package unnamed;

public final class ResetTableOperation extends StackAction {

    public static final ResetTableOperation INSTANCE = new ResetTableOperation(0, 0, 3);

    @Override
    public final void apply(SelectionInfo renderContext, Scope applier, Stack slots, Cursor2 rememberManager, Args errorContext) {
        if (slots.insertDepth != 0) {
            ThrowHelpers.failIllegalState("Cannot reset when inserting");
        }
        slots.closeGroups();
        slots.cursor = 0;
        // The group end becomes capacity minus gap; for example, capacity 32 with a gap of 8 gives
        // 24.
        slots.currentGroupEnd = slots.capacity() - slots.gapLength;
        slots.insertIndex = 0;
        slots.insertEnd = 0;
        slots.nodeCount = 0;
    }

    public ResetTableOperation(int firstArg, int secondArg, int thirdArg) {
        super(firstArg, secondArg, thirdArg);
    }
}
