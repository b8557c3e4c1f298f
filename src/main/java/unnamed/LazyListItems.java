/*
 * Subclasses supply count, keys, content types and rendering, and getContentType only forwards to
 * getItem. itemCache reads the subclass on every call, so its lookup always reflects the current
 * items.
 */
package unnamed;

/**
 * The items a lazy list composes, each under its key (ComposableWrapper): how many, each one's key
 * and content type, and where a key stands now (itemCache), so that the content kept for an item
 * (LayoutCache) follows it when items move. The list hands itself to its items as their scope, so it
 * is the item scope (EdgePair) the first commit's items cast it to.
 */
public abstract class LazyListItems extends EdgePair {
    /** Where each key stands among the items now (LayoutCache finds a moved item by it). */
    public final ItemKeys itemCache = new ItemKeys(this);

    public abstract void renderItem(int index, Object key, Composer composer, int changed);

    public abstract int getItemCount();

    public abstract Object getKey(int index);

    /** The content type of item index (null when the list gave none), as LayoutCache reads it. */
    public abstract Object getItem(int index);

    /** The content type of item index, as the lazy list measure (LazyLayoutMeasure) reads it. */
    public final Object getContentType(int index) {
        return getItem(index);
    }

    /** The items' keys as a lookup: the index a key stands at now, or -1 when no item has it. */
    public static final class ItemKeys {
        public final LazyListItems items;

        public ItemKeys(LazyListItems items) {
            this.items = items;
        }

        /**
         * A linear scan in index order that calls getKey for each index; with duplicate keys, the
         * lowest index wins.
         */
        public int indexOf(Object key) {
            int count = this.items.getItemCount();
            for (int index = 0; index < count; index++) {
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.items.getKey(index), key)) {
                    return index;
                }
            }
            return -1;
        }
    }
}
