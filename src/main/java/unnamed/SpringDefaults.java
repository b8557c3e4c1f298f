/*
 * Holds one shared LocalThemeKey, built with 1 and DefaultValueLambda(16).
 */
package unnamed;

public abstract class SpringDefaults {
    public static final LocalThemeKey defaultSpec = new LocalThemeKey(1, new DefaultValueLambda(16));
}
