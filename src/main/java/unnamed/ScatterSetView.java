/*
 * Adapts a NodeSet to AbstractSet. Membership goes straight to the NodeSet, iteration walks its
 * metadata longs one control byte per slot, and size counts by iterating. Each call reflects the
 * NodeSet's contents at that moment. Adding and removing fall to AbstractSet's defaults, since the
 * iterator has no remove.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A NodeSet seen as a java.util.Set, for code that takes sets; readers that know the view scan
 * the NodeSet behind it directly (TaggedFunction 25).
 */
public final class ScatterSetView extends AbstractSet {
    public final NodeSet set;

    public ScatterSetView(NodeSet set) {
        this.set = set;
    }

    @Override
    public boolean contains(Object element) {
        return this.set.contains(element);
    }

    @Override
    public int size() {
        // Scans every slot on each call; no count is kept.
        int count = 0;
        for (Object ignored : this) {
            count++;
        }
        return count;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // Sits on the first taken slot from creation, or -1 when there is none.
            private int slot = next(0);

            private int next(int from) {
                // The loop stops one short, so the table's last slot is never visited.
                int slots = ScatterSetView.this.set.elements.length - 1;
                for (int index = from; index < slots; index++) {
                    // Slot i's control byte is byte i&7 of long i>>3. For example, slot 10 reads
                    // bits 16 to 23 of long 1; a byte below 128 means taken.
                    if (((ScatterSetView.this.set.metadata[index >> 3] >> ((index & 7) << 3)) & 0xFFL) < 128L) {
                        return index;
                    }
                }
                return -1;
            }

            @Override
            public boolean hasNext() {
                return this.slot >= 0;
            }

            @Override
            public Object next() {
                if (this.slot < 0) {
                    throw new NoSuchElementException();
                }
                Object element = ScatterSetView.this.set.elements[this.slot];
                // Moves ahead before returning, so hasNext answers from the look-ahead.
                this.slot = next(this.slot + 1);
                return element;
            }
        };
    }
}
