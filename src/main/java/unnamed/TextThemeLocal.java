/*
 * Pairs the TextTheme local with its default factory and wraps content so that it reads a
 * TextTheme built from a given palette.
 */
package unnamed;

/** The composition local of the sheets' text colours (TextTheme). */
public final class TextThemeLocal {
    public static final LocalThemeKey local = new LocalThemeKey(1, new TextTheme.DefaultFactory());

    private TextThemeLocal() {
    }

    /** Provides the text colours of the palette shown to content. */
    public static void provide(StateHolder4 palette, kotlin.jvm.functions.Function2 content, Composer composer) {
        // A new TextTheme is built on every call, so each composition of provide gives content the
        // colour values read from the palette at that moment; the changed flags passed on are 0.
        CompositionLocals.provide(local.provides(new TextTheme(palette)), content, composer, 0);
    }
}
