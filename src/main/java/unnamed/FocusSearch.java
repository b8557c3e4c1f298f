/*
 * Collects the focus targets under a container in tree order, then picks one either by its
 * position in that order or by geometry in root coordinates, and passes the pick to onFound. Both
 * searches rebuild the target list on every call, so they see the tree as it is at that moment.
 * The result is true only when onFound answers Boolean.TRUE; any other answer, null included,
 * counts as not found.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Moving the focus from one focus target (Item) to another below a container, by Compose's focus
 * directions: Next (1) and Previous (2) in the order the targets stand in the tree, Left (3),
 * Right (4), Up (5) and Down (6) to the nearest target whose bounds lie that way. The target found
 * is handed to onFound (CoroutineStep 5), whose answer is the search's.
 */
public final class FocusSearch {
    public static final int NEXT = 1;
    public static final int PREVIOUS = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;
    public static final int UP = 5;
    public static final int DOWN = 6;

    private FocusSearch() {
    }

    /** The focus targets below container, depth first: the rest of its chain, then each child layout's chain. */
    public static ArrayList<Item> targetsBelow(Item container) {
        ArrayList<Item> targets = new ArrayList<>();
        ModifierNode node = (ModifierNode) container;
        // The container itself is left out, because the walk starts at the node after it in its
        // own chain.
        for (ModifierNode current = node.child; current != null; current = current.child) {
            if (current instanceof Item) {
                targets.add((Item) current);
            }
        }
        // Child layouts come after the container's own chain. If the chain holds T1, child layout
        // L1 holds T2 with L3 below it holding T3, and a second child layout L2 holds T4, the
        // order is T1, T2, T3, T4.
        addTargets(ModifierNode.requireLayoutNode(node), targets);
        return targets;
    }

    private static void addTargets(LayoutNode layout, ArrayList<Item> targets) {
        ArrayList<LayoutNode> children = layout.children;
        for (int i = 0; i < children.size(); i++) {
            LayoutNode child = children.get(i);
            for (ModifierNode current = child.nodes.head; current != null; current = current.child) {
                if (current instanceof Item) {
                    targets.add((Item) current);
                }
            }
            // Recursing right after each child's own chain makes the order depth first: a child's
            // whole subtree comes before its next sibling.
            addTargets(child, targets);
        }
    }

    /** Where a focus target stands in the root's space. */
    public static Bounds rootBounds(Item target) {
        NodeCoordinator coordinator = ((ModifierNode) target).coordinator;
        // The origin of the target's own space, mapped into root space, gives the top-left corner.
        long topLeft = coordinator.localToRoot(0L);
        long size = coordinator.size();
        float left = Meters.x(topLeft);
        float top = Meters.y(topLeft);
        // size packs the width in the high 32 bits and the height in the low 32. For a packed
        // value of (100 << 32) | 50, the bounds are 100 wide and 50 tall from the top-left corner.
        return new Bounds(left, top, left + (int) (size >> 32), top + (int) (size & 0xffffffffL));
    }

    /**
     * The next (or previous) target after focused below container; from the first (or the last) when focused is not
     * among them. False when there is none.
     */
    public static boolean searchInOrder(Item container, Item focused, int direction, Transform onFound) {
        ArrayList<Item> targets = targetsBelow(container);
        // indexOf gives -1 when focused is absent, which selects the first or the last target
        // below.
        int at = targets.indexOf(focused);
        int index;
        if (direction == PREVIOUS) {
            index = at < 0 ? targets.size() - 1 : at - 1;
        } else {
            index = at < 0 ? 0 : at + 1;
        }
        // There is no wrap-around. With targets A, B, C and C focused, Next gives index 3 and the
        // search fails; Previous from A gives -1 and fails the same way. An empty list fails in
        // either direction.
        if (index < 0 || index >= targets.size()) {
            return false;
        }
        // Boolean.TRUE.equals keeps a null answer from throwing and counts it as a failure.
        return Boolean.TRUE.equals(onFound.transform(targets.get(index)));
    }

    /**
     * The target below container nearest to focused's bounds the way direction points, whose bounds lie wholly past
     * focused's edge that way: nearness weighs the distance along the direction thirteen times the distance across
     * it (squared), as Compose's two-dimensional search does. False when there is none.
     */
    public static boolean searchByBounds(int direction, Transform onFound, Item container, Bounds focused) {
        Item best = null;
        float bestScore = Float.MAX_VALUE;
        float focusedX = (focused.left + focused.right) / 2.0f;
        float focusedY = (focused.top + focused.bottom) / 2.0f;
        for (Item target : targetsBelow(container)) {
            Bounds bounds = rootBounds(target);
            float major;
            float minor;
            switch (direction) {
                case LEFT:
                    major = focused.left - bounds.right;
                    minor = (bounds.top + bounds.bottom) / 2.0f - focusedY;
                    break;
                case RIGHT:
                    major = bounds.left - focused.right;
                    minor = (bounds.top + bounds.bottom) / 2.0f - focusedY;
                    break;
                case UP:
                    major = focused.top - bounds.bottom;
                    minor = (bounds.left + bounds.right) / 2.0f - focusedX;
                    break;
                case DOWN:
                    major = bounds.top - focused.bottom;
                    minor = (bounds.left + bounds.right) / 2.0f - focusedX;
                    break;
                default:
                    // A direction other than the four geometric ones, such as NEXT, ends the
                    // search with false at the first target.
                    return false;
            }
            // A negative major distance means the candidate is not wholly past the focused edge:
            // it overlaps that edge or lies behind it, so it is skipped. A candidate that exactly
            // touches the edge gives zero and stays.
            if (major < 0.0f) {
                continue;
            }
            // An example going RIGHT from bounds that end at x 100 with centre y 50. A target
            // starting at 110 and centred at y 50 scores 13·10² = 1300. One starting at 102 and
            // centred at y 80 scores 13·2² + 30² = 952, so the closer but off-axis second target
            // wins.
            float score = 13.0f * major * major + minor * minor;
            // Strict less-than keeps the earlier target in tree order when two scores tie.
            if (score < bestScore) {
                bestScore = score;
                best = target;
            }
        }
        return best != null && Boolean.TRUE.equals(onFound.transform(best));
    }
}
