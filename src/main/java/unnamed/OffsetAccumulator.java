/*
 * Density view over a RulerOwner that also records float values per key in the owner's KeyTable.
 * getDensity returns the owner's maximum and getFontScale its minimum. a stores a value for a key,
 * creating the table on first use, and tags each entry with a state byte: 3 for a new key, 1 for a
 * changed value, while an unchanged value turns state 2 into 0.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.Arrays;

public final class OffsetAccumulator implements Density {
    public boolean dirty;
    public final RulerOwner source;
    public long minValue;
    public long maxValue;

    public OffsetAccumulator(RulerOwner networkDisagreement) {
        this.source = networkDisagreement;
        // both packed 32-bit halves set to Integer.MAX_VALUE
        this.minValue = 9223372034707292159L;
        this.maxValue = 0L;
    }

    @Override
    public final float getMaximum() {
        return this.source.getMaximum();
    }

    @Override
    public final float getMinimum() {
        return this.source.getMinimum();
    }

    @Override
    public final float getDensity() {
        return getMaximum();
    }

    @Override
    public final float getFontScale() {
        return getMinimum();
    }

    public final void a(MapOverlayKey key, float f) {
        RulerOwner networkDisagreement = this.source;
        KeyTable table = networkDisagreement.keyTable;
        if (table == null) {
            table = new KeyTable();
            networkDisagreement.keyTable = table;
        }
        int index = ArraysKt.indexOf((MapOverlayKey[]) table.keys, key);
        // Keys are found by linear search. A new key goes at position size, and all three arrays
        // double when full, so size 8 with length 8 grows them to 16.
        if (index < 0) {
            int i = table.size;
            MapOverlayKey[] keys = (MapOverlayKey[]) table.keys;
            if (i == keys.length) {
                int i2 = i * 2;
                table.keys = (MapOverlayKey[]) Arrays.copyOf(keys, i2);
                table.values = Arrays.copyOf((float[]) table.values, i2);
                table.states = Arrays.copyOf((byte[]) table.states, i2);
            }
            ((MapOverlayKey[]) table.keys)[i] = key;
            ((float[]) table.values)[i] = f;
            ((byte[]) table.states)[i] = 3;
            table.size++;
            return;
        }
        float[] values = (float[]) table.values;
        // Exact float comparison: an equal value leaves states other than 2 as they are.
        if (values[index] == f) {
            byte[] states = (byte[]) table.states;
            if (states[index] == 2) {
                states[index] = 0;
            }
            return;
        }
        values[index] = f;
        ((byte[]) table.states)[index] = 1;
    }
}
