/*
 * Draws the divider as a composable. It reads the outline colour from the theme local, sizes a box
 * with modifiers, and hands the nested Line draw block the colour to fill it with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The line between a text menu's groups (ColorUtils.DIVIDER): a full-width line 1 dp high in the
 * theme's outline colour, with 8 dp above and below.
 */
public final class MenuDivider implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The colour is read again on each composition, so the divider follows the theme it is
        // composed under.
        long color = ((StateHolder4) c.consume(LocalTheme.KEY)).chrome.outline;
        // The modifiers run in order: full width, then the vertical padding, then the 1 dp height.
        // The draw block captures the colour read above.
        ColorUtils.ComposableBox(SizeModifiers.height(Paddings.padding(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 0.0f, 8.0f), 1.0f),
                new MenuDivider.Line(color), c, 0);
        return Unit.INSTANCE;
    }

    /** Fills the box in the colour. */
    public static final class Line implements kotlin.jvm.functions.Function1 {
        public final long color;

        public Line(long color) {
            this.color = color;
        }

        @Override
        public Object invoke(Object drawScope) {
            // Fills the whole draw area with the captured colour.
            DrawScope.drawRect((DrawScope) drawScope, this.color, 0L, 0L, 0.0f, null, 126);
            return Unit.INSTANCE;
        }
    }
}
