/*
 * Shifts its content by a fixed dp offset. The content is measured with the incoming constraints,
 * this node reports the content's size, and the offset is turned into pixels once per measure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moves the content by x and y (dp) without changing its size; rtlAware mirrors x in a
 * right-to-left layout.
 */
public final class OffsetNode extends ModifierNode implements LayoutModifier {
    public float x;
    public float y;
    public boolean rtlAware;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        MapOverlay placeable = measurable.measure(constraints);
        // The pixel values and rtlAware are captured here, during measure, so a change to x, y or
        // rtlAware takes effect only after the next measure.
        int xPx = scope.roundToPx(this.x);
        int yPx = scope.roundToPx(this.y);
        boolean relative = this.rtlAware;
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), new Function1() {
            @Override
            public Object invoke(Object placementScope) {
                if (relative) {
                    ((PlacementScope) placementScope).placeRelative(placeable, xPx, yPx, 0.0f);
                } else {
                    ((PlacementScope) placementScope).place(placeable, xPx, yPx, 0.0f);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
