/*
 * Builds the table from a collection by filling slots 0, 1, 2 and on in iteration order, with no
 * hashing. It then marks those slots taken and the group's last slot as the end.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * The values a cache key holds when it holds more than one (CoroutineStep 12; Compose's
 * ScatterSet), in the flat layout the readers scan: the values in slots, and one long of control
 * bytes for each 8 slots, a byte below 128 for a taken slot and 0x80 for a free one. The last
 * group has 7 slots: its eighth byte is the end mark (0xFF), and one more long closes the table.
 */
public final class ScopeSet {
    public final Object[] elements;
    public final long[] metadata;

    public ScopeSet(Collection values) {
        // One slot more than values, so the end mark always has a place of its own.
        int groups = (values.size() + 8) / 8;
        this.elements = new Object[groups * 8];
        this.metadata = new long[groups + 1];
        // Every byte starts at 0x80, free; the extra long stays all free.
        Arrays.fill(this.metadata, 0x8080808080808080L);
        int slot = 0;
        for (Object value : values) {
            this.elements[slot] = value;
            // Zeroing the slot's byte, below 128, makes readers count it as taken; duplicate
            // values get separate slots.
            this.metadata[slot >> 3] &= ~(0xFFL << ((slot & 7) << 3));
            slot++;
        }
        // For example, 3 values give 1 group, 8 slots and 2 longs, with slots 0 to 2 taken and
        // byte 7 of long 0 set to 0xFF; 7 values still fit one group, while 8 need two.
        int end = groups * 8 - 1;
        this.metadata[end >> 3] |= 0xFFL << ((end & 7) << 3);
    }
}
