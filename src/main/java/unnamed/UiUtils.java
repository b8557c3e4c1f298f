package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class UiUtils extends NodeUpdates {
    protected UiUtils() {
    }

    public static UiModifier clip(ComposeModifier modifier, Shape shape) {
        return GraphicsLayers.clip(modifier, shape);
    }
}
