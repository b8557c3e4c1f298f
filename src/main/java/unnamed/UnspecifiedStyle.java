/*
 * A single shared instance stands for every unspecified foreground, and the private constructor
 * keeps it the only one.
 */
package unnamed;

/**
 * The foreground of a span style that sets none: no colour, no brush; merging keeps the other
 * style's foreground.
 */
public final class UnspecifiedStyle implements ValueSource2 {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    private UnspecifiedStyle() {
    }

    @Override
    public float getAlpha() {
        // NaN rather than 0 or 1, so this alpha cannot be taken for a set one.
        return Float.NaN;
    }

    /** The colour: unspecified. */
    @Override
    public long getDuration() {
        return ColorDefaults.unspecified;
    }

    @Override
    public Brush getBrush() {
        return null;
    }
}
