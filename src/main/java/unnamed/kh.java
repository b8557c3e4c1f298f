/*
 * Two layout wrappers: c returns the box measure policy after casting its alignment to Alignment,
 * and a lays out an empty spacer.
 */
package unnamed;

/**
 * The box's measure policy (LayoutPolicies.boxMeasurePolicy) under the name the compiled screens
 * call it by.
 */
public final class kh {
    private kh() {
    }

    public static BoxMeasurePolicy c(bg alignment, boolean propagateMinConstraints) {
        return LayoutPolicies.boxMeasurePolicy((Alignment) alignment, propagateMinConstraints);
    }

    /** ui's: a box with no content, which its modifier sizes and paints (a switch's thumb). */
    public static void a(ComposeModifier modifier, Composer composer, int changed) {
        // spacer takes the composer first and the modifier second, the reverse of a's order.
        LayoutBasics.spacer(composer, modifier);
    }
}
