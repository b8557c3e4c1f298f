package unnamed;

/**
 * A text in a given style and colour (TextComposableKt.text with the style's own size and weight).
 * Bits of mask leave arguments at their defaults: 4 the modifier, 16 maxLines (no limit).
 */
public final class TextLayoutKt {
    private TextLayoutKt() {
    }

    public static void text(String text, long color, ComposeModifier modifier, TextStyleHolder style, int maxLines, Composer composer, int changed, int mask) {
        if ((mask & 4) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((mask & 16) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        TextComposableKt.text(text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, maxLines, 0, style, composer, changed, 0,
                16 | 64 | 256 | 512 | 1024 | 2048 | (1 << 12) | (1 << 13) | (1 << 15));
    }
}
