/*
 * Holds the value-to-scope map, a raw HashMap that is created with the holder and reached directly
 * by callers.
 */
package unnamed;

import java.util.HashMap;

/**
 * What a changed value is looked up in when the scopes that read it are collected (CoroutineStep
 * 12; Compose's scope map): for each value, the one scope that read it, or a ScopeSet of several.
 */
public class CacheHolder {
    public final HashMap map = new HashMap();
}
