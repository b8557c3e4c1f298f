/*
 * The HashMap has no locking of its own, so every reader and writer must hold that lock.
 */
package unnamed;

import java.util.HashMap;

/**
 * The typed values a host has resolved from resource ids. Composition on several threads reads
 * it, so it is used under its own lock.
 */
public final class ResourceCache {
    public final HashMap store = new HashMap();
}
