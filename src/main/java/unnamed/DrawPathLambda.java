/*
 * Draws one palette swatch as a filled circle in color and, when its index equals selectedIndex,
 * marks it with two concentric stroked rings.
 */
package unnamed;

import kotlin.Unit;

public final class DrawPathLambda implements Transform {

    public final long color;

    public final int index;

    public final int selectedIndex;

    public final StateHolder4 colors;

    public final long highlightColor;

    public DrawPathLambda(long color, int index, int selectedIndex, StateHolder4 colors, long highlightColor) {
        this.color = color;
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.colors = colors;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object transform(Object a) {
        DrawScope drawScope = (DrawScope) a;
        drawScope.getClass();
        DrawScope.drawCircle(drawScope, this.color, 0.0f, 0, 0.0f, null, 126);
        // the selected entry gets an outer ring plus an inner highlight ring
        if (this.index == this.selectedIndex) {
            long ringColor = this.colors.palette.primary;
            float strokeWidth = drawScope.toPx(2.0f);
            float gap = drawScope.toPx(0.8f);
            // At density 2 on a 40 by 30 area: stroke 4, gap 1.6, radius 15 minus 2 gives 13, and
            // both rings sit at 11.4. The primary ring is 7.2 wide and the highlight drawn over it
            // is 4 wide, so the primary color shows as a 1.6 band on each side.
            float radius = (FloatMath.minDimension(drawScope.getSize()) / 2.0f) - (strokeWidth / 2.0f);
            DrawScope.drawCircle(drawScope, ringColor, radius - gap, 0, 0.0f, new DrawStyle((gap * 2.0f) + strokeWidth, 0.0f, 0, 0, null, 30), 108);
            DrawScope.drawCircle(drawScope, this.highlightColor, radius - gap, 0, 0.0f, new DrawStyle(strokeWidth, 0.0f, 0, 0, null, 30), 108);
        }
        return Unit.INSTANCE;
    }
}
