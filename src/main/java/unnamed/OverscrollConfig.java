/*
 * Holds the overscroll glow settings and the composition local they are read from. The local's
 * default factory builds a new configuration, so a tree that provides nothing still gets a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * How overscroll is shown where no other configuration is provided (Compose's
 * OverscrollConfiguration): the glow's colour and the padding the effect is drawn inside.
 */
public final class OverscrollConfig {
    /** The composition local the configuration is read from; a grey glow and no padding by default. */
    public static final LocalThemeKey LOCAL = new LocalThemeKey(1, new Default());

    /**
     * Packed colour value, in the same long form that ColorBuilder.fromLong returns.
     */
    public final long glowColor;
    public final PaddingValues drawPadding;

    public OverscrollConfig(long glowColor, PaddingValues drawPadding) {
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    /** The configuration used when none is provided. */
    public static final class Default implements Function0 {
        @Override
        public Object invoke() {
            // Each call builds a fresh configuration with a fresh zero PaddingValues. fromLong
            // converts the literal into the colour form that glowColor holds.
            return new OverscrollConfig(ColorBuilder.fromLong(0xff666666L), new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f));
        }
    }
}
