/*
 * Holds sync records in their order. fallbackItems builds a new IteratorAdapter over this source
 * and a new list on every call. It returns whatever that adapter yields before hasNext turns
 * false.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The records that a sync hands on, in the order they are to go; an adapter over them
 * (IteratorAdapter) takes at most 400 at a time.
 */
public final class ItemSource {
    public final ArrayList items;

    public ItemSource(ArrayList items) {
        this.items = items;
    }

    /**
     * The records a sync that is not asked for priority hands on: the first batch, as many as the
     * adapter over them takes at a time (IteratorAdapter, 400).
     */
    public final ArrayList fallbackItems() {
        ArrayList batch = new ArrayList();
        IteratorAdapter records = new IteratorAdapter(this);
        while (records.hasNext()) {
            batch.add(records.next());
        }
        return batch;
    }
}
