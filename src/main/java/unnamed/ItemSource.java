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
}
