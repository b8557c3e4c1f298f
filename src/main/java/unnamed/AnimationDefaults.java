/*
 * Holds two static defaults, created once when the class loads: a container spec and a theme-local
 * key.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final LocalThemeKey LOCAL_SPEC;
    public static final ContainerSpec DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new ContainerSpec(ColorDefaults.unspecified, true);
        LOCAL_SPEC = new LocalThemeKey(0, new ThemeDefaultFactory(4));
    }
}
