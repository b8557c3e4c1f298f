/*
 * Grows a short buffer on demand and builds an UnsignedShortArray from only the filled part, which
 * ends at the inherited position.
 */
package unnamed;

import java.util.Arrays;

/**
 * Collects the elements of an unsigned short array (ShortArraySerializer).
 */
public final class UnsignedShortArrayBuilder extends PrimitiveArrayBuilder {
    public short[] buffer = new short[0];

    @Override
    public final void ensureCapacity(int capacity) {
        if (this.buffer.length < capacity) {
            // Growth at least doubles, so appends stay cheap: asking for 5 with 4 slots gives 8,
            // and asking for 20 with 4 gives 20.
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
        }
    }

    @Override
    public final Object build() {
        return new UnsignedShortArray(Arrays.copyOf(this.buffer, this.position));
    }
}
