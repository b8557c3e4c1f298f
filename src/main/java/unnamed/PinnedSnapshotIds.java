/*
 * Multiset of pinned ids: handles map to ids, and a sorted count per id lets lowestOrDefault read
 * the smallest pinned id directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * The ids that open snapshots still read through. Records older than the lowest pinned id are no
 * longer visible to anyone and may be reused. add returns a handle that remove takes back.
 */
public final class PinnedSnapshotIds {
    public final HashMap<Integer, Long> idByHandle = new HashMap<>();
    public final TreeMap<Long, Integer> countById = new TreeMap<>();
    public int nextHandle;

    public int add(long id) {
        int handle = nextHandle++;
        idByHandle.put(handle, id);
        // Counting lets one id be pinned many times; e.g. after add(3) twice, removing one of the
        // two handles keeps 3 as the lowest.
        countById.merge(id, 1, Integer::sum);
        return handle;
    }

    public void remove(int handle) {
        Long id = idByHandle.remove(handle);
        // A handle that is unknown or already removed is ignored.
        if (id != null) {
            int count = countById.get(id) - 1;
            if (count == 0) {
                countById.remove(id);
            } else {
                countById.put(id, count);
            }
        }
    }

    public long lowestOrDefault(long defaultId) {
        return countById.isEmpty() ? defaultId : countById.firstKey();
    }
}
