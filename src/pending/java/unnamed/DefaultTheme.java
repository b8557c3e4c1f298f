package unnamed;

/**
 * Light theme built once in a static initializer; every palette group is constructed in place and
 * bundled into a single ThemeParams.
 */
public abstract class DefaultTheme {
    /**
     * Assigned exactly once by the static block below, so reading it triggers the whole palette
     * construction.
     */
    public static final ThemeParams theme;

    static {
        // Named locals hold colors reused across several groups, so changing one changes every
        // slot that shares it.
        long darkGray = ColorUtils.colorOf(4281480498L);
        long darkGreenGray = ColorUtils.colorOf(4281152300L);
        // Constructor arguments are positional; inserting or reordering a color shifts every later
        // slot.
        CoreColors coreColors = new CoreColors(ColorUtils.colorOf(4289901234L), ColorUtils.colorOf(4294177779L), ColorUtils.colorOf(4294967295L), darkGreenGray, darkGray, darkGray, ColorUtils.colorOf(4291611852L), ColorUtils.colorOf(4279243784L), ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4294967295L), ColorUtils.colorOf(4294309365L), ColorUtils.colorOf(4294916096L));
        StatusColors statusColors = new StatusColors(ColorUtils.colorOf(4290035886L), ColorUtils.colorOf(4279588495L), ColorUtils.colorOf(4285422110L), ColorUtils.colorOf(4282338391L));
        long orangeRed = ColorUtils.colorOf(4294782208L);
        long green = ColorUtils.colorOf(4278759168L);
        long amber = ColorUtils.colorOf(4294946049L);
        // Floats mixed in with the colors are positional too and must stay where the MapColors
        // constructor expects them.
        MapColors mapColors = new MapColors(orangeRed, 0.3f, green, amber, ColorUtils.colorOf(4278233803L), ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4294967295L), ColorUtils.colorOf(4280325402L), ColorUtils.colorOf(4283453520L), 0.35f, 1.0f, 0.45f, ColorUtils.colorOf(4294967295L), ColorUtils.colorOf(4294967295L), ColorUtils.colorOf(4278190080L), ShadeMode.Darken, 1.3f, 0.92f, 1.0f, 0.85f);
        // argbOf takes an int while colorOf takes a long, so values are passed to whichever
        // overload matches their type.
        ActionColors actionColors = new ActionColors(ColorUtils.colorOf(4294572537L), ColorUtils.argbOf(637534208), ColorUtils.colorOf(4279640079L), ColorUtils.colorOf(4283319586L), ColorUtils.colorOf(4284706141L), ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4293585642L), ColorUtils.colorOf(4279900698L), ColorUtils.colorOf(4293397504L), ColorUtils.colorOf(4279900698L), ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4294967295L), ColorUtils.colorOf(4293397504L), ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4294939137L), ColorUtils.colorOf(4281285447L), ColorUtils.colorOf(4294967295L), 0.88f, 0.9f, 0.22f, 0.31f, 0.35f);
        long darkGreen = ColorUtils.colorOf(4279640079L);
        ControlColors controlColors = new ControlColors(darkGreen, ColorUtils.colorOf(4292421376L), ColorUtils.colorOf(4278191102L), ColorUtils.colorOf(4278190080L), darkGreen, darkGreen, darkGreen, ColorUtils.colorOf(4278233803L), darkGreen);
        // BaseTheme.theme must already be initialized here, because its state factory seeds the
        // derived one below.
        ThemeParams baseTheme = BaseTheme.theme;
        RulerColors rulerColors = new RulerColors(ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4290527999L), ColorUtils.colorOf(4293397504L), ColorUtils.colorOf(4293397504L), ColorUtils.colorOf(4294939137L), 0.27f);
        // derived from the base theme's values, overriding the given fields
        StateFactory stateFactory = StateFactory.create(baseTheme.holder.stateFactory, ColorUtils.argbOf(1810623467), ColorUtils.colorOf(4279441427L), 0L, 0.16f, ColorUtils.argbOf(436207616), ColorUtils.colorOf(4286549152L), ColorUtils.colorOf(2565931008L), 0.2f, ColorUtils.colorOf(4280667386L), 0L, ColorUtils.colorOf(4285494895L), ColorUtils.colorOf(4294967295L), 0L, ColorUtils.argbOf(1473437136), ColorUtils.colorOf(2921077788L), ColorUtils.colorOf(4282335039L), ColorUtils.colorOf(3277086286L), ColorUtils.colorOf(4294901760L), ColorUtils.colorOf(4278190080L), ColorUtils.colorOf(4294967295L), ColorUtils.colorOf(4291460329L), ColorUtils.colorOf(4294953799L), 0L, ColorUtils.colorOf(4293984256L), 0L, 0.5f, ColorUtils.argbOf(1076219130), ColorUtils.argbOf(2477306), ColorUtils.argbOf(1089536000), ColorUtils.argbOf(15794176), 20976132);
        // The two floats sit between colors and are positional like the rest.
        Layout2 layout2 = new Layout2(ColorUtils.colorOf(4289641896L), ColorUtils.colorOf(4288256409L), ColorUtils.colorOf(4285495915L), ColorUtils.colorOf(2348810240L), 0.7f, 0.3f, ColorUtils.colorOf(4294910976L), ColorUtils.colorOf(4294966785L), ColorUtils.colorOf(4278243676L));
        // Ten swatches in a fixed order; callers indexing this list depend on both the count and
        // the order.
        PaletteList paletteList = new PaletteList(ArraysKt.asList(new ColorBox[]{new ColorBox(ColorUtils.colorOf(4289738085L)), new ColorBox(ColorUtils.colorOf(4288430864L)), new ColorBox(ColorUtils.colorOf(4286206496L)), new ColorBox(ColorUtils.colorOf(4286210048L)), new ColorBox(ColorUtils.colorOf(4281236014L)), new ColorBox(ColorUtils.colorOf(4279464810L)), new ColorBox(ColorUtils.colorOf(4279197585L)), new ColorBox(ColorUtils.colorOf(4283060136L)), new ColorBox(ColorUtils.colorOf(4287314588L)), new ColorBox(ColorUtils.colorOf(4283588971L))}));
        StateHolder4 stateHolder4 = new StateHolder4(coreColors, statusColors, mapColors, actionColors, controlColors, rulerColors, stateFactory, layout2, paletteList, new Brush(ColorUtils.colorOf(4294967295L), ColorUtils.colorOf(4279704598L), 4.0f, ColorUtils.colorOf(4278190080L), 0.18f, 0.5f, 0.16f, 0.4f));
        // Marked Light even though many of the surfaces use dark colors.
        theme = new ThemeParams(ThemeMode.Light, stateHolder4);
    }
}
