/*
 * Keeps the given array itself and a count; snapshot copies the first size values, so later
 * changes to the array leave earlier copies alone.
 */
package unnamed;

import java.util.Arrays;

/** A list of ints: snapshot gives a copy of what it holds now. */
public final class IntArrayList {
    private final int[] values;
    private final int size;

    public IntArrayList(int[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public final int[] snapshot() {
        return Arrays.copyOf(this.values, this.size);
    }
}
