/*
 * Lays out a single child inside padding given in dp. measure rounds each edge to whole pixels,
 * shrinks the incoming constraints by the summed padding, measures the child, and sizes itself to
 * the child plus padding, clamped back into the original constraints. The placement block captures
 * the rounded offsets and the enabled flag, so later field changes apply only from the next
 * measure.
 */
package unnamed;

/**
 * Measures the content in what is left inside the paddings (dp), and places it past the start
 * and top padding; with enabled set the start follows the layout direction.
 */
public final class PaddingNode extends ModifierNode implements LayoutModifier {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean enabled;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int startPx = scope.roundToPx(this.start);
        int topPx = scope.roundToPx(this.top);
        // For example, start 4 and end 6 at density 2 give 8 + 12 = 20 pixels taken off the width
        // offered to the child.
        int horizontal = startPx + scope.roundToPx(this.end);
        int vertical = topPx + scope.roundToPx(this.bottom);
        MapOverlay placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
        int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
        boolean relative = this.enabled;
        return scope.layout(width, height, java.util.Collections.emptyMap(), new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object placementScope) {
                if (relative) {
                    ((PlacementScope) placementScope).placeRelative(placeable, startPx, topPx, 0.0f);
                } else {
                    ((PlacementScope) placementScope).place(placeable, startPx, topPx, 0.0f);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
