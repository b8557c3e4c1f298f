/*
 * Finds occupied cells of one grid level by column and row with a binary search over the sorted
 * keys, because empty cells are not stored. The four arrays are parallel, so one index reads a
 * cell's key, value, count and variance. The keys must be sorted ascending as key builds them, or
 * the searches fail.
 */
package unnamed;

import java.util.Arrays;

/**
 * One level of the elevation grid: the occupied cells only, as keys (row in the high and column in
 * the low 32 bits) sorted ascending, with each cell's value, how many points it holds and the
 * local variance of their values. Level 0 has the finest cells; each level above halves the grid.
 */
public final class GridLevel extends HeatReference {
    public final long[] keys;
    public final float[] values;
    public final int[] counts;
    public final float[] variances;

    public GridLevel(int width, int height, long[] keys, float[] values, int[] counts, float[] variances) {
        super(width, height);
        this.keys = keys;
        this.values = values;
        this.counts = counts;
        this.variances = variances;
    }

    public static long key(int column, int row) {
        // Masking the column stops a negative column from filling the high bits with ones; row 2,
        // column 5 gives 0x0000000200000005, so sorted keys order cells by row, then by column.
        return ((long) row << 32) | (column & 0xffffffffL);
    }

    /** The index of the cell in the arrays, or -1 when no point fell into it. */
    public final int indexOf(int column, int row) {
        // Out-of-range coordinates are rejected before the search, because key would still map
        // them to some long.
        if (column < 0 || row < 0 || column >= this.width || row >= this.height) {
            return -1;
        }
        int index = Arrays.binarySearch(this.keys, key(column, row));
        return index >= 0 ? index : -1;
    }

    /**
     * The index of the first occupied cell of a row whose column lies in fromColumn (inclusive) to
     * toColumn (exclusive), or -1 when there is none; the cells after it in the arrays follow along
     * the row (ui's heat tiles read a row so).
     */
    public final int indexOf(int row, int fromColumn, int toColumn) {
        if (row < 0 || row >= this.height || fromColumn >= toColumn) {
            return -1;
        }
        // A negative fromColumn is clamped to 0; on a miss the search returns minus the insertion
        // point minus one, and undoing that gives the first key not below the start.
        int index = Arrays.binarySearch(this.keys, key(Math.max(fromColumn, 0), row));
        if (index < 0) {
            index = -index - 1;
        }
        // The first key at or after the start can lie on a later row or at or past toColumn, and
        // either case means the range holds no cell; the int cast keeps the low 32 bits, the
        // column.
        if (index >= this.keys.length || (int) (this.keys[index] >>> 32) != row || (int) this.keys[index] >= toColumn) {
            return -1;
        }
        return index;
    }
}
