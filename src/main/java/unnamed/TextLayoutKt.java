/*
 * Thin wrappers over TextComposableKt.text. text fills in defaults from the mask and passes a
 * fixed mask of its own. highlightedText wraps the modifier in a tinted, rounded background and
 * padding, then clears the mask bits so that modifier and the caller's maxLines survive.
 * resolveDefaults copies a style, filling in only size and weight.
 */
package unnamed;

/**
 * A text in a given style and colour (TextComposableKt.text with the style's own size and weight).
 * Bits of mask leave arguments at their defaults: 4 the modifier, 16 maxLines (no limit).
 */
public final class TextLayoutKt {
    private TextLayoutKt() {
    }

    public static void text(String text, long color, ComposeModifier modifier, TextStyleHolder style, int maxLines, Composer composer, int changed, int mask) {
        // A null modifier is treated like an unset one.
        if ((mask & 4) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((mask & 16) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        TextComposableKt.text(text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, maxLines, 0, style, composer, changed, 0,
                16 | 64 | 256 | 512 | 1024 | 2048 | (1 << 12) | (1 << 13) | (1 << 15));
    }

    /** The background of highlighted text: its colour at this alpha, rounded by RADIUS dp (ui's). */
    public static final float HIGHLIGHT_ALPHA = 0.14f;
    public static final float HIGHLIGHT_RADIUS = 4.0f;
    public static final float HIGHLIGHT_PADDING = 4.0f;

    /**
     * The text on a faint background of its own colour; the maxLines given is kept (the value
     * rows pass 1).
     */
    public static void highlightedText(String text, long color, ComposeModifier modifier, TextStyleHolder style, int maxLines, Composer composer, int changed, int mask) {
        ComposeModifier base = (mask & 4) != 0 || modifier == null ? DpUnit.INSTANCE : modifier;
        ComposeModifier highlighted = Paddings.padding(DrawModifiers.background(base, ColorDefaults.withAlpha(HIGHLIGHT_ALPHA, color),
                ShapeDefaults.sizeShape(HIGHLIGHT_RADIUS)), HIGHLIGHT_PADDING, 0.0f);
        // Bits 4 and 16 are cleared so that text keeps the highlighted modifier and this maxLines
        // instead of putting its defaults in their place.
        text(text, color, highlighted, style, maxLines, composer, changed, mask & ~(4 | 16));
    }

    /**
     * The style with Compose's defaults for what it leaves unset, as text is measured with it: 14 sp and the normal
     * weight. The build's styles keep no text direction, so the layout direction changes nothing here.
     */
    public static TextLayoutRequest resolveDefaults(TextLayoutRequest style, LayoutDirection layoutDirection) {
        TextStyleHolder holder = (TextStyleHolder) style;
        // A size or weight the style leaves unset gets 14 sp or the normal weight, and
        // layoutDirection is not read.
        long fontSize = TextUnits.isSpecified(holder.fontSize) ? holder.fontSize : TextUnits.sp(14);
        FontWeight weight = holder.fontWeight != null ? holder.fontWeight : FontWeight.Normal;
        // Every value but the size and the weight is kept from the style (mask bits of TextStyleHolder.copy).
        return TextStyleHolder.copy(holder, 0L, fontSize, weight, null, 0L, 0L, null, null, 1 | 32 | 128 | 131072 | 524288 | 1048576);
    }
}
