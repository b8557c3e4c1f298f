/*
 * Copies two colour longs out of a palette at construction into an immutable Colors pair, so a
 * TextTheme keeps those values even if the palette is replaced later. TextThemeLocal builds one
 * for each palette it provides, and DefaultFactory builds one from DefaultTheme.theme.colors when
 * nothing is provided.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The colours the history's sheets write their warnings and accents in, taken from the palette
 * (StateHolder4): a warning in its amber, an accent in its primary. The session screens provide
 * it for the palette they show (TextThemeLocal.local); elsewhere it is the default palette's.
 */
public final class TextTheme {
    public final Colors colors;

    public TextTheme(StateHolder4 palette) {
        // Order matters here: warning is the first Colors argument and accent the second, and
        // because both are longs a swap would still compile.
        this.colors = new Colors(palette.accent.amber, palette.chrome.primary);
    }

    public static final class Colors {
        public final long warning;
        public final long accent;

        public Colors(long warning, long accent) {
            this.warning = warning;
            this.accent = accent;
        }
    }

    /** The default palette's, for content shown outside the session screens. */
    public static final class DefaultFactory implements Function0 {
        @Override
        public Object invoke() {
            // A new TextTheme is built each time the default is asked for.
            return new TextTheme(DefaultTheme.theme.colors);
        }
    }
}
