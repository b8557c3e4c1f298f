package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The onDraw of an icon's canvas (DrawStepDispatcher's icon composables): draws the glyph of
 * IconKind number glyph in the colour, filling the draw scope.
 */
public final class ContinuationLambda implements li0, Function1 {
    public final long color;
    public final int glyph;

    public ContinuationLambda(long color, int glyph) {
        this.color = color;
        this.glyph = glyph;
    }

    @Override
    public final Object g(Object drawScope) {
        return new IconKind(this.glyph).invoke(drawScope, new ColorDefaults(this.color));
    }

    @Override
    public final Object invoke(Object drawScope) {
        return g(drawScope);
    }
}
