/*
 * A plain HashMap with no synchronization, exposed as a public final field, so callers put, read
 * and clear entries on it directly.
 */
package unnamed;

import java.util.HashMap;

/**
 * The vector images a host has inflated from resources, by resource id and theme; they hold
 * their drawing paths in memory, so the host drops them all when the platform is short of memory.
 */
public final class VectorCache {
    public final HashMap entries = new HashMap();
}
