/*
 * A least-recently-used map: access order moves every key that get or put touches to the end, and
 * removeEldestEntry drops the head once size exceeds capacity. With capacity 2, putting a and b,
 * getting a, then putting c evicts b.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The loaded typefaces by font key, at most capacity of them: the one used longest ago goes first.
 */
public class ResultCache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public ResultCache(int capacity) {
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > this.capacity;
    }
}
