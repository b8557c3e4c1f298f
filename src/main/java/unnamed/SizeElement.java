/*
 * A modifier element that carries four dp bounds and a required flag. create and update copy them
 * into a SizeNode; at measure time the node turns them into pixel constraints and either fits them
 * inside the incoming constraints or, when required, lets its specified bounds replace them.
 */
package unnamed;

/**
 * Sets the width and height a layout may take, in dp; NaN leaves a bound to the incoming
 * constraints. A required size overrides the incoming constraints, an ordinary one stays within
 * them.
 */
public final class SizeElement extends ModifierNodeElement {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;
    public final boolean required;

    public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean required) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.required = required;
    }

    /**
     * Each set bit of mask leaves its bound unspecified: bit 0 minWidth, bit 1 maxWidth, bit 2
     * minHeight, bit 3 maxHeight. The incoming constraints are kept to.
     */
    public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, int mask) {
        // Example: mask 5 (bits 0 and 2) leaves both minimums unspecified, so only maxWidth and
        // maxHeight are kept.
        this((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : maxWidth,
                (mask & 4) != 0 ? Float.NaN : minHeight, (mask & 8) != 0 ? Float.NaN : maxHeight, false);
    }

    @Override
    public ModifierNode create() {
        SizeNode node = new SizeNode();
        // create goes through update, so a new node and an updated node get their fields from the
        // same code.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        SizeNode sizeNode = (SizeNode) node;
        sizeNode.minWidth = this.minWidth;
        sizeNode.maxWidth = this.maxWidth;
        sizeNode.minHeight = this.minHeight;
        sizeNode.maxHeight = this.maxHeight;
        sizeNode.required = this.required;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement element = (SizeElement) other;
        // Float.compare counts NaN as equal to NaN, so two elements with the same unspecified
        // bounds compare equal, which == would not do.
        return Float.compare(this.minWidth, element.minWidth) == 0 && Float.compare(this.maxWidth, element.maxWidth) == 0
                && Float.compare(this.minHeight, element.minHeight) == 0 && Float.compare(this.maxHeight, element.maxHeight) == 0
                && this.required == element.required;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(this.minWidth) * 31 + Float.hashCode(this.maxWidth)) * 31 + Float.hashCode(this.minHeight)) * 31
                + Float.hashCode(this.maxHeight)) * 31 + Boolean.hashCode(this.required);
    }

    /**
     * Measures what it modifies within the sizes it was given.
     */
    static final class SizeNode extends ModifierNode implements LayoutModifier {
        float minWidth;
        float maxWidth;
        float minHeight;
        float maxHeight;
        boolean required;

        /**
         * The given sizes as pixel constraints; an unspecified bound is 0 or unbounded.
         */
        long targetConstraints(Density density) {
            // A NaN maximum becomes unbounded, and a negative dp value is raised to 0.
            int maxW = Float.isNaN(this.maxWidth) ? Constraints.INFINITY : Math.max(density.roundToPx(this.maxWidth), 0);
            int maxH = Float.isNaN(this.maxHeight) ? Constraints.INFINITY : Math.max(density.roundToPx(this.maxHeight), 0);
            int minW = 0;
            if (!Float.isNaN(this.minWidth)) {
                // The minimum is kept no larger than the maximum and not below 0; for example,
                // minWidth 100 px with maxWidth 60 px gives minW 60.
                minW = Math.max(Math.min(density.roundToPx(this.minWidth), maxW), 0);
                // A minimum that came out as INFINITY falls back to 0, as an infinite minimum
                // cannot be a valid constraint.
                if (minW == Constraints.INFINITY) {
                    minW = 0;
                }
            }
            int minH = 0;
            if (!Float.isNaN(this.minHeight)) {
                minH = Math.max(Math.min(density.roundToPx(this.minHeight), maxH), 0);
                if (minH == Constraints.INFINITY) {
                    minH = 0;
                }
            }
            return Constraints.create(minW, maxW, minH, maxH);
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            long target = targetConstraints(scope);
            long wrapped;
            if (!this.required) {
                // When not required, the target is fitted inside the incoming constraints, so the
                // parent's bounds win.
                wrapped = Constraints.constrainConstraints(constraints, target);
            } else {
                // When required, each specified bound of the target is used as is, overriding the
                // parent. An unspecified minimum takes the parent's, kept no larger than the
                // target maximum; an unspecified maximum takes the parent's, kept no smaller than
                // the target minimum.
                int minW = !Float.isNaN(this.minWidth) ? Constraints.minWidth(target) : Math.min(Constraints.minWidth(constraints), Constraints.maxWidth(target));
                int maxW = !Float.isNaN(this.maxWidth) ? Constraints.maxWidth(target) : Math.max(Constraints.maxWidth(constraints), Constraints.minWidth(target));
                int minH = !Float.isNaN(this.minHeight) ? Constraints.minHeight(target) : Math.min(Constraints.minHeight(constraints), Constraints.maxHeight(target));
                int maxH = !Float.isNaN(this.maxHeight) ? Constraints.maxHeight(target) : Math.max(Constraints.maxHeight(constraints), Constraints.minHeight(target));
                wrapped = Constraints.create(minW, maxW, minH, maxH);
            }
            MapOverlay placeable = measurable.measure(wrapped);
            // The layout takes the child's measured size exactly and adds no alignment lines;
            // placement goes through PlacementBlock kind 1.
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), new PlacementBlock(placeable, 1));
        }
    }
}
