/*
 * Draws one of two icons on a DrawScope and passes offset as the second argument of every draw
 * call. All sizes are fractions of the drawing area, and each point is packed into a long with x's
 * float bits in the high 32 bits and y's in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;

/**
 * DrawArrowFunction — draw lambda; mode 0 draws a vertical arrow,
 * mode 1 draws the figure selected by the style's phase.
 */
public final class DrawArrowFunction implements Transform {
    /**
     * 0 from the (long, IconSpec) constructor and 1 from the (IconSpec, long) one.
     */
    public final int mode;
    public final long offset;
    public final IconSpec style;

    public DrawArrowFunction(long offset, IconSpec style) {
        this.mode = 0;
        this.offset = offset;
        this.style = style;
    }

    public DrawArrowFunction(IconSpec paramSize, long offset) {
        this.mode = 1;
        this.style = paramSize;
        this.offset = offset;
    }

    @Override
    public final Object transform(Object obj) {
        switch (mode) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // The stroke is 1.3 in the scope's toPx units, and the chevron below uses the same
                // width.
                float strokeWidth = drawScope.toPx(1.3f);
                float startX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.50f;
                float endX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.50f;
                // Both ends lie on the vertical centre line; y starts at 92% of the height and
                // ends at 8%.
                float startY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) * 0.92f;
                float endY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) * 0.08f;
                // When not highlighted, the two ends swap, so the chevron's point moves from 92%
                // to 8% of the height.
                if (!style.highlighted) {
                    float sx = startX;
                    startX = endX;
                    endX = sx;
                    float sy = startY;
                    startY = endY;
                    endY = sy;
                }
                // The chevron's arms meet 62% of the way from endY to startY: a height of 100
                // gives 8 + 84 × 0.62 = 60.08 when highlighted and 92 - 84 × 0.62 = 39.92 when
                // not.
                float chevronY = endY + (startY - endY) * 0.62f;

                // The shaft covers the full span between the two y values, at startX.
                DrawScope.drawLine(drawScope, offset,
                        (long) Float.floatToRawIntBits(startX) << 32 | (long) Float.floatToRawIntBits(endY) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(startX) << 32 | (long) Float.floatToRawIntBits(startY) & 0xFFFFFFFFL,
                        strokeWidth, 1, null, 0.0f, 480);

                // An open path runs from 12% of the width at chevronY to (startX, startY) and back
                // out to 88%, forming a V whose point lies at startY.
                ImageVector imageVector = PathFactory.create();
                float chevronLeftX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.12f;
                imageVector.moveTo(chevronLeftX, chevronY);
                imageVector.lineTo(startX, startY);
                float chevronRightX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.88f;
                imageVector.lineTo(chevronRightX, chevronY);

                DrawStyle strokeStyle = new DrawStyle(strokeWidth, 0.0f, 1, 1, null, 18);
                DrawScope.drawPath(drawScope, imageVector, offset, 0.0f, strokeStyle, 52);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                int phaseOrdinal = style.phase.ordinal();
                long arrowOffset = offset;
                if (phaseOrdinal == 0) {
                    float strokeWidth = drawScope.toPx(1.3f);
                    // The radius is half the width less half the stroke, so the ring's outer edge
                    // reaches the area's edge: a width of 48 and a stroke of 3 give 22.5.
                    DrawScope.drawCircle(drawScope, arrowOffset,
                            FloatMath.unpackWidth(drawScope.getSize()) / 2.0f - strokeWidth / 2.0f, 0L, 0.0f,
                            new DrawStyle(strokeWidth, 0.0f, 0, 0, null, 30), 108);

                    // Runs from the centre straight to 28% of the height, on the centre's x.
                    DrawScope.drawLine(drawScope, arrowOffset,
                            drawScope.getCenter(),
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getCenter() >> 32))) << 32
                                    | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) * 0.28f) & 0xFFFFFFFFL,
                            strokeWidth, 1, null, 0.0f, 480);

                    // Runs from the centre across to 75% of the width, on the centre's y.
                    DrawScope.drawLine(drawScope, arrowOffset,
                            drawScope.getCenter(),
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.75f) << 32
                                    | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getCenter() & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
                            strokeWidth, 1, null, 0.0f, 480);
                } else if (phaseOrdinal == 1) {
                    LocationComposeUtils.drawNavArrow(drawScope, arrowOffset);
                } else {
                    // Any other phase goes to throwUnsupportedOperation; the null return is
                    // reached only if that call returns.
                    GammaCurve.throwUnsupportedOperation();
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
