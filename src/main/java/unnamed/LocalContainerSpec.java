/*
 * One static key, built with first argument 1 and a ThemeDefaultFactory(4) default.
 */
package unnamed;

/**
 * The composition local of the indication that pressable content shows: the ripple.
 */
public abstract class LocalContainerSpec {
    public static final LocalThemeKey LOCAL = new LocalThemeKey(1, new ThemeDefaultFactory(4));
}
