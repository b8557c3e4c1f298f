package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composition locals of the UI that layouts read: the density and the layout direction. The
 * owner view provides them; reading one where nothing provides it fails.
 */
public final class LocalDensity {
    public static final CompositionKey CURRENT = new LocalThemeKey(1, new Missing("LocalDensity"));
    public static final CompositionKey LAYOUT_DIRECTION = new LocalThemeKey(1, new Missing("LocalLayoutDirection"));

    private LocalDensity() {
    }

    /**
     * The default of a local that must be provided.
     */
    public static final class Missing implements Function0 {
        final String name;

        public Missing(String name) {
            this.name = name;
        }

        @Override
        public Object invoke() {
            throw new IllegalStateException("CompositionLocal " + this.name + " not present");
        }
    }
}
