/*
 * A static holder whose one line is created once and shared by every slot that reports it.
 */
package unnamed;

/**
 * The alignment lines slots report (ZeroSlots): center, the middle of a slot across its axis.
 * Merged like a first baseline: of several, the smallest.
 */
public final class SlotLines {
    public static final HorizontalAlignmentLine center = new HorizontalAlignmentLine(new BaselineLine.Merge(true));

    private SlotLines() {
    }
}
