/*
 * runCached checks the cache under the lock, resolves outside it, then stores under the lock
 * again, so resolving a font never keeps other threads waiting on the lock.
 */
package unnamed;

/**
 * The typefaces resolved for font requests (Compose's TypefaceRequestCache): a result that may be
 * kept (Toggleable.isEnabled: cacheable) stays by its request in an LruMap of 16, read and written
 * under lock, so that text measured on other threads asks the fonts once.
 */
public final class TypefaceRequestCache {
    public final Object lock = new Object();
    public final LruMap cache = new LruMap(16);

    /**
     * The kept result for the request, else what resolve makes of it: resolve is handed
     * DispatchLambda kind 9, which keeps (or drops) a result that comes later, as a font that loads
     * in the background does; a result known at once is kept here.
     */
    public final Toggleable runCached(TypefaceRequest request, Transform resolve) {
        synchronized (this.lock) {
            Toggleable kept = (Toggleable) this.cache.get(request);
            // A kept result whose isEnabled is false is passed over and resolved afresh.
            if (kept != null && kept.isEnabled()) {
                return kept;
            }
        }
        Toggleable result = (Toggleable) resolve.transform(new DispatchLambda(9, this, request));
        synchronized (this.lock) {
            // Two threads may resolve the same request at once; only the first to store wins, and
            // the later result is returned but not kept.
            if (this.cache.get(request) == null && result.isEnabled()) {
                this.cache.put(request, result);
            }
        }
        return result;
    }
}
