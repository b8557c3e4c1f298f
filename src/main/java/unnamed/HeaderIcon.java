/*
 * Draws one of two header glyphs: invoke takes the draw scope and a colour, unpacks the colour's
 * long value and strokes the path that kind selects.
 */
package unnamed;

import kotlin.Unit;

/**
 * The glyphs a card header offers besides its close cross, stroked on the icons' 24 grid in the
 * colour given: 0 info (a ring with an i), 1 help (a ring with a question mark).
 */
public final class HeaderIcon implements ComposableSlot {
    public final int kind;

    public HeaderIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope, Object color) {
        i70 scope = (i70) drawScope;
        long value = ((ColorDefaults) color).value;
        // Only kind 0 picks the info glyph; every other value, not just 1, falls through to the
        // help glyph.
        switch (this.kind) {
            case 0:
                AlignmentDefaults.drawIconPath(scope, value, "M12 3a9 9 0 1 0 0 18a9 9 0 1 0 0-18M12 11v6M12 7.5v.5");
                break;
            default:
                AlignmentDefaults.drawIconPath(scope, value, "M12 3a9 9 0 1 0 0 18a9 9 0 1 0 0-18M9.5 9.5a2.5 2.5 0 1 1 3.5 2.3c-.6.3-1 .8-1 1.5v.7M12 16.5v.5");
                break;
        }
        return Unit.INSTANCE;
    }
}
