/*
 * Splits the draw area's width evenly among the colours and draws one full-height filled rectangle
 * per colour, from left to right.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the colours (ColorDefaults) as equal vertical stripes across the draw area, in order. */
public final class SwatchStripes implements Function1 {
    public final List colors;

    public SwatchStripes(List colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        int count = colors.size();
        // With no colours nothing is drawn, which also avoids dividing by zero.
        if (count > 0) {
            long size = scope.sizeBits();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            float stripe = width / count;
            for (int index = 0; index < count; index++) {
                // Offsets and sizes are packed as two floats' raw bits, x or width high and y or
                // height low; for example, 3 colours on an area 300 wide give stripes 100 wide at
                // x 0, 100 and 200.
                long topLeft = ((long) Float.floatToRawIntBits(stripe * index) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
                long stripeSize = ((long) Float.floatToRawIntBits(stripe) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
                scope.drawRect(((ColorDefaults) colors.get(index)).value, topLeft, stripeSize, 1.0f, Fill.INSTANCE, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
