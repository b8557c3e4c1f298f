/*
 * Creates one LocalThemeKey whose default comes from CurrentTheme.theme and publishes it under
 * nine field names. All of them are the same object, so a value provided through any name is seen
 * by readers of every other.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composition local of the texts (a ThemeHolder), under the names its readers give it.
 * TrackingContent.renderSection provides the bundle of the chosen language around all content;
 * where none is provided, the current bundle is read.
 */
public class ThemeKeyA {
    public static final LocalThemeKey KEY = new LocalThemeKey(1, new CurrentBundle());
    public static final LocalThemeKey key = KEY;
    public static final LocalThemeKey Key = KEY;
    public static final LocalThemeKey CURRENT = KEY;
    public static final LocalThemeKey current = KEY;
    public static final LocalThemeKey LOCAL = KEY;
    public static final LocalThemeKey local = KEY;
    public static final LocalThemeKey LocalResourceHost = KEY;
    public static final LocalThemeKey a = KEY;

    /** The local's default: the bundle in use outside composition. */
    public static final class CurrentBundle implements Function0 {
        @Override
        public Object invoke() {
            // CurrentTheme.theme is read each time the factory is invoked, not when KEY is
            // created.
            return CurrentTheme.theme;
        }
    }
}
