/*
 * Builds one light-mode ThemeParams in a static initializer and exposes it as theme. Each color
 * group is assembled from literal values passed positionally into its constructor. All the groups
 * are then bundled into a StateHolder4 and paired with ColorMode.Light. The state factory is
 * seeded from AlternateTheme.theme, so AlternateTheme's class initialization runs in the middle of
 * this block. If that initialization read DefaultTheme.theme, Java's initialization rules would
 * hand it null, because this block has not yet assigned the field.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class DefaultTheme {
    /**
     * Assigned exactly once by the static block below, and every reader shares that single
     * instance.
     */
    public static final ThemeParams theme;

    static {
        // These colorOf values are kept in locals because several constructor slots below reuse
        // them, so editing one local changes every slot it fills.
        long darkGray = ColorUtils.colorOf(4281480498L);
        long darkGreenGray = ColorUtils.colorOf(4281152300L);
        // Only argument order ties each value to its ChromeColors slot. Swapping two neighbors of
        // the same type still compiles but silently swaps the colors.
        ChromeColors coreColors = new ChromeColors(ColorBuilder.fromLong(4289901234L), ColorBuilder.fromLong(4294177779L), ColorBuilder.fromLong(4294967295L), darkGreenGray, darkGray, darkGray, ColorBuilder.fromLong(4291611852L), ColorBuilder.fromLong(4279243784L), ColorBuilder.fromLong(4278190080L), ColorBuilder.fromLong(4278190080L), ColorBuilder.fromLong(4278190080L), ColorBuilder.fromLong(4294967295L), ColorBuilder.fromLong(4294309365L), ColorBuilder.fromLong(4294916096L));
        // Four status colors, bound by position like the groups around them.
        StatusColors statusColors = new StatusColors(ColorUtils.colorOf(4290035886L), ColorUtils.colorOf(4279588495L), ColorUtils.colorOf(4285422110L), ColorUtils.colorOf(4282338391L));
        long orangeRed = ColorUtils.colorOf(4294782208L);
        long green = ColorUtils.colorOf(4278759168L);
        long amber = ColorUtils.colorOf(4294946049L);
        // Floats mixed in with the colors are positional too and must stay where the ColorSchemeSet
        // constructor expects them.
        ColorSchemeSet mapColors = new ColorSchemeSet(orangeRed, 0.3f, green, amber, ColorBuilder.fromLong(4278233803L), ColorBuilder.fromLong(4278190080L), ColorBuilder.fromLong(4294967295L), ColorBuilder.fromLong(4280325402L), ColorBuilder.fromLong(4283453520L), 0.35f, 1.0f, 0.45f, ColorBuilder.fromLong(4294967295L), ColorBuilder.fromLong(4294967295L), ColorBuilder.fromLong(4278190080L), ShadeMode.Darken, 1.3f, 0.92f, 1.0f, 0.85f);
        // Seventeen colors followed by five floats. As in mapColors, the floats are bound purely
        // by position.
        MapColors actionColors = new MapColors(ColorBuilder.fromLong(4294572537L), ColorBuilder.fromInt(637534208), ColorBuilder.fromLong(4279640079L), ColorBuilder.fromLong(4283319586L), ColorBuilder.fromLong(4284706141L), ColorBuilder.fromLong(4278190080L), ColorBuilder.fromLong(4293585642L), ColorBuilder.fromLong(4279900698L), ColorBuilder.fromLong(4293397504L), ColorBuilder.fromLong(4279900698L), ColorBuilder.fromLong(4278190080L), ColorBuilder.fromLong(4294967295L), ColorBuilder.fromLong(4293397504L), ColorBuilder.fromLong(4278190080L), ColorBuilder.fromLong(4294939137L), ColorBuilder.fromLong(4281285447L), ColorBuilder.fromLong(4294967295L), 0.88f, 0.9f, 0.22f, 0.31f, 0.35f);
        long darkGreen = ColorUtils.colorOf(4279640079L);
        // darkGreen fills five of the nine ControlColors slots. It comes from the same literal as
        // the third actionColors entry, but it is built by colorOf as a separate value.
        ControlColors controlColors = new ControlColors(darkGreen, ColorUtils.colorOf(4292421376L), ColorUtils.colorOf(4278191102L), ColorUtils.colorOf(4278190080L), darkGreen, darkGreen, darkGreen, ColorUtils.colorOf(4278233803L), darkGreen);
        // AlternateTheme.theme must already be initialized here, because its state factory seeds the
        // derived one below.
        ThemeParams baseTheme = AlternateTheme.theme;
        // Five colors and then one float.
        RulerColors rulerColors = new RulerColors(ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4290527999L), ColorUtils.colorOf(4293397504L), ColorUtils.colorOf(4293397504L), ColorUtils.colorOf(4294939137L), 0.27f);
        // derived from the base theme's values, overriding the given fields
        StateFactory stateFactory = StateFactory.create(baseTheme.colors.radar, ColorBuilder.fromInt(1810623467), ColorBuilder.fromLong(4279441427L), 0L, 0.16f, ColorBuilder.fromInt(436207616), ColorBuilder.fromLong(4286549152L), ColorBuilder.fromLong(2565931008L), 0.2f, ColorBuilder.fromLong(4280667386L), 0L, ColorBuilder.fromLong(4285494895L), ColorBuilder.fromLong(4294967295L), 0L, ColorBuilder.fromInt(1473437136), ColorBuilder.fromLong(2921077788L), ColorBuilder.fromLong(4282335039L), ColorBuilder.fromLong(3277086286L), ColorBuilder.fromLong(4294901760L), ColorBuilder.fromLong(4278190080L), ColorBuilder.fromLong(4294967295L), ColorBuilder.fromLong(4291460329L), ColorBuilder.fromLong(4294953799L), 0L, ColorBuilder.fromLong(4293984256L), 0L, 0.5f, ColorBuilder.fromInt(1076219130), ColorBuilder.fromInt(2477306), ColorBuilder.fromInt(1089536000), ColorBuilder.fromInt(15794176), 20976132);
        // Track group: four colors, two floats, then three more colors.
        TrackColors layout2 = new TrackColors(ColorBuilder.fromLong(4289641896L), ColorBuilder.fromLong(4288256409L), ColorBuilder.fromLong(4285495915L), ColorBuilder.fromLong(2348810240L), 0.7f, 0.3f, ColorBuilder.fromLong(4294910976L), ColorBuilder.fromLong(4294966785L), ColorBuilder.fromLong(4278243676L));
        // Ten single-color ColorDefaults wrapped by ArraysKt.asList into a fixed-size list backed
        // by the array. Array order is the palette order.
        MarkerColors paletteList = new MarkerColors(ArraysKt.asList(new ColorDefaults[]{new ColorDefaults(ColorBuilder.fromLong(4289738085L)), new ColorDefaults(ColorBuilder.fromLong(4288430864L)), new ColorDefaults(ColorBuilder.fromLong(4286206496L)), new ColorDefaults(ColorBuilder.fromLong(4286210048L)), new ColorDefaults(ColorBuilder.fromLong(4281236014L)), new ColorDefaults(ColorBuilder.fromLong(4279464810L)), new ColorDefaults(ColorBuilder.fromLong(4279197585L)), new ColorDefaults(ColorBuilder.fromLong(4283060136L)), new ColorDefaults(ColorBuilder.fromLong(4287314588L)), new ColorDefaults(ColorBuilder.fromLong(4283588971L))}));
        // Nine prepared groups plus an inline EffectColors are passed by position, so
        // StateHolder4's parameter order decides where each group lands.
        StateHolder4 stateHolder4 = new StateHolder4(coreColors, statusColors, mapColors, actionColors, controlColors, rulerColors, stateFactory, layout2, paletteList, new EffectColors(ColorBuilder.fromLong(4294967295L), ColorBuilder.fromLong(4279704598L), 4.0f, ColorBuilder.fromLong(4278190080L), 0.18f, 0.5f, 0.16f, 0.4f));
        theme = new ThemeParams(ColorMode.Light, stateHolder4);
    }
}
