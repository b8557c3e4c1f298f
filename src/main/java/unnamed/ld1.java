/*
 * Draws an outlined ring in the theme's muted text colour, sized to the draw area.
 */
package unnamed;

import kotlin.Unit;

/**
 * A compiled drawing lambda; kind 2 (the only one made) draws a session card's mark where it has
 * no action to open: a ring in the palette's muted text colour.
 */
public final class ld1 implements Transform {
    public final va3 theme;
    public final int kind;

    public ld1(va3 theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        DrawScope scope = (DrawScope) value;
        float stroke = scope.toPx(1.5f);
        long size = scope.getSize();
        // The packed size holds the width in its high 32 bits and the height in its low 32 bits.
        // The radius is half the smaller side less the stroke. For example, at density 2 the
        // stroke is 3 px, so a 24 by 20 px area gives a radius of 10 minus 3, which is 7.
        float radius = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL))) / 2.0f - stroke;
        // theme must be a StateHolder4 at run time, because only its chrome palette is read here.
        DrawScope.drawCircle(scope, ((StateHolder4) this.theme).chrome.mutedText, radius, 0L, 1.0f, new DrawStyle(stroke, 0.0f, 0, 0, null, 30), 4);
        return Unit.INSTANCE;
    }
}
