/*
 * Declares composition keys whose default is a Missing factory, so there is no fallback value:
 * reading one with nothing provided calls Missing.invoke, which throws IllegalStateException
 * naming the local. Each key gets its own Missing instance carrying the name it reports.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composition locals of the UI that layouts and input read: the density, the layout direction
 * and the view configuration. The owner view provides them; reading one where nothing provides it
 * fails.
 */
public final class LocalDensity {
    /**
     * Declared as CompositionKey although each is built as a LocalThemeKey.
     */
    public static final CompositionKey CURRENT = new LocalThemeKey(1, new Missing("LocalDensity"));
    public static final CompositionKey LAYOUT_DIRECTION = new LocalThemeKey(1, new Missing("LocalLayoutDirection"));
    /** The view configuration: touch slop and gesture timeouts. */
    public static final CompositionKey viewConfiguration = new LocalThemeKey(1, new Missing("LocalViewConfiguration"));
    /** The window's size (CachedState), read once and then kept as a state. */
    /** The font resolver text is measured with (Compose's LocalFontFamilyResolver): the owner view's TextCache. */
    public static final CompositionKey fontResolver = new LocalThemeKey(1, new Missing("LocalFontFamilyResolver"));
    public static final CompositionKey WINDOW_SIZE = new LocalThemeKey(1, new Missing("LocalWindowInfo"));

    private LocalDensity() {
    }

    /**
     * The default of a local that must be provided.
     */
    public static final class Missing implements Function0 {
        /**
         * Used only to build the error message.
         */
        final String name;

        public Missing(String name) {
            this.name = name;
        }

        @Override
        public Object invoke() {
            // For CURRENT the message reads "CompositionLocal LocalDensity not present".
            throw new IllegalStateException("CompositionLocal " + this.name + " not present");
        }
    }
}
