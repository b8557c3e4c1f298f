/*
 * Forwards the background modifier and the rectangle shape from DrawModifiers without change.
 */
package unnamed;

/** DrawModifiers' background under the name the route and contour panel calls it by. */
public final class BackgroundModifiers {
    /**
     * The same object as DrawModifiers.RECTANGLE.
     */
    public static final Shape RECTANGLE = DrawModifiers.RECTANGLE;

    private BackgroundModifiers() {
    }

    public static UiModifier background(ComposeModifier modifier, long color, Shape shape) {
        return DrawModifiers.background(modifier, color, shape);
    }
}
