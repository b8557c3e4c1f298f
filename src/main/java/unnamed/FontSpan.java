/*
 * An immutable bundle of the four font inputs, read together when the font is resolved. family is
 * typed Object, and nothing is checked at construction, so null fields pass through unchanged.
 */
package unnamed;

/**
 * The font part of a text style (Compose's SpanStyle's family, weight, style and synthesis), as a
 * height-in-lines node resolves the font by. The build's styles keep no font style or synthesis,
 * so those are null (upright; synthesis left to the platform).
 */
public final class FontSpan {
    public final Object family;
    public final FontWeight weight;
    public final TextSlant slant;
    public final TextSynthesis synthesis;

    public FontSpan(Object family, FontWeight weight, TextSlant slant, TextSynthesis synthesis) {
        this.family = family;
        this.weight = weight;
        this.slant = slant;
        this.synthesis = synthesis;
    }
}
