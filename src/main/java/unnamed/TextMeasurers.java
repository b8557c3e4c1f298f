/*
 * Gives a composition one TextLayoutFactory and keeps it as a remembered value. A new factory,
 * with a fresh TextCache, is built only when the context, density, layout direction or cache size
 * differs from the last composition, or on the first one. The two shorter entry points ask for the
 * default size of 8.
 */
package unnamed;

import android.content.Context;

/**
 * A text measurer for the composition: it lays text out in the composition's density and
 * direction with the app's fonts, keeping the last layouts it made. It is made again when one of
 * those changes.
 */
public class TextMeasurers {
    /** How many text layouts a measurer keeps when the caller does not say. */
    public static final int DEFAULT_CACHE_SIZE = 8;

    protected TextMeasurers() {
    }

    /**
     * Bit 0 of mask leaves the cache size at its default.
     */
    public static TextLayoutFactory rememberTextMeasurer(int cacheSize, Composer composer, int changed, int mask) {
        // With bit 0 of mask set, the cacheSize argument is ignored and 8 is used.
        int size = (mask & 1) != 0 ? DEFAULT_CACHE_SIZE : cacheSize;
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        Density density = (Density) composer.consume(LocalDensity.CURRENT);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalDensity.LAYOUT_DIRECTION);
        // The non-short-circuit | makes every changed call run, so each input keeps its own
        // remembered slot. With || a true early result would skip the later calls and shift their
        // slots.
        boolean changedInputs = composer.changed(context) | composer.changed(density) | composer.changed(layoutDirection) | composer.changed(size);
        Object remembered = composer.rememberedValue();
        if (changedInputs || remembered == Composer.Empty) {
            remembered = new TextLayoutFactory(new TextCache(context), density, layoutDirection, size);
            composer.updateRememberedValue(remembered);
        }
        return (TextLayoutFactory) remembered;
    }

    public static TextLayoutFactory rememberFactory(Composer composer) {
        // Mask 1 makes the 0 passed as the size unused, so the factory keeps DEFAULT_CACHE_SIZE
        // layouts.
        return rememberTextMeasurer(0, composer, 0, 1);
    }

    public static TextLayoutFactory rememberTextLayoutFactory(Composer composer) {
        return rememberTextMeasurer(0, composer, 0, 1);
    }
}
