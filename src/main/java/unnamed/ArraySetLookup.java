/*
 * Finds a value in a set whose values are kept in order of their hashes. A binary search over the
 * hashes lands on some entry with the right hash, and then a linear scan of the run of equal
 * hashes on both sides compares the values themselves. A miss is returned as the bitwise
 * complement of an insertion point, so callers can tell it apart by its sign.
 */
package unnamed;

/**
 * Lookup in an array set (MergedList), whose values are kept sorted by hash code.
 */
public final class ArraySetLookup {
    private ArraySetLookup() {
    }

    /**
     * The index of the value, or the bitwise complement of the index where it would be inserted:
     * a binary search finds the hash, then the values of equal hash on both sides are compared.
     */
    public static int indexOfValue(MergedList set, Object value, int hash) {
        int size = set.size;
        // -1 is ~0, so an empty set reports insertion at index 0.
        if (size == 0) {
            return -1;
        }
        int[] hashes = set.hashes;
        int low = 0;
        int high = size - 1;
        int found = -1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high passed
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midHash = hashes[mid];
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                found = mid;
                break;
            }
        }
        if (found < 0) {
            // low ends where the hash would go. With hashes [3,7,9] and hash 8, low ends at 2 and
            // the result is ~2 = -3.
            return ~low;
        }
        Object[] values = set.values;
        if (kotlin.jvm.internal.Intrinsics.areEqual(value, values[found])) {
            return found;
        }
        // The binary search may land anywhere inside a run of equal hashes, so the run is scanned
        // forward first and then backward.
        int end = found + 1;
        while (end < size && hashes[end] == hash) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, values[end])) {
                return end;
            }
            end++;
        }
        for (int i = found - 1; i >= 0 && hashes[i] == hash; i--) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, values[i])) {
                return i;
            }
        }
        // Not there: it would go after the last value of the same hash.
        return ~end;
    }
}
