/*
 * Paints in one fixed colour whose alpha is scaled by the draw alpha.
 */
package unnamed;

/**
 * A brush of one colour: it sets the paint's colour, at the alpha of the draw, and no shader.
 */
public final class SolidPaint extends Brush {
    public final long color;

    public SolidPaint(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(float alpha, long size, PaintWrapper paint) {
        ((android.graphics.Paint) paint.paint).setAlpha(255);
        // At alpha 1 the colour is used as is. Example: colour alpha 0.8 at draw alpha 0.5 gives
        // 0.4.
        long drawn = alpha != 1.0F ? ColorDefaults.withAlpha(ColorDefaults.getAlpha(this.color) * alpha, this.color) : this.color;
        ((android.graphics.Paint) paint.paint).setColor(ColorBuilder.toArgb(drawn));
        ((android.graphics.Paint) paint.paint).setShader(null);
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses the colour alone, matching hashCode.
        return other instanceof SolidPaint && ((SolidPaint) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }
}
