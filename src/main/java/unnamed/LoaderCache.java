/*
 * Pairs the typeface caches with the loading scope in one holder whose two final fields are set
 * once by the constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The font-list side of the font loader: the typeface caches and the scope in which fonts that are
 * not ready at once are loaded.
 */
public final class LoaderCache {
    public final CacheSet caches;
    public final CoroutineScope scope;

    public LoaderCache(CacheSet caches, CoroutineScope scope) {
        this.caches = caches;
        this.scope = scope;
    }
}
