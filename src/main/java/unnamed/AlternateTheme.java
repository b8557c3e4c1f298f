/*
 * Builds the dark ThemeParams once, when the class is first initialized, and publishes it through
 * the final static field theme. The initializer creates ten colour groups from literal values and
 * passes them positionally, in a fixed order, to StateHolder4, which ThemeParams pairs with
 * ColorMode.Dark. A few locals (mutedGreen, red, amber) are reused across groups, so those slots
 * always share one colour. Apart from the ColorBuilder.fromLong conversions nothing is computed,
 * and the class is abstract, so it is not instantiated directly.
 */
package unnamed;

import java.util.Arrays;

/**
 * Dark theme built once in a static initializer. It is listed before the light theme and its radar
 * group is the base the light theme's radar group is derived from, so it must not read
 * DefaultTheme.
 */
public abstract class AlternateTheme {
    /**
     * Assigned exactly once, at the end of the static block; a read made while that block is still
     * running, such as one reached through a circular static reference, would see null.
     */
    public static final ThemeParams theme;

    static {
        // Shared by one map slot and five control slots; changing it recolours all six together.
        long mutedGreen = ColorBuilder.fromLong(0xFFD6E8C8L);
        // Every group constructor takes its values by position, so swapping two colour arguments
        // still compiles; keep the order each constructor defines.
        ChromeColors chrome = new ChromeColors(ColorBuilder.fromLong(0xFF5A605AL), ColorBuilder.fromLong(0xFF121512L),
                ColorBuilder.fromLong(0xFF1B1F1BL), ColorBuilder.fromLong(0xFFE3E8E1L), ColorBuilder.fromLong(0xFFF2F5F0L),
                ColorBuilder.fromLong(0xFFC4CBC2L), ColorBuilder.fromLong(0xFF2C322BL), ColorBuilder.fromLong(0xFFA8D08DL),
                ColorBuilder.fromLong(0xFFD3DCD1L), ColorBuilder.fromLong(0xFF000000L), ColorBuilder.fromLong(0xFF000000L),
                ColorBuilder.fromLong(0xFF0F1A08L), ColorBuilder.fromLong(0xFF242924L), ColorBuilder.fromLong(0xFFFF6B4AL));
        StatusColors status = new StatusColors(ColorBuilder.fromLong(0xFF5B6656L), ColorBuilder.fromLong(0xFF6FA8DCL),
                ColorBuilder.fromLong(0xFFD9B44AL), ColorBuilder.fromLong(0xFF9FB0BFL));
        // Reused across groups: red appears in accent, map, ruler and radar, and amber in map and
        // ruler.
        long red = ColorBuilder.fromLong(0xFFFF5A3CL);
        long amber = ColorBuilder.fromLong(0xFFFFA63DL);
        // Colours, floats and the ShadeMode.Lighten constant are interleaved here; a colour passed
        // where a float is expected still compiles, because Java widens long to float, so match
        // the slots by position.
        ColorSchemeSet accent = new ColorSchemeSet(red, 0.3f, ColorBuilder.fromLong(0xFF3DDC4AL),
                ColorBuilder.fromLong(0xFFFFC233L), ColorBuilder.fromLong(0xFF33C6E0L), ColorBuilder.fromLong(0xFF000000L),
                ColorBuilder.fromLong(0xFFFFFFFFL), ColorBuilder.fromLong(0xFF3FAF37L), ColorBuilder.fromLong(0xFF5A5F5AL), 0.35f,
                1.0f, 0.45f, ColorBuilder.fromLong(0xFFFFFFFFL), ColorBuilder.fromLong(0xFFFFFFFFL),
                ColorBuilder.fromLong(0xFF000000L), ShadeMode.Lighten, 1.3f, 0.92f, 1.0f, 0.85f);
        // Twenty-two positional arguments, the last five of them floats; mutedGreen, red and amber
        // each fill slots here too.
        MapColors map = new MapColors(ColorBuilder.fromLong(0xFF141814L), ColorBuilder.fromLong(0x33FFFFFFL), mutedGreen,
                ColorBuilder.fromLong(0xFFC9B77AL), ColorBuilder.fromLong(0xFF9AA893L), ColorBuilder.fromLong(0xFFFFFFFFL),
                ColorBuilder.fromLong(0xFF1A1A1AL), ColorBuilder.fromLong(0xFFE6E6E6L), red, ColorBuilder.fromLong(0xFFE6E6E6L),
                ColorBuilder.fromLong(0xFFFFFFFFL), ColorBuilder.fromLong(0xFF1A1A1AL), red, ColorBuilder.fromLong(0xFFFFFFFFL),
                amber, ColorBuilder.fromLong(0xFF5C7A96L), ColorBuilder.fromLong(0xFFFFFFFFL), 0.88f, 0.9f, 0.22f, 0.31f,
                0.35f);
        ControlColors controls = new ControlColors(mutedGreen, ColorBuilder.fromLong(0xFFFF6A4AL),
                ColorBuilder.fromLong(0xFF7A8CFFL), ColorBuilder.fromLong(0xFFFFFFFFL), mutedGreen, mutedGreen, mutedGreen,
                ColorBuilder.fromLong(0xFF33C6E0L), mutedGreen);
        // red fills two slots and amber one; the trailing float is the group's only non-colour
        // value.
        RulerColors ruler = new RulerColors(ColorBuilder.fromLong(0xFFFFFFFFL), ColorBuilder.fromLong(0xFFD08CFFL), red, red,
                amber, 0.27f);
        // Every radar field is given here: the light theme keeps five of them (tick, border,
        // bearing line, moon and self) from this group. The compass's letters and texts are light
        // on a halo of the dark surface, the red N opaque so that it reads there too.
        StateFactory radar = new StateFactory(ColorBuilder.fromLong(0x6B2A2F2AL), ColorBuilder.fromLong(0xFF0E120EL),
                ColorBuilder.fromLong(0xFF8A948AL), 0.16f, ColorBuilder.fromLong(0x40000000L), ColorBuilder.fromLong(0xFF8E9BB0L),
                red, 0.2f, ColorBuilder.fromLong(0xFF4FD3FFL), ColorBuilder.fromLong(0xFF8A948AL),
                ColorBuilder.fromLong(0xFF9AA39AL), ColorBuilder.fromLong(0xFF1A1A1AL), ColorBuilder.fromLong(0xFF7F7F7FL),
                ColorBuilder.fromLong(0x57D2DDD0L), ColorBuilder.fromLong(0xAEE0E0E0L), ColorBuilder.fromLong(0xFF4A4F4AL),
                ColorBuilder.fromLong(0xC3C9D3C4L), red, ColorBuilder.fromLong(0xFF000000L), ColorBuilder.fromLong(0xFF1B1F1BL),
                ColorBuilder.fromLong(0xFFD59BEEL), ColorBuilder.fromLong(0xFFFFCB47L), ColorBuilder.fromLong(0xFFCFD8E3L), red,
                ColorBuilder.fromLong(0xFFFFFFFFL), 0.5f, ColorBuilder.fromLong(0x404FD3FFL), ColorBuilder.fromLong(0x004FD3FFL),
                ColorBuilder.fromLong(0x40FF5A3CL), ColorBuilder.fromLong(0x00FF5A3CL));
        // Floats sit among the colours here too, in the fifth and sixth positions.
        TrackColors track = new TrackColors(ColorBuilder.fromLong(0xFF7F8F79L), ColorBuilder.fromLong(0xFF8A8A8AL),
                ColorBuilder.fromLong(0xFF9AA596L), ColorBuilder.fromLong(0x8C000000L), 0.7f, 0.3f,
                ColorBuilder.fromLong(0xFFFF4A2AL), ColorBuilder.fromLong(0xFFFFF04AL), ColorBuilder.fromLong(0xFF3DE37FL));
        // The same ten swatch slots as the light theme, lighter so they read on dark surfaces.
        MarkerColors marker = new MarkerColors(Arrays.asList(new ColorDefaults(ColorBuilder.fromLong(0xFFE0709AL)),
                new ColorDefaults(ColorBuilder.fromLong(0xFFD9804AL)), new ColorDefaults(ColorBuilder.fromLong(0xFFC49A5CL)),
                new ColorDefaults(ColorBuilder.fromLong(0xFFD4B23AL)), new ColorDefaults(ColorBuilder.fromLong(0xFF6CC46CL)),
                new ColorDefaults(ColorBuilder.fromLong(0xFF4DBFB3L)), new ColorDefaults(ColorBuilder.fromLong(0xFF5AA8DBL)),
                new ColorDefaults(ColorBuilder.fromLong(0xFF8C90E8L)), new ColorDefaults(ColorBuilder.fromLong(0xFFC47AD4L)),
                new ColorDefaults(ColorBuilder.fromLong(0xFF93A4AEL))));
        // The effect colour is the halo under the map's lines, dots and the ruler's lengths: the dark surface, as
        // Light's is its white one, so the light marks read on it (white on white read 1:1).
        EffectColors effect = new EffectColors(ColorBuilder.fromLong(0xFF1B1F1BL), ColorBuilder.fromLong(0xFFE8EDE6L), 4.0f,
                ColorBuilder.fromLong(0xFF000000L), 0.3f, 0.5f, 0.24f, 0.4f);
        // Built last, once all ten groups exist, so the field is only ever set to a complete
        // theme; the marker list from Arrays.asList is fixed-size, so its entries can be replaced
        // but not added to.
        theme = new ThemeParams(ColorMode.Dark,
                new StateHolder4(chrome, status, accent, map, controls, ruler, radar, track, marker, effect));
    }
}
