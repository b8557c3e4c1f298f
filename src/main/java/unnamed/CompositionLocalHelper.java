/*
 * Holds shared LocalThemeKey constants and a helper that fails lookups of an absent local. Each
 * key is built from an int and a DefaultValueFactory that carries its own number.
 */
package unnamed;

public abstract class CompositionLocalHelper {

    /**
     * primaryLocal is the only key built with 0 as its first argument; the other five keys pass 1.
     */
    public static final LocalThemeKey primaryLocal =
            new LocalThemeKey(0, new DefaultValueFactory(2));

    public static final LocalThemeKey secondaryLocal =
            new LocalThemeKey(1, new DefaultValueFactory(3));

    public static final LocalThemeKey localsMap =
            new LocalThemeKey(1, new DefaultValueFactory(7));

    public static final LocalThemeKey tertiaryLocal =
            new LocalThemeKey(1, new DefaultValueFactory(4));

    public static final LocalThemeKey quaternaryLocal =
            new LocalThemeKey(1, new DefaultValueFactory(5));

    public static final LocalThemeKey quinaryLocal =
            new LocalThemeKey(1, new DefaultValueFactory(6));

    /**
     * Always throws, so for "Theme" the message is "CompositionLocal Theme not present". It is
     * declared void, so a caller still needs its own return or throw after the call.
     */
    public static final void throwNotPresent(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }

}
