/*
 * Draws a progress-style strip along the bottom of the box in one colour, with its length taken
 * from the supplier's fraction each time it draws.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws, in the colour, a bar along the bottom edge as wide as the part of the width that the
 * supplier gives (a fraction from 0 to 1, clamped); nothing while not enabled or while the
 * supplier gives null.
 */
public final class ColorDrawer implements Transform {
    public static final float BAR_HEIGHT = 2.0f;

    public final long color;
    public final Supplier fraction;
    public final boolean enabled;

    public ColorDrawer(long color, Supplier fraction, boolean enabled) {
        this.color = color;
        this.fraction = fraction;
        this.enabled = enabled;
    }

    @Override
    public Object transform(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        // The supplier is read before the enabled check, so it is called on every draw, even while
        // disabled.
        Object value = this.fraction.get();
        if (!this.enabled || value == null) {
            return Unit.INSTANCE;
        }
        // Out-of-range values are clamped, so 1.4 draws the full width and -0.2 draws a zero-width
        // bar.
        float part = MathUtils.coerceIn(((Number) value).floatValue(), 0.0f, 1.0f);
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32)) * part;
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // The bar is 2 dp in pixels, but never taller than the box itself.
        float barHeight = Math.min(scope.toPx(BAR_HEIGHT), height);
        // Top-left at height minus barHeight, size width by barHeight. For example, a 200×48 px
        // box at fraction 0.25, with 2 dp as 4 px, draws 50×4 at y 44.
        scope.drawRect(this.color, Meters.pack(0.0f, height - barHeight), Meters.pack(width, barHeight), 1.0f, Fill.INSTANCE, 3);
        return Unit.INSTANCE;
    }
}
