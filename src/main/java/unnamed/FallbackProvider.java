/*
 * Makes a typeface with no family from the request's weight and style.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The typeface a request falls back to when its fonts give none: the platform's default family at
 * the request's weight and style.
 */
public final class FallbackProvider {
    public final PlatformFontLoader loader;

    public FallbackProvider(PlatformFontLoader loader) {
        this.loader = loader;
    }

    public Typeface fallbackFor(TypefaceRequest request) {
        FontWeight weight = (FontWeight) request.fontWeight;
        // A loader of kind 7 uses the weighted factory, any other the plain one; both get a null
        // family.
        return this.loader.kind == 7 ? PlatformFontLoader.createWeighted(null, weight, request.fontStyle)
                : PlatformFontLoader.create(null, weight, request.fontStyle);
    }
}
