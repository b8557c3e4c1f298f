/*
 * Grows a boolean array as elements arrive and returns a copy cut to the inherited position.
 */
package unnamed;

import java.util.Arrays;

/**
 * Collects the elements of a boolean array (BooleanArraySerializer).
 */
public final class BooleanArrayBuilder extends PrimitiveArrayBuilder {
    public boolean[] buffer = new boolean[0];

    @Override
    public final void ensureCapacity(int capacity) {
        if (this.buffer.length < capacity) {
            // Growing to at least double keeps repeated small growth cheap: a 3-slot buffer asked
            // for 4 becomes 6.
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
        }
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }
}
