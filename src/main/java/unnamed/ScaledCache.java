/*
 * Pairs a float scale, fixed at construction, with a HashMap that starts empty.
 */
package unnamed;

import java.util.HashMap;

public final class ScaledCache {
    public final float scale;
    public final HashMap cache;

    public ScaledCache(float f) {
        this.scale = f;
        this.cache = new HashMap();
    }
}
