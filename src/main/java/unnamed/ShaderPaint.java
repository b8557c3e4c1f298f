package unnamed;

/**
 * A brush that paints with a shader (BaseBrush and its gradients), as a span style tells it from a
 * solid colour.
 */
public interface ShaderPaint extends PaintBrush {
}
