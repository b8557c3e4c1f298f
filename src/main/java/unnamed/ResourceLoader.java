/*
 * A plain holder that hands four collaborators to the font loader together. Its final fields are
 * fixed at construction, so one instance always gives the same cache, typeface loader, fallback
 * and platform adapter.
 */
package unnamed;

/**
 * What the font loader (SwitchInvoker 16) resolves a typeface request with: the font-list cache and
 * the scope that loads fonts late, the loader of the app's font resources, the typeface a request
 * falls back to, and the platform's own families.
 */
public final class ResourceLoader {
    public final LoaderCache cache;
    public final TypefaceLoader typefaceLoader;
    public final FallbackProvider fallback;
    public final PlatformFamilyAdapter platform;

    public ResourceLoader(LoaderCache cache, TypefaceLoader typefaceLoader, FallbackProvider fallback, PlatformFamilyAdapter platform) {
        this.cache = cache;
        this.typefaceLoader = typefaceLoader;
        this.fallback = fallback;
        this.platform = platform;
    }
}
