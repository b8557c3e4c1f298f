/*
 * Adds no behaviour to LocalKey; the constructor passes the default factory straight up.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local that values can be provided for (LocalKey), under the name some screens keep
 * the palette's local by (Locals.themeValues); LocalThemeKey is the kind it is made as.
 */
public abstract class ThemeKey extends LocalKey {
    public ThemeKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
