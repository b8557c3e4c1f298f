/*
 * Holds one column's entries for a block in two parallel fixed arrays, a delta and a presence flag
 * per index, with count telling how many are in use.
 */
package unnamed;

/**
 * One nullable column of a track block of the history exchange file (accuracy, speed, speed
 * accuracy or pressure) as TrackParser reads it: count entries, each a delta to the previous present
 * value or absent. The count is negative while the block has no such column; TrackPointBuffer adds
 * the deltas up.
 */
public final class DeltaColumn {
    public int count = -1;
    /**
     * Both arrays hold 4096 entries, so a block's count must stay within 0 to 4096.
     */
    public final long[] values = new long[4096];
    public final boolean[] present = new boolean[4096];
}
