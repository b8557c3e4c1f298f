/*
 * Turns a Float into a padding update. PaddingUpdates.applyPadding receives the value in one of
 * four positions chosen by edge, zeros in the other three, and an int constant specific to that
 * edge. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PaddingSetter implements Transform {
    public final int edge;
    public final StyleEditor editor;
    public final StyleTarget target;
    public final PaddedStyle style;

    public PaddingSetter(StyleEditor editor, StyleTarget target, PaddedStyle style, int i) {
        this.edge = i;
        this.editor = editor;
        this.target = target;
        this.style = style;
    }

    @Override
    public final Object transform(Object obj) {
        Unit result = Unit.INSTANCE;
        // A null argument throws on unboxing, and a non-Float argument throws ClassCastException.
        Float f = (Float) obj;
        // Edges 0, 1 and 2 select the first, second and third positions, and any other value
        // selects the fourth. Example: edge 2 with 4.5 passes (0, 0, 4.5, 0) and 88.
        switch (edge) {
            case 0: {
                float floatValue = f;
                PaddingUpdates.applyPadding(this.editor, target, style, floatValue, 0.0f, 0.0f, 0.0f, 112);
                return result;
            }
            case 1: {
                float floatValue = f;
                PaddingUpdates.applyPadding(this.editor, target, style, 0.0f, floatValue, 0.0f, 0.0f, 104);
                return result;
            }
            case 2: {
                float floatValue = f;
                PaddingUpdates.applyPadding(this.editor, target, style, 0.0f, 0.0f, floatValue, 0.0f, 88);
                return result;
            }
            default: {
                float floatValue = f;
                PaddingUpdates.applyPadding(this.editor, target, style, 0.0f, 0.0f, 0.0f, floatValue, 56);
                return result;
            }
        }
    }
}
