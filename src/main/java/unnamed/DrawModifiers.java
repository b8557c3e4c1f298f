/*
 * Builds modifiers by chaining an element onto the given modifier with then. drawWithContent and
 * drawBehind share DrawBlockElement and differ only in its behind flag. That flag decides whether
 * the node draws the content after the block or leaves that to the block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The drawing modifiers.
 */
public class DrawModifiers {
    public static final Shape RECTANGLE = RectangleShape.INSTANCE;

    protected DrawModifiers() {
    }

    public static UiModifier background(ComposeModifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    public static UiModifier drawWithContent(ComposeModifier modifier, Function1 block) {
        return modifier.then(new DrawBlockElement(block, false));
    }

    public static UiModifier drawBehind(ComposeModifier modifier, Function1 block) {
        return modifier.then(new DrawBlockElement(block, true));
    }

    /** The edge line of a shape in color (ColorUtils.border), under the name the cards call it by. */
    public static UiModifier border(ComposeModifier modifier, long color, Shape shape) {
        return ColorUtils.border(modifier, color, shape);
    }
}
