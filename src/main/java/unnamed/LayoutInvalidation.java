/*
 * A single static forwarder to ModifierNode.invalidateMeasurement with the same node argument.
 */
package unnamed;

/** Asking a node's layout to measure again, under the name the text modifiers call it by. */
public final class LayoutInvalidation {
    private LayoutInvalidation() {
    }

    public static void invalidateMeasurement(ModifierNode node) {
        ModifierNode.invalidateMeasurement(node);
    }
}
