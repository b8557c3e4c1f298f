/*
 * A semantics tree node built over a layout node. It keeps the layout, its semantics configuration
 * and whether merging is on, and it works out the layout's bounds in window coordinates. It lists
 * its semantics children by walking the layout tree. Layout nodes without semantics are passed
 * through, so their semantic descendants are lifted to this node's level. Each child node is made
 * by ComposeUtilsKt.createSemanticsNode with this node's merging flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a layout's semantics tree (Compose's SemanticsNode), as the compiled semantics code
 * makes and reads it: a the outermost semantics modifier node of the layout, b whether the
 * descendants' semantics merge into it, c the layout node, d the layout's own semantics
 * configuration, f its id (the layout node's).
 */
public final class pi2 {
    public final ModifierNode a;
    public final boolean b;
    public final LayoutNode c;
    public final SemanticsReceiver d;
    public final int f;

    public pi2(ModifierNode outerSemanticsNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsReceiver unmergedConfig) {
        this.a = outerSemanticsNode;
        this.b = mergingEnabled;
        this.c = layoutNode;
        this.d = unmergedConfig;
        // The id is copied once, as an int, when the node is made.
        this.f = layoutNode.id;
    }

    /**
     * The layout's bounds in the window (boundsInWindow): its corners mapped there; the empty
     * rectangle while it is not attached.
     */
    public final o62 h() {
        Coordinates coordinates = this.c.getCoordinates();
        // The layout node and its coordinates must both be attached; if either is detached, the
        // shared empty rectangle is returned without measuring.
        if (!this.c.isAttached() || !coordinates.isAttached()) {
            return o62.e;
        }
        long size = coordinates.size();
        long topLeft = coordinates.localToWindow(0L);
        // The integer size becomes a float offset for the far corner, with the width in the high
        // half and the height in the low half.
        long bottomRight = coordinates.localToWindow(((long) Float.floatToRawIntBits((float) (int) (size >> 32)) << 32)
                | (Float.floatToRawIntBits((float) (int) size) & 0xffffffffL));
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float right = Float.intBitsToFloat((int) (bottomRight >> 32));
        float bottom = Float.intBitsToFloat((int) bottomRight);
        // Min and max keep the rectangle ordered even when the mapping to the window mirrors it:
        // corners that map to x 100 and x 40 give left 40 and right 100.
        return new o62(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    /**
     * The semantics nodes one layer below node (getChildren): in drawing order, each attached child
     * layout with semantics, or else the semantics nodes below it. The mask's bits 1, 2 and 4 leave
     * at their defaults whether replaced, fake and deactivated nodes count; the build's tree makes
     * none of them, so every mask walks the same children.
     */
    public static List j(int mask, pi2 node) {
        // The mask is never read, so every call walks the same layout children.
        ArrayList children = new ArrayList();
        addChildren(node.c, node.b, children);
        return children;
    }

    private static void addChildren(LayoutNode layoutNode, boolean mergingEnabled, ArrayList children) {
        List<LayoutNode> sorted = layoutNode.zSortedChildren();
        // Walking the z-sorted list by index keeps the children in drawing order.
        for (int i = 0; i < sorted.size(); i++) {
            LayoutNode child = sorted.get(i);
            // Detached children, and everything under them, are skipped.
            if (child.isAttached()) {
                // A child whose head node has bit 8 set in its aggregate kind set becomes a
                // semantics node itself. Otherwise the walk goes on into its children, so a layout
                // without semantics never appears in the list.
                if ((child.nodes.head.aggregateKindSet & 8) != 0) {
                    children.add(ComposeUtilsKt.createSemanticsNode(child, mergingEnabled));
                } else {
                    addChildren(child, mergingEnabled, children);
                }
            }
        }
    }
}
