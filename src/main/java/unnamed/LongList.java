/*
 * Growable list of primitive longs. elements is the backing array and size counts the slots in
 * use; slots at index size and above are spare capacity. add grows the array when it is full, and
 * hashCode and toString read only the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    /**
     * Replaced by a new array whenever add grows it, so a reference taken earlier stops seeing
     * later additions.
     */
    public long[] elements;
    public int size;

    public LongList() {
        this(16);
    }

    public LongList(int capacity) {
        // Capacity 0 takes y71.a instead of allocating. A negative capacity makes new long[] throw
        // NegativeArraySizeException.
        if (capacity == 0) {
            this.elements = y71.a;
        } else {
            this.elements = new long[capacity];
        }
    }

    public final void add(long value) {
        int required = this.size + 1;
        long[] array = this.elements;
        if (array.length >= required) {
            int index = this.size;
            array[index] = value;
            this.size = index + 1;
        } else {
            // Grows by half, or to just enough if that is more. A full array of 16 becomes 24;
            // length 0 becomes max(1, 0) = 1; length 1 becomes 2.
            int grown = Math.max(required, (array.length * 3) / 2);
            this.elements = Arrays.copyOf(array, grown);
            // After the copy there is room, so the recursive call takes the first branch.
            add(value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongList) {
            LongList other2 = (LongList) other;
            if (other2.size == this.size) {
                long[] left = this.elements;
                long[] tag = other2.elements;
                vu0 range = vf0.J0(0, this.size);
                int start = range.e;
                int end = range.f;
                if (start <= end) {
                    // Compares index by index from start to end inclusive. The first mismatch
                    // returns false, and reaching end returns true.
                    while (left[start] == tag[start]) {
                        if (start == end) {
                            return true;
                        } else {
                            start++;
                        }
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] array = this.elements;
        int total = 0;
        int index = 0;
        int size = this.size;
        while (index < size) {
            long value = array[index];
            index++;
            // Sums each element's hash times 31. For example, [1, 2] gives 1*31 + 2*31 = 93.
            total += Long.hashCode(value) * 31;
        }
        return total;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        long[] array = this.elements;
        int index = 0;
        int size = this.size;
        while (index < size) {
            long value = array[index];
            if (index == -1) {
                builder.append((CharSequence) "...");
                return builder.toString();
            }
            if (index != 0) {
                builder.append((CharSequence) ", ");
            }
            builder.append(value);
            index++;
        }
        builder.append((CharSequence) "]");
        return builder.toString();
    }
}
