/*
 * Walks a flat array of alternating keys and values two slots per step, yielding an entry, the key
 * or the value according to mode.
 */
package unnamed;

public final class ArrayEntryIterator extends ArrayIterator2 {
    /**
     * 0 yields a KeyValueEntry, 1 the key at the even slot, any other value the value at the odd
     * slot after it.
     */
    public final int mode;

    public ArrayEntryIterator(int i) {
        this.mode = i;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                // From index 4, for example, the entry reads slots 4 and 5 and the next call
                // starts at 6.
                this.index = i + 2;
                Object[] objArr = this.array;
                return new KeyValueEntry(0, objArr[i], objArr[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.array[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.array[i3 + 1];
        }
    }
}
