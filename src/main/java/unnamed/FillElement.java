package unnamed;

/**
 * Makes a layout take a fraction of the space its parent offers, across the orientation(s)
 * given; an unbounded space is left as it is.
 */
public final class FillElement extends ModifierNodeElement implements FillModifier {
    public final Orientation direction;
    public final float fraction;

    public FillElement(Orientation direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ModifierNode create() {
        FillNode node = new FillNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((FillNode) node).direction = this.direction;
        ((FillNode) node).fraction = this.fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == this.direction && Float.compare(((FillElement) other).fraction, this.fraction) == 0;
    }

    @Override
    public int hashCode() {
        return this.direction.hashCode() * 31 + Float.hashCode(this.fraction);
    }

    static final class FillNode extends ModifierNode implements LayoutModifier {
        Orientation direction;
        float fraction;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int minWidth = Constraints.minWidth(constraints);
            int maxWidth = Constraints.maxWidth(constraints);
            if (Constraints.hasBoundedWidth(constraints) && this.direction != Orientation.Vertical) {
                int width = Math.max(Constraints.minWidth(constraints), Math.min(Math.round(Constraints.maxWidth(constraints) * this.fraction), Constraints.maxWidth(constraints)));
                minWidth = width;
                maxWidth = width;
            }
            int minHeight = Constraints.minHeight(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            if (Constraints.hasBoundedHeight(constraints) && this.direction != Orientation.Horizontal) {
                int height = Math.max(Constraints.minHeight(constraints), Math.min(Math.round(Constraints.maxHeight(constraints) * this.fraction), Constraints.maxHeight(constraints)));
                minHeight = height;
                maxHeight = height;
            }
            MapOverlay placeable = measurable.measure(Constraints.create(minWidth, maxWidth, minHeight, maxHeight));
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), new PlacementBlock(placeable, 1));
        }
    }
}
