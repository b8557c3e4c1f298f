/*
 * Fills the whole draw area with a rounded rectangle in the highlight's background colour, with
 * padding converted to pixels as the corner radius.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws behind a part of the selectable list panel, by kind. Kind 2 is the chosen item's details:
 * a rounded card in the highlight's background colour, its corners padding wide, behind them.
 */
public final class PathRefPathCmdsTransform implements Transform {
    public final float padding;
    public final PanelColors highlight;
    public final int kind;

    public PathRefPathCmdsTransform(float padding, PanelColors highlight, int kind) {
        this.padding = padding;
        this.highlight = highlight;
        this.kind = kind;
    }

    @Override
    public Object transform(Object scope) {
        // The switch has only a default branch, so every kind value draws the same card.
        switch (this.kind) {
            default:
                // The argument must be a DrawScope; any other object fails the cast with
                // ClassCastException.
                DrawScope draw = (DrawScope) scope;
                float radius = draw.toPx(this.padding);
                // The radius is packed for both x and y, so the corners are circular; offset 0 and
                // the full size cover the entire scope.
                draw.drawRoundRect(this.highlight.background, 0L, draw.getSize(), Meters.pack(radius, radius), Fill.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
