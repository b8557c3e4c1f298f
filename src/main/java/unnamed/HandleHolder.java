/*
 * Wraps one resolved value in a final field set once at construction, so a request's result can be
 * stored and handed on unchanged.
 */
package unnamed;

/**
 * A resolved typeface that never changes (Compose's TypefaceResult.Immutable): the platform
 * typeface a font request gave (FontFinder.createHandle), kept as the request's result.
 */
public final class HandleHolder {
    public final Object value;

    public HandleHolder(Object value) {
        this.value = value;
    }
}
