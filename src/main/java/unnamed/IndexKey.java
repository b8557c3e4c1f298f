/*
 * An item key identified only by its index: keys with the same index are equal and share the hash
 * index times 31.
 */
package unnamed;

public final class IndexKey extends ItemKey {
    public final int index;

    public IndexKey(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IndexKey) || ((IndexKey) other).index != this.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.index * 31;
    }
}
