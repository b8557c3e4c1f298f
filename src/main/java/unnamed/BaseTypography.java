/*
 * Builds the fifteen text styles of the type scale once, as constants. Each is made through style,
 * which sets only size, weight, letter spacing and line height. Every other attribute stays unset,
 * so the styles they merge with can supply it.
 */
package unnamed;

/**
 * The standard type scale: for each role its size and line height (sp), letter spacing (sp) and
 * weight.
 */
public final class BaseTypography {
    /**
     * Example: 57sp text on 64sp lines, with letters 0.25sp closer together; this is the only
     * negative letter spacing in the scale.
     */
    public static final TextStyleHolder DISPLAY_LARGE = style(57, 64, -0.25, FontWeight.Normal);
    public static final TextStyleHolder DISPLAY_MEDIUM = style(45, 52, 0.0, FontWeight.Normal);
    public static final TextStyleHolder DISPLAY_SMALL = style(36, 44, 0.0, FontWeight.Normal);
    public static final TextStyleHolder HEADLINE_LARGE = style(32, 40, 0.0, FontWeight.Normal);
    public static final TextStyleHolder HEADLINE_MEDIUM = style(28, 36, 0.0, FontWeight.Normal);
    public static final TextStyleHolder HEADLINE_SMALL = style(24, 32, 0.0, FontWeight.Normal);
    public static final TextStyleHolder TITLE_LARGE = style(22, 28, 0.0, FontWeight.Normal);
    /**
     * From this title size down, titles switch to Medium weight and positive letter spacing.
     */
    public static final TextStyleHolder TITLE_MEDIUM = style(16, 24, 0.15, FontWeight.Medium);
    public static final TextStyleHolder TITLE_SMALL = style(14, 20, 0.1, FontWeight.Medium);
    public static final TextStyleHolder BODY_LARGE = style(16, 24, 0.5, FontWeight.Normal);
    public static final TextStyleHolder BODY_MEDIUM = style(14, 20, 0.25, FontWeight.Normal);
    public static final TextStyleHolder BODY_SMALL = style(12, 16, 0.4, FontWeight.Normal);
    /**
     * Has the same values as TITLE_SMALL but is a separate object.
     */
    public static final TextStyleHolder LABEL_LARGE = style(14, 20, 0.1, FontWeight.Medium);
    public static final TextStyleHolder LABEL_MEDIUM = style(12, 16, 0.5, FontWeight.Medium);
    /**
     * The smallest size in the scale, but it keeps the 16sp line height of the 12sp styles above
     * it.
     */
    public static final TextStyleHolder LABEL_SMALL = style(11, 16, 0.5, FontWeight.Medium);

    /**
     * No instances are made; only the style constants are used.
     */
    private BaseTypography() {
    }

    /**
     * A style of the given size, line height, letter spacing and weight; the rest is left to the
     * styles it merges with.
     */
    private static TextStyleHolder style(int size, int lineHeight, double letterSpacing, FontWeight weight) {
        // Only size (bit 1), weight (bit 2), letter spacing (bit 7) and line height (bit 17) are given.
        return new TextStyleHolder(0L, TextUnits.fromInt(size), weight, null, TextUnits.fromDouble(letterSpacing), 0, TextUnits.fromInt(lineHeight), 16646009);
    }
}
