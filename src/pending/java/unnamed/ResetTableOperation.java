package unnamed;

public final class ResetTableOperation extends RenderOperation {

    public static final ResetTableOperation INSTANCE = new ResetTableOperation(0, 0, 3);

    @Override
    public final void execute(RenderContext renderContext, Applier applier, SlotStack slots, Cursor2 rememberManager, Args errorContext) {
        // insertCount must be zero here. Otherwise fail is reported before anything is reset.
        if (slots.insertCount != 0) {
            ThrowHelpers.failIllegalState("Cannot reset when inserting");
        }
        slots.closeGroups();
        slots.currentGroup = 0;
        // Group end becomes the used length, e.g. capacity 32 with gap 12 gives 20. The slot and
        // node counters restart from zero.
        slots.currentGroupEnd = slots.capacity() - slots.gapLength;
        slots.currentSlot = 0;
        slots.currentSlotEnd = 0;
        slots.nodeCount = 0;
    }

    public ResetTableOperation(int firstArg, int secondArg, int thirdArg) {
        super(firstArg, secondArg, thirdArg);
    }
}
