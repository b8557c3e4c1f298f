/*
 * One node of the composition's group tree. A group has a kind (one of the constants), a key plus
 * optional data key that identify it among its siblings, ordered slots, child groups, and an
 * optional node and restart scope. nodeCount must be refreshed with updateNodeCount whenever the
 * children change, because parents sum their children's counts.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One group of a composition: what one call of a composable left behind. Its slots hold remembered
 * values and the values compared by changed, in call order; its children are the groups of the calls
 * it made; a node group also holds the node it emitted.
 */
public final class CompositionGroup {
    /**
     * These are the group kinds; only NODE is treated specially here, where it fixes nodeCount at
     * 1.
     */
    public static final int REPLACE = 0;
    public static final int RESTART = 1;
    public static final int NODE = 2;
    public static final int MOVABLE = 3;
    public static final int REUSABLE = 4;
    public static final int PROVIDERS = 5;
    public static final int ROOT = 6;

    public final int key;
    public final Object dataKey;
    public final int kind;
    public CompositionGroup parent;
    public final ArrayList slots = new ArrayList();
    public final ArrayList children = new ArrayList();
    public Object node;
    public RestartScope scope;
    /** For a provider group, the locals its children see. */
    public LocalMap locals;
    /** How many nodes this group puts under the nearest node above it: 1 for a node group. */
    public int nodeCount;

    public CompositionGroup(int key, Object dataKey, int kind, CompositionGroup parent) {
        this.key = key;
        this.dataKey = dataKey;
        this.kind = kind;
        this.parent = parent;
    }

    /**
     * A group matches a call only when both the key and the data key are equal; a null data key
     * matches only a null one.
     */
    public boolean matches(int key, Object dataKey) {
        return this.key == key && java.util.Objects.equals(this.dataKey, dataKey);
    }

    /** Counts the nodes of the children again, after some were added or removed. */
    public void updateNodeCount() {
        // A node group counts as a single node whatever lies below it, because its children's
        // nodes hang under its own node.
        if (kind == NODE) {
            nodeCount = 1;
            return;
        }
        // Only the direct children's nodeCount values are summed, so the children must already be
        // up to date. For example, two children holding 1 and 3 nodes give this group 4.
        int count = 0;
        for (int i = 0; i < children.size(); i++) {
            count += ((CompositionGroup) children.get(i)).nodeCount;
        }
        nodeCount = count;
    }

    /** Adds every slot value of this group and the groups below it to into, node and scope first. */
    public void collectSlots(ArrayList into) {
        // The order is depth-first: this group's node, then its scope, then its slots, and only
        // then each child in order.
        if (node != null) {
            into.add(node);
        }
        if (scope != null) {
            into.add(scope);
        }
        into.addAll(slots);
        for (int i = 0; i < children.size(); i++) {
            ((CompositionGroup) children.get(i)).collectSlots(into);
        }
    }
}
