/*
 * Forwards every argument of the text call, in the same order, to TextComposableKt.text. changed,
 * changed1 and mask pass through untouched, so the callee decides which parameters use their
 * defaults.
 */
package unnamed;

/**
 * The text (TextComposableKt.text) under the name the compiled screens call it by.
 */
public final class i23 {
    private i23() {
    }

    public static void b(String text, ComposeModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textDecoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleHolder style, Composer composer, int changed, int changed1, int mask) {
        TextComposableKt.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
