/*
 * Wraps a shader brush and an alpha as a span foreground; it reports no solid colour, so callers
 * take the brush, and it compares by shader and alpha.
 */
package unnamed;

/**
 * The foreground of a span style painted by a shader brush, with the alpha it is drawn at (NaN:
 * the alpha of the style it merges into).
 */
public final class ShaderBrushStyle implements ValueSource2 {
    public final ShaderPaint shader;
    public final float alpha;

    public ShaderBrushStyle(ShaderPaint shader, float alpha) {
        this.shader = shader;
        this.alpha = alpha;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    /** The colour: none, the shader paints. */
    @Override
    public long getDuration() {
        return ColorDefaults.unspecified;
    }

    @Override
    public Brush getBrush() {
        return (Brush) this.shader;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats two NaN alphas as equal, so two styles that both inherit their
        // alpha match; 0.0 and -0.0 do not.
        return other instanceof ShaderBrushStyle && ((ShaderBrushStyle) other).shader.equals(this.shader)
                && Float.compare(((ShaderBrushStyle) other).alpha, this.alpha) == 0;
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with Float.compare on NaN, keeping hashCode consistent with
        // equals.
        return this.shader.hashCode() * 31 + Float.hashCode(this.alpha);
    }
}
