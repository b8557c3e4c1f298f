/*
 * Item key pairing a base key with an index; equal only when both parts match.
 */
package unnamed;

public final class IndexedKey extends ItemKey {
    public final ItemKey key;
    public final int index;

    public IndexedKey(ItemKey key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) obj;
            if (indexedKey.key.equals(this.key) && indexedKey.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with a base hash of 10 gives 2*31+10 = 72.
        return (this.index * 31) + this.key.hashCode();
    }
}
