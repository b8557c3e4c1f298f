/*
 * Paints a card in a fixed order so each layer covers the one before: the fill, then the border,
 * then a patch of background behind the label, then the label text. Moving the patch before the
 * border would let the border show through the label.
 */
package unnamed;

import kotlin.Unit;

/**
 * The drawing behind a summary card (ComposeUtilsKt.SummaryCard): its background with rounded
 * corners, a border in borderColor, and its label on the top border, in textColor on the
 * background's colour so the border stops short of it.
 */
public final class mt1 implements Transform {
    public final long borderColor;
    public final TextLayoutFactory textMeasurer;
    public final String label;
    public final long background;
    public final long textColor;

    public mt1(long borderColor, TextLayoutFactory textMeasurer, String label, long background, long textColor) {
        this.borderColor = borderColor;
        this.textMeasurer = textMeasurer;
        this.label = label;
        this.background = background;
        this.textColor = textColor;
    }

    @Override
    public Object transform(Object value) {
        DrawScope scope = (DrawScope) value;
        float corner = scope.toPx(8.0f);
        // Packing the same value for both axes gives circular corners with an 8 dp radius.
        long radii = Meters.pack(corner, corner);
        float stroke = scope.toPx(1.0f);
        // The fill goes first so that the border and the label draw on top of it.
        DrawScope.drawRoundRect(scope, this.background, 0L, 0L, radii, null, 2 | 4 | 16);
        DrawScope.drawRoundRect(scope, this.borderColor, 0L, 0L, radii, new DrawStyle(stroke, 0.0f, 0, 0, null, 30), 2 | 4);
        // The label is laid out at 11 sp in textColor, and its measured width and height size the
        // patch below.
        TextLayout layout = TextLayoutFactory.layout(this.textMeasurer, this.label,
                new TextStyleHolder(this.textColor, TextUnits.sp(11), null, null, 0L, 0, 0L, 4 | 32 | 128 | 32768 | 131072), 0);
        float inset = scope.toPx(10.0f);
        float gap = scope.toPx(3.0f);
        // A negative top centres the text on the card's top edge, where the border runs, with half
        // of it above the edge and half below.
        float labelTop = -layout.getHeight() / 2.0f;
        // The patch starts one gap before the text and is two gaps wider, so it masks the border
        // under the label. For example, text 40 px wide with a 3 px gap covers 46 px starting at
        // inset minus 3.
        DrawScope.drawRect(scope, this.background, Meters.pack(inset - gap, labelTop), Meters.pack(layout.getWidth() + 2 * gap, layout.getHeight()),
                1.0f, null, 16);
        // The text is drawn last and at inset, inside the patch, so it sits on the background
        // colour.
        layout.draw(scope, this.textColor, Meters.pack(inset, labelTop), 1.0f);
        return Unit.INSTANCE;
    }
}
