/*
 * Hands out box measure policies through one static call that passes alignment and
 * propagateMinConstraints unchanged to LayoutPolicies.boxMeasurePolicy, keeping nothing between
 * calls.
 */
package unnamed;

/** Box measure policies under the name ContainerContent makes one by (LayoutPolicies.boxMeasurePolicy). */
public final class DecorFactory {
    private DecorFactory() {
    }

    /** A box placing its children by the alignment; propagateMinConstraints hands its minimum size on to them. */
    public static Decor create(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
