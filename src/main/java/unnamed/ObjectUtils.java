package unnamed;

/**
 * Statics of several parts that the code reaches through this one name. ui's: the clip to a shape
 * (GraphicsLayers', under the names callers use here).
 */
public class ObjectUtils extends GraphicsLayers {
    protected ObjectUtils() {
    }

    public static UiModifier clipToShape(ComposeModifier modifier, Shape shape) {
        return GraphicsLayers.clip(modifier, shape);
    }
}
