package unnamed;

/**
 * What a hit test through the layout tree looks for (NodeCoordinator.hitTest): the kind of the
 * modifier nodes it collects (getPriority, a node kind bit), whether a position outside a layout
 * still goes to the layout's children, whether the children are tested at all, and how a child
 * layout is tested.
 */
public interface RenderItemSink {
    int getPriority();

    boolean interceptsEvents(LayoutNode node);

    boolean shouldHitTestChildren(LayoutNode node);

    /** Tests child, a layout inside the one being tested, at position in its parent's space. */
    void childHitTest(LayoutNode child, long position, HitResult result, int pointerType, boolean isInLayer);
}
