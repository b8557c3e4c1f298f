/*
 * Inherits DrawModifiers' statics and adds a border that forwards to ColorUtils.
 */
package unnamed;

/**
 * The drawing modifiers (DrawModifiers) under the name some layouts call them by.
 */
public final class Backgrounds extends DrawModifiers {
    /**
     * No instances are made; only the statics are used.
     */
    private Backgrounds() {
    }

    /** The edge line of a shape in color (ColorUtils.border). */
    public static UiModifier border(ComposeModifier modifier, long color, Shape shape) {
        return ColorUtils.border(modifier, color, shape);
    }
}
