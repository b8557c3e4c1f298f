/*
 * Invoked as a Transform with a draw scope, it draws one icon glyph in a fixed colour. Its
 * protected no-argument constructor lets subclasses reuse the type while overriding transform with
 * their own work.
 */
package unnamed;

/**
 * The onDraw of an icon's canvas (DrawStepDispatcher's icon composables): draws the glyph of
 * IconKind number glyph in the colour, filling the draw scope. The screens' modifier blocks
 * (HolderLambda, StateSetterLambda) are one-argument blocks of this type too: they extend it and
 * do their own job in transform.
 */
public class ContinuationLambda implements Transform {
    public final long color;
    public final int glyph;

    public ContinuationLambda(long color, int glyph) {
        this.color = color;
        this.glyph = glyph;
    }

    /** For the blocks that extend this one with their own job: they draw no icon. */
    protected ContinuationLambda() {
        this(0L, 0);
    }

    @Override
    public Object transform(Object drawScope) {
        // A new IconKind for the glyph number and a new colour wrapper are built on every call,
        // then applied to the draw scope; whatever that draw returns becomes the result.
        return new IconKind(this.glyph).invoke(drawScope, new ColorDefaults(this.color));
    }
}
