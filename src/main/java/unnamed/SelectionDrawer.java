/*
 * draw wraps a Swatch in a square box of fixed size. Swatch first fills a disc in the chosen
 * colour and then strokes a ring in the tint over its edge. The ring's radius is pulled in by half
 * the stroke width, so the whole stroke lies inside the disc.
 */
package unnamed;

import kotlin.Unit;

/**
 * A colour swatch as an icon: a dot of the icon size filled with the chosen colour and ringed in
 * the icon's tint, so that a pale colour still shows on the surface.
 */
public final class SelectionDrawer {
    /**
     * In dp, used as both width and height of the box.
     */
    public static final float SWATCH_SIZE = 13.0f;
    public static final float RING_WIDTH = 1.5f;

    private SelectionDrawer() {
    }

    public static void draw(long fill, long tint, Composer composer, int changed) {
        ColorUtils.ComposableBox(SizeModifiers.size(DpUnit.INSTANCE, SWATCH_SIZE), new Swatch(fill, tint), composer, 6);
    }

    public static final class Swatch implements Transform {
        public final long fill;
        public final long tint;

        public Swatch(long fill, long tint) {
            this.fill = fill;
            this.tint = tint;
        }

        @Override
        public Object transform(Object scopeArg) {
            DrawScope scope = (DrawScope) scopeArg;
            float ring = scope.toPx(RING_WIDTH);
            // Half the smaller side, so a box that is not square still yields a whole circle.
            float radius = SizeMath.minDimension(scope.getSize()) / 2.0f;
            scope.drawCircle(this.fill, radius, scope.getCenter(), 1.0f, Fill.INSTANCE);
            // At density 2 the 13 dp box is 26 px wide, so the radius is 13 and the ring 3 px. The
            // stroke is centred at 11.5 and spans 10 to 13 px, ending flush with the disc's edge.
            scope.drawCircle(this.tint, radius - ring / 2.0f, scope.getCenter(), 1.0f, new DrawStyle(ring, 0.0f, 0, 0, null, 30));
            return Unit.INSTANCE;
        }
    }
}
