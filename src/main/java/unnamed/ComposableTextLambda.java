/*
 * Restart lambda for a text composable: it holds every argument of one TextComposableKt.Text call
 * and, when the composer invokes it with itself, repeats that call with the same values. Only the
 * flag words are recomputed between calls, so recomposition reuses the captured text, styling and
 * layout settings unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableTextLambda implements Function2 {
    public final String text;
    public final ComposeModifier modifier;
    public final long fontSize;
    public final long letterSpacing;
    public final FontWeight fontFamily;
    public final long lineHeight;
    public final Object textAlign;
    public final TextAlignment textDecoration;
    public final long background;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final TextStyleHolder style;
    /**
     * flags and changedFlags are bit words for the composer; extraFlags is forwarded untouched on
     * every call.
     */
    public final int flags;
    public final int changedFlags;
    public final int extraFlags;

    public ComposableTextLambda(String text, ComposeModifier modifier, long fontSize, long letterSpacing,
                         FontWeight fontFamily, long lineHeight, Object textAlign,
                         TextAlignment textDecoration, long background, int maxLines,
                         boolean softWrap, int overflow, int minLines, TextStyleHolder style,
                         int flags, int changedFlags, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.textDecoration = textDecoration;
        this.background = background;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.style = style;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object sourceInformationMarker) {
        Composer composer = (Composer) obj;
        ((Integer) sourceInformationMarker).getClass();
        // The low bit of flags is set before spreadBits, while changedFlags goes through
        // spreadBits as captured.
        int newFlags = ComposeUtils.spreadBits(flags | 1);
        int newChangedFlags = ComposeUtils.spreadBits(changedFlags);
        TextComposableKt.Text(text, modifier, fontSize, letterSpacing, this.fontFamily, lineHeight,
                textAlign, textDecoration, background, maxLines, this.softWrap, overflow, minLines,
                style, composer, newFlags, newChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
