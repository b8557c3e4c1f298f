/*
 * An immutable group of four font attributes passed around as one value; the constructor stores
 * each argument as given, nulls included, and derives nothing from them.
 */
package unnamed;

/**
 * The font part of a stretch of text's style (a span style), under the name the compiled text code
 * types it by: c the weight, d the style, e the synthesis, f the family; each null where the
 * stretch leaves it to the paragraph.
 */
public final class yu2 {
    public final ih0 c;
    public final dh0 d;
    public final eh0 e;
    public final dg0 f;

    public yu2(ih0 fontWeight, dh0 fontStyle, eh0 fontSynthesis, dg0 fontFamily) {
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
