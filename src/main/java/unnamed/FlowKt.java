/*
 * Opens a layout node measured by the box policy for the alignment, runs the content with the
 * state inside it, then closes the node, so the content becomes the box's children.
 */
package unnamed;

/** Boxes whose content the caller builds from a value (the progress indicator's). */
public final class FlowKt {
    private FlowKt() {
    }

    /** A box that places content, handed state, at alignment within it. */
    public static void box(ProgressState state, Alignment alignment, Runner content, Composer composer, int changed) {
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(alignment, false), DpUnit.INSTANCE);
        content.invoke(state, composer, Integer.valueOf(changed & 14));
        composer.end(true);
    }
}
