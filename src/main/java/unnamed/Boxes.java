/*
 * Both helpers go through LayoutPolicies.boxMeasurePolicy, so an empty box is measured like any
 * other box.
 */
package unnamed;

/** Boxes under the names the cards call them by: an empty box (a shape drawn by its modifier) and its policy. */
public final class Boxes {
    private Boxes() {
    }

    /** A box with no content: what it shows is its modifier's drawing. */
    public static void box(ComposeModifier modifier, Composer composer, int changed) {
        // With no children the policy returns the minimum constraints as the size, so the box's
        // size comes from the constraints its modifier sets.
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false), modifier);
        composer.end(true);
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
