/*
 * Only sets up the empty table: 8 key and value slots, and two metadata words whose bytes all read
 * empty. Users probe, insert and delete through the public arrays directly, so they must keep
 * size, capacity and the control bytes consistent.
 */
package unnamed;

import java.util.Arrays;

/**
 * An open-addressing map of keys to floats (a navigation host's z-indices by entry key), read and
 * pruned in place by its users: metadata holds one control byte per slot, 8 to a word, plus a
 * cloned tail word; a byte below 128 marks a full slot (its low 7 bits are the key's hash bits),
 * 0x80 an empty and 0xFE a deleted one. capacity is a power of two less one.
 */
public final class KeyFloatMap {
    public long[] metadata;
    public Object[] keys;
    public float[] values;
    public int size;
    public int capacity;

    /** An empty map with room for 7 entries. */
    public KeyFloatMap() {
        this.capacity = 7;
        this.keys = new Object[8];
        this.values = new float[8];
        this.metadata = new long[2];
        // Every byte 0x80 marks its slot empty. Within a word, slot i's byte is bits 8·i to 8·i+7,
        // so the sentinel for index 7 is the top byte of word 0.
        Arrays.fill(this.metadata, 0x8080808080808080L);
        // The slot after the last (index capacity) holds the sentinel 0xFF, which ends a scan.
        this.metadata[0] = 0xFF80808080808080L;
    }
}
