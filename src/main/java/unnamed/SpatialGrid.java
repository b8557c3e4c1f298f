/*
 * Spatial hash over a list of bounds. The cell size is the largest width or height among them, but
 * at least 1, and an empty list gets 1. Each bounds' list index is then added to every square cell
 * its edges touch, under a key packed from column and row.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SpatialGrid {
    public int count;
    /**
     * Maps a packed cell key to the indices of the bounds that overlap that cell.
     */
    public final HashMap cells;
    public final float cellSize;
    public final int[] cellIndices;

    public SpatialGrid(final ArrayList list) {
        final Iterator<Object> iterator = list.iterator();
        Float value;
        if (!iterator.hasNext()) {
            value = null;
        }
        else {
            final Bounds event = (Bounds) iterator.next();
            // For example, bounds spanning 0 to 30 across and 0 to 10 down give 30.
            float a = Math.max(event.right - event.left, event.bottom - event.top);
            while (iterator.hasNext()) {
                final Bounds event2 = (Bounds) iterator.next();
                a = Math.max(a, Math.max(event2.right - event2.left, event2.bottom - event2.top));
            }
            value = a;
        }
        Float value2;
        if ((value2 = value) == null) {
            value2 = 1.0f;
        }
        float cellSize;
        // Clamping to 1 keeps point-sized or tiny bounds from making cells smaller than 1, and
        // cell size is never zero for the divisions below.
        if (value2 < 1.0f) {
            cellSize = 1.0f;
        }
        else {
            cellSize = value2;
        }
        this.cellSize = cellSize;
        this.cells = new HashMap();
        this.cellIndices = new int[list.size()];
        final Iterator<Object> iterator2 = list.iterator();
        int n = 0;
        while (iterator2.hasNext()) {
            final Object next = iterator2.next();
            final int n2 = n + 1;
            if (n >= 0) {
                final Bounds event3 = (Bounds) next;
                // floor sends negative coordinates to negative cells: a left edge of -5 with cell
                // size 10 is column -1.
                final int n3 = (int) (float) Math.floor(event3.left / this.cellSize);
                final int n4 = (int) (float) Math.floor(event3.right / this.cellSize);
                final int n5 = (int) (float) Math.floor(event3.top / this.cellSize);
                final int n6 = (int) (float) Math.floor(event3.bottom / this.cellSize);
                // Ranges are inclusive. With cell size 10, bounds from 5 to 25 across and 0 to 9
                // down cover columns 0 to 2 of row 0, so three cells get the index, and a right
                // edge of exactly 20 still reaches column 2.
                if (n3 <= n4) {
                    int n7 = n3;
                    do {
                        if (n5 <= n6) {
                            int n8 = n5;
                            do {
                                final HashMap m = this.cells;
                                // Column in the high 32 bits, row in the low 32 bits
                                final long key = (long) n7 << 32 | ((long) n8 & 0xFFFFFFFFL);
                                Object value4;
                                final Object value3 = value4 = m.get(key);
                                if (value3 == null) {
                                    // A new cell's list is created on first use with room for four
                                    // indices.
                                    final ArrayList value5 = new ArrayList(4);
                                    m.put(key, value4 = value5);
                                }
                                ((List) value4).add(n);
                                // The loop compares for equality before incrementing, so the last
                                // row is included and the counter never steps past it.
                                if (n8 == n6) {
                                    break;
                                }
                                ++n8;
                            } while (true);
                        }
                        if (n7 == n4) {
                            break;
                        }
                        ++n7;
                    } while (true);
                }
                n = n2;
                continue;
            }
            // Reached only when the index counter has wrapped negative, which raises an index
            // overflow error.
            CellLists.throwIndexOverflow();
            throw null;
        }
    }
}
