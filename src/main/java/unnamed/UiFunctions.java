/*
 * rememberScroll and scrollable only forward to ScrollModifiers, so the state from one is passed
 * to the other. box emits a replace group holding a box node and calls content with the box's
 * measure policy as its scope. coordinatorOf reads a node's outer coordinator.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A scrolled box, under the names a screen's body reaches it by: the scroll state it keeps, the
 * scrolling modifier and the box that holds the content.
 */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** A scroll state kept by the composition at this call site (ScrollModifiers'). */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** The modifier scrolled by the state, vertically when vertical. */
    public static UiModifier scrollable(ComposeModifier modifier, ScrollState state, boolean vertical) {
        return ScrollModifiers.scroll(modifier, state, vertical);
    }

    /**
     * A box over the modifier holding the content (called with the box, the composer and the
     * changed flags); propagate passes the box's least size on to its children. Bit 1 of defaults
     * leaves the modifier empty.
     */
    public static void box(ComposeModifier modifier, boolean propagate, Function3 content, Composer composer, int changed, int defaults) {
        // When defaults & 1 is set, the empty modifier replaces the one passed in.
        ComposeModifier shown = (defaults & 1) != 0 ? DpUnit.INSTANCE : modifier;
        composer.startReplaceGroup(-1734907868);
        BoxMeasurePolicy policy = LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, propagate);
        DestinationViews.startNode(composer, policy, shown);
        // The flags passed on are (changed >> 6) & 14: changed 896 gives 14, and changed 64 gives
        // 0.
        content.invoke(policy, composer, Integer.valueOf(changed >> 6 & 14));
        // Closes the box node, then the replace group, in the reverse order of their starts.
        composer.end(true);
        composer.end(false);
    }

    /** The coordinator a layout is measured, placed and hit-tested through from outside: its outer one. */
    public static NodeCoordinator coordinatorOf(LayoutNode node) {
        return node.nodes.outerCoordinator;
    }
}
