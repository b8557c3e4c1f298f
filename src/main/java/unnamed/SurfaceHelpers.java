/*
 * Draws the GNSS cards' shared pieces. surface forwards to the app's card with its defaults
 * remapped. actionButton builds a clickable 32 dp box that centres a 20 dp canvas, where
 * IconDrawing strokes a 24-unit path scaled to fit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The GNSS cards' surface and icon button.
 */
public final class SurfaceHelpers {
    /**
     * Key of the replace group that actionButton opens and closes around its content.
     */
    public static final int BUTTON_KEY = 1047709630;
    public static final float BUTTON_SIZE = 32.0f;
    public static final float ICON_SIZE = 20.0f;

    private SurfaceHelpers() {
    }

    /**
     * A card holding content (UiComponents.card), as wide as the list when fillWidth is set. Bits of
     * defaults leave out: 1 modifier, 2 fillWidth (as wide as its content).
     */
    public static void surface(ComposeModifier modifier, boolean fillWidth, Runner content, Composer composer, int changed, int defaults) {
        // Bit 2 of defaults forces fillWidth off, and only bit 1 is passed on: defaults 3 gives a
        // content-wide card with card defaults 1.
        UiComponents.card(modifier, (defaults & 2) == 0 && fillWidth, content, composer, changed, defaults & 1);
    }

    /** A square button showing icon (a path on a 24 by 24 grid) in the accent colour; a tap runs onClick. */
    public static void actionButton(Function0 onClick, ShapePath icon, Composer composer, int changed) {
        composer.startReplaceGroup(BUTTON_KEY);
        long accent = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        // The clickable area is the whole 32 dp box, not only the icon.
        ComposeModifier box = SizeModifiers.size(Clickables.clickable(DpUnit.INSTANCE, true, null, null, onClick, 0), BUTTON_SIZE);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), box);
        CanvasComposables.canvas(SizeModifiers.size(DpUnit.INSTANCE, ICON_SIZE), new IconDrawing(icon, accent), composer, 0);
        // end(true) closes the box node and end(false) closes the replace group, in the reverse
        // order of their opening.
        composer.end(true);
        composer.end(false);
    }

    /** Strokes an icon path of the 24 by 24 grid, scaled to the box, in a colour. */
    public static final class IconDrawing implements Transform {
        public final ShapePath icon;
        public final long color;

        public IconDrawing(ShapePath icon, long color) {
            this.icon = icon;
            this.color = color;
        }

        @Override
        public Object transform(Object scopeArg) {
            DrawScope scope = (DrawScope) scopeArg;
            // The grid is fitted to the shorter side: a 20 by 20 box gives 20/24, about 0.83.
            float scale = SizeMath.minDimension(scope.getSize()) / 24.0f;
            DrawContext host = scope.getDrawContext();
            // Save, with the restore in finally, keeps the scale from reaching later drawing, even
            // when drawPath throws.
            host.getCanvas().save();
            try {
                host.transform.scale(scale, scale, 0L);
                DrawScope.drawPath(scope, this.icon, this.color, 1.0f, new DrawStyle(1.6f, 0.0f, 1, 1, null, 18), 4);
            } finally {
                host.getCanvas().restore();
            }
            return Unit.INSTANCE;
        }
    }
}
