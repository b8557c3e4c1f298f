/*
 * Only holds the storage. The three arrays share indices, so entry i is keys[i], values[i] and
 * states[i], and only indices below size hold entries. Growth and state changes are done by the
 * users.
 */
package unnamed;

/**
 * The ruler values a layout has set (OffsetAccumulator.a): rulers, their values and their states in
 * three arrays of one length, size of them used. A state is 3 for a ruler set for the first time,
 * 1 for a changed value, 0 for one set again unchanged and 2 for one not set since the last pass.
 */
public final class KeyTable {
    /** The arrays double when full, so they start with room. */
    public static final int INITIAL_CAPACITY = 4;

    public MapOverlayKey[] keys = new MapOverlayKey[INITIAL_CAPACITY];
    public float[] values = new float[INITIAL_CAPACITY];
    public byte[] states = new byte[INITIAL_CAPACITY];
    public int size;
}
