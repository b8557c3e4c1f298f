/*
 * Applies insets as padding in one measure pass: it reads all four sides, shrinks the constraints
 * by their sums, measures the child and grows the result by the same amounts.
 */
package unnamed;

/**
 * Measures the content inside the insets' pixels on each side and places it past the left and top
 * insets (the insets already follow the layout direction).
 */
public final class InsetsPaddingNode extends ModifierNode implements LayoutModifier {
    public InsetsValue insets;

    public InsetsPaddingNode(InsetsValue insets) {
        this.insets = insets;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        LayoutDirection direction = scope.getLayoutDirection();
        int left = this.insets.getLeft(scope, direction);
        int top = this.insets.getTop(scope);
        int horizontal = left + this.insets.getRight(scope, direction);
        int vertical = top + this.insets.getBottom(scope);
        // Example: a top of 63 and a bottom of 126 give vertical 189, so a child 500 px tall
        // yields a height of 689, constrained to the incoming range.
        MapOverlay placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
        int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
        // The placement block captures left and top from this pass, so the child is offset by the
        // insets that were just read.
        return scope.layout(width, height, java.util.Collections.emptyMap(), new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object placementScope) {
                ((PlacementScope) placementScope).place(placeable, left, top, 0.0f);
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
