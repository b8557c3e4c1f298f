/*
 * Forwarding statics only: drawBehind and composableLambda hand their arguments unchanged to
 * DrawModifiers and ComposableLambdas and return what those give. ROW_ARRANGEMENT is the shared
 * space-between arrangement itself.
 */
package unnamed;

/**
 * The padding modifiers (Paddings) under the name some cards call them by; other parts add theirs.
 */
public class LayoutUtils extends Paddings {
    protected LayoutUtils() {
    }

    /** The satellite card's title row: the title at the start, the count at the end. */
    public static final HorizontalArrangement ROW_ARRANGEMENT = AlignmentDefaults.spaceBetween;

    public static UiModifier drawBehind(ComposeModifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return DrawModifiers.drawBehind(modifier, onDraw);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static Runner composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
