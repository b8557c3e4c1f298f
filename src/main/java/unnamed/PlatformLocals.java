/*
 * Holds the composition keys as static constants, so that providers and readers share the same key
 * objects; the class has no instances.
 */
package unnamed;

/**
 * The composition locals of the Android platform that the owner view provides: the view itself,
 * its context and configuration. density is the density local under the name some callers give
 * it.
 */
public final class PlatformLocals {
    /**
     * Each key's default is a LocalDensity.Missing carrying the local's name.
     */
    public static final CompositionKey LOCAL_VIEW = new LocalThemeKey(1, new LocalDensity.Missing("LocalView"));
    public static final CompositionKey CONTEXT = new LocalThemeKey(1, new LocalDensity.Missing("LocalContext"));
    /** The configuration's local is the first commit's (CompositionLocalHelper.primaryLocal, as the session map reads it). */
    public static final CompositionKey CONFIGURATION = CompositionLocalHelper.primaryLocal;
    public static final CompositionKey density = LocalDensity.CURRENT;

    private PlatformLocals() {
    }
}
