package unnamed;

/**
 * A brush that paints with a gradient shader made for the draw size (BaseBrush), as the gradients
 * (LinearGradientShader) name their base.
 */
public abstract class GradientBrushBase extends BaseBrush {
}
