/*
 * Supplies float scroll estimates for a list's semantics, read from the owner's current layout
 * info on every call. Kind 0 gives a position, kind 1 the same position widened when forward
 * scrolling is possible, and any other kind the unused viewport space. get simply delegates to
 * invoke.
 */
package unnamed;

public final class LayoutInfoProvider implements Supplier {
    public final int kind;
    public final ListScrollSemantics owner;

    public LayoutInfoProvider(ListScrollSemantics owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                LayoutInfo3 info = this.owner.state.layoutInfo;
                // Each item before the first visible one counts as 500. For example, first index 3
                // with offset 40 gives 1540.
                return (float)(info.firstIndex() * 500 + info.firstOffset());
            }
            case 1: {
                LayoutInfo3 info = this.owner.state.layoutInfo;
                int index = info.firstIndex();
                int offset = info.firstOffset();
                // Equals kind 0's value plus 100 while the list can still scroll forward. For
                // example, 1540 becomes 1640.
                return info.canScrollForward() ? index * 500 + offset + 100.0F : (float)(index * 500 + offset);
            }
            default: {
                LayoutInfo3 info = this.owner.state.layoutInfo;
                // viewportSize is packed. Vertical lists take the low 32 bits, and other
                // orientations take the high 32 bits.
                int viewport = (int)(info.layout().orientation == Orientation2.Vertical ? info.layout().viewportSize() & 4294967295L : info.layout().viewportSize() >> 32);
                LayoutInfo3 current = this.owner.state.layoutInfo;
                // Viewport minus content span: for example, a viewport of 1000 with start offset
                // -20 and end offset 1100 gives 1000 - 1120 = -120.
                return (float)(viewport - (-current.layout().startOffset + current.layout().endOffset));
            }
        }
    }

    /** The estimate (invoke), as a Supplier is asked for it. */
    @Override
    public final Object get() {
        return invoke();
    }
}
