/*
 * Builds the accessibility picture of the compose view. currentNodes walks the attached layout
 * tree into an ordered map of semantics nodes with their bounds in the root, and boundsInScreen
 * converts such bounds to screen rectangles. virtualIdOf maps node ids to the ids accessibility
 * services use. onNodeChanged climbs from a changed layout to its nearest semantics ancestor, and
 * notifyNodeChanged posts a subtree-changed event through the view's parent. Both focus ids start
 * at INVALID_ID.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The accessibility side of the compose view (Compose's AndroidComposeViewAccessibilityDelegate):
 * the semantics nodes of the layout tree by id with their bounds, the nodes that hold accessibility
 * and input focus, the scroll ranges last reported per virtual node, and the events that tell the
 * accessibility services that a subtree changed.
 */
public final class PointerSession implements NodeObserver {
    /** No node (Compose's InvalidId). */
    public static final int INVALID_ID = Integer.MIN_VALUE;

    public final OutOfFrameExecutorProvider view;
    public int accessibilityFocusedId = INVALID_ID;
    public AccessibilityNodeWrapper accessibilityFocusedNode;
    public int focusedId = INVALID_ID;
    public AccessibilityNodeWrapper focusedNode;
    public final HashMap<Integer, ScrollAxisRange> horizontalRanges = new HashMap<>();
    public final HashMap<Integer, ScrollAxisRange> verticalRanges = new HashMap<>();

    public PointerSession(OutOfFrameExecutorProvider view) {
        this.view = view;
    }

    /** The semantics nodes of the attached layouts by their id (the root always), bounds in the root. */
    public final Map<Integer, NodeInfo> currentNodes() {
        // A LinkedHashMap keeps the pre-order of the walk: the root first, then each subtree in
        // child order.
        LinkedHashMap<Integer, NodeInfo> nodes = new LinkedHashMap<>();
        collect(this.view.root, true, nodes);
        return nodes;
    }

    private static void collect(LayoutNode node, boolean isRoot, Map<Integer, NodeInfo> nodes) {
        // A detached node is skipped together with its whole subtree, even if children have
        // semantics.
        if (!node.isAttached()) {
            return;
        }
        if (isRoot || node.semanticsConfiguration() != null) {
            NodeCoordinator outer = node.nodes.outerCoordinator;
            long topLeft = outer.localToRoot(0L);
            long size = outer.size();
            // The top-left corner is floored, and the size is added as whole pixels. For example,
            // top-left (10.7, 4.2) with size (100, 50) gives Rect(10, 4, 110, 54).
            int left = (int) Math.floor(Float.intBitsToFloat((int) (topLeft >> 32)));
            int top = (int) Math.floor(Float.intBitsToFloat((int) topLeft));
            nodes.put(node.id, new NodeInfo(new SemanticsEntry(node), new Rect(left, top, left + (int) (size >> 32), top + (int) size)));
        }
        for (LayoutNode child : node.children) {
            collect(child, false, nodes);
        }
    }

    /** A node's bounds on the screen: its bounds in the root moved by where the view is. */
    public final Rect boundsInScreen(NodeInfo info) {
        Rect bounds = info.adjustedBounds;
        long topLeft = this.view.localToScreen(pack(bounds.left, bounds.top));
        long bottomRight = this.view.localToScreen(pack(bounds.right, bounds.bottom));
        // The top-left corner is floored and the bottom-right corner ceiled, so the rectangle
        // covers the whole converted area. For example, 12.4 becomes 12 on the left and 80.1
        // becomes 81 on the right.
        return new Rect((int) Math.floor(Float.intBitsToFloat((int) (topLeft >> 32))), (int) Math.floor(Float.intBitsToFloat((int) topLeft)),
                (int) Math.ceil(Float.intBitsToFloat((int) (bottomRight >> 32))), (int) Math.ceil(Float.intBitsToFloat((int) bottomRight)));
    }

    private static long pack(float x, float y) {
        // The y bits are masked to 32 bits so that a negative y cannot sign-extend into the x
        // half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The virtual id the services know a node by: the root is the view itself (View.NO_ID). */
    public final int virtualIdOf(int nodeId) {
        return nodeId == this.view.root.id ? View.NO_ID : nodeId;
    }

    /**
     * A layout changed: the services know only semantics nodes, so the change is told as one of
     * the subtree of the nearest semantics node at or above it (the root at the latest).
     */
    @Override
    public final void onNodeChanged(LayoutNode layoutNode) {
        LayoutNode node = layoutNode;
        // The climb stops at the root even when the root has no semantics, so there is always a
        // node to report.
        while (node.parent != null && node.semanticsConfiguration() == null) {
            node = node.parent;
        }
        notifyNodeChanged(node);
    }

    /** Tells the services that the subtree of a layout changed, while they listen. */
    public final void notifyNodeChanged(LayoutNode layoutNode) {
        Context context = this.view.getContext();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        ViewParent parent = this.view.getParent();
        // Nothing is sent while accessibility is off, while the accessibility manager is
        // unavailable, or before the view has a parent to send through.
        if (manager == null || !manager.isEnabled() || parent == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setEnabled(true);
        event.setPackageName(context.getPackageName());
        event.setSource(this.view, virtualIdOf(layoutNode.id));
        // A subtree change makes services refetch the node and everything beneath it, which covers
        // any descendant that changed.
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        parent.requestSendAccessibilityEvent(this.view, event);
    }
}
