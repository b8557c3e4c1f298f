/*
 * Visits only nodes whose traverse key equals the starting node's, and never the starting node
 * itself. Both directions read the key once at the start and stop at the first answer that is not
 * Boolean.TRUE, null included. The starting node must be a TraversableNode with a non-null key,
 * because the key's equals is called on every candidate.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Walks the nodes that share a traversable node's traverse key (Compose's traverseAncestors and
 * traverseDescendants): its ancestors outwards (the rest of its own chain, then each enclosing
 * layout's chain from the inside out), or its descendants depth first (the rest of its chain, then
 * each child layout's chain from the outside in). The visitor is handed each such node and answers
 * whether to go on (Boolean.TRUE) or stop.
 */
public final class FocusTraversal {
    private FocusTraversal() {
    }

    public static void traverseUp(ModifierNode node, Transform visitor) {
        Object key = ((TraversableNode) node).getTraverseKey();
        LayoutNode layout = ModifierNode.requireLayoutNode(node);
        // The upward walk begins at the node just before this one in its own chain.
        ModifierNode current = node.parent;
        while (true) {
            for (; current != null; current = current.parent) {
                if (sameKey(current, key) && !Boolean.TRUE.equals(visitor.transform(current))) {
                    return;
                }
            }
            layout = layout.parent;
            if (layout == null) {
                return;
            }
            // Each enclosing layout's chain is read from its tail back to its head, so nodes
            // nearer the inside come first. From a node in layout L whose parent is P, the order
            // is L's earlier nodes, then P's nodes from tail to head, then those of P's parent.
            current = layout.nodes.tail;
        }
    }

    public static void traverseDown(ModifierNode node, Transform visitor) {
        Object key = ((TraversableNode) node).getTraverseKey();
        for (ModifierNode current = node.child; current != null; current = current.child) {
            if (sameKey(current, key) && !Boolean.TRUE.equals(visitor.transform(current))) {
                return;
            }
        }
        // The node's own chain is finished before any child layout, so every later node in the
        // same layout comes before the children.
        visitChildren(ModifierNode.requireLayoutNode(node), key, visitor);
    }

    /** Gives false once the visitor said to stop. */
    private static boolean visitChildren(LayoutNode layout, Object key, Transform visitor) {
        ArrayList<LayoutNode> children = layout.children;
        for (int i = 0; i < children.size(); i++) {
            LayoutNode child = children.get(i);
            for (ModifierNode current = child.nodes.head; current != null; current = current.child) {
                if (sameKey(current, key) && !Boolean.TRUE.equals(visitor.transform(current))) {
                    return false;
                }
            }
            // A stop deep inside a child's subtree returns false through every level, so no later
            // sibling is visited.
            if (!visitChildren(child, key, visitor)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameKey(ModifierNode node, Object key) {
        // Checking instanceof first keeps nodes of other kinds out and keeps the cast from
        // failing.
        return node instanceof TraversableNode && key.equals(((TraversableNode) node).getTraverseKey());
    }
}
