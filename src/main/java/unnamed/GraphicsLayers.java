/*
 * Static factories that append a GraphicsLayerElement to a modifier, each wrapping a LayerBlock
 * whose first argument the factories set to 0 for clip, 1 for alpha, 2 for rotation, 3 for scale
 * and 4 for a caller's block. The float slots carry that kind's numbers; slots a kind does not use
 * get zero or null.
 */
package unnamed;

/**
 * The graphics layer modifiers: content drawn through a layer that clips it to a shape, fades,
 * turns or scales it, or is set up by a caller's block.
 */
public class GraphicsLayers {
    public static UiModifier graphicsLayer(ComposeModifier modifier, Transform block) {
        return modifier.then(new GraphicsLayerElement(new LayerBlock(4, null, 0.0f, 0.0f, block)));
    }

    public static UiModifier clip(ComposeModifier modifier, Shape shape) {
        return modifier.then(new GraphicsLayerElement(new LayerBlock(0, shape, 0.0f, 0.0f, null)));
    }

    public static UiModifier alpha(ComposeModifier modifier, float alpha) {
        return modifier.then(new GraphicsLayerElement(new LayerBlock(1, null, alpha, 0.0f, null)));
    }

    public static UiModifier rotate(ComposeModifier modifier, float degrees) {
        return modifier.then(new GraphicsLayerElement(new LayerBlock(2, null, degrees, 0.0f, null)));
    }

    public static UiModifier scale(ComposeModifier modifier, float scaleX, float scaleY) {
        return modifier.then(new GraphicsLayerElement(new LayerBlock(3, null, scaleX, scaleY, null)));
    }

    /**
     * One factor scales both axes alike, so scale(m, 2) is the same as scale(m, 2, 2).
     */
    public static UiModifier scale(ComposeModifier modifier, float scale) {
        return scale(modifier, scale, scale);
    }
}
