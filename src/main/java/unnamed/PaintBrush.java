package unnamed;

/**
 * A brush (Brush) as a span style takes it: a solid colour (SolidPaint) or a shader (ShaderPaint).
 */
public interface PaintBrush {
}
