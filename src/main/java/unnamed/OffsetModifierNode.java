/*
 * Measures the content with the incoming constraints and reports the content's own size. The
 * offset is applied only inside the placement block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moves the content by the pixel offset that offset gives for the density (an IntOffsetValue),
 * read when the content is placed, so a change of it moves the content without measuring it
 * again; rtlAware mirrors x in a right-to-left layout.
 */
public final class OffsetModifierNode extends ModifierNode implements LayoutModifier {
    public Transform offset;
    public boolean rtlAware;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        MapOverlay placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), new Function1() {
            @Override
            public Object invoke(Object placementScope) {
                // The offset is computed here, in placement; the high 32 bits give x and the low
                // 32 bits y, so packed 0x0000000A_FFFFFFFB gives x 10 and y -5.
                long packed = ((IntOffsetValue) OffsetModifierNode.this.offset.transform(scope)).packed;
                int x = (int) (packed >> 32);
                int y = (int) packed;
                // The rtl-aware path places the content through a layer with no layer block, the
                // other path places it directly; both use z 0.
                if (OffsetModifierNode.this.rtlAware) {
                    ((PlacementScope) placementScope).placeRelativeWithLayer(placeable, x, y, 0.0f, null);
                } else {
                    ((PlacementScope) placementScope).place(placeable, x, y, 0.0f);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
