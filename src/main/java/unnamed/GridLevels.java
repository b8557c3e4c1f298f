/*
 * Turns unsorted per-point or per-cell data into a GridLevel in two steps: sortByCell orders the
 * four parallel arrays by key, then build merges each run of equal keys into one cell. build only
 * groups adjacent equal keys, so it depends on that sort having run first.
 */
package unnamed;

import java.util.Arrays;

/**
 * Building the levels of the elevation grid from per-point (or per-cell) keys and values.
 */
public final class GridLevels {
    private GridLevels() {
    }

    /** Sorts the four parallel arrays together by cell key; equal keys keep their order. */
    public static void sortByCell(long[] keys, float[] values, int[] counts, float[] variances) {
        int size = keys.length;
        // Boxed indexes are sorted instead of the keys, so one permutation can be applied to all
        // four arrays; sorting objects with Arrays.sort is stable, so equal keys keep their input
        // order.
        Integer[] order = new Integer[size];
        for (int i = 0; i < size; i++) {
            order[i] = i;
        }
        Arrays.sort(order, (a, b) -> Long.compare(keys[a], keys[b]));
        long[] sortedKeys = new long[size];
        float[] sortedValues = new float[size];
        int[] sortedCounts = new int[size];
        float[] sortedVariances = new float[size];
        for (int i = 0; i < size; i++) {
            int from = order[i];
            sortedKeys[i] = keys[from];
            sortedValues[i] = values[from];
            sortedCounts[i] = counts[from];
            sortedVariances[i] = variances[from];
        }
        // The sorted copies are written back into the caller's arrays, so to the caller the sort
        // happens in place.
        System.arraycopy(sortedKeys, 0, keys, 0, size);
        System.arraycopy(sortedValues, 0, values, 0, size);
        System.arraycopy(sortedCounts, 0, counts, 0, size);
        System.arraycopy(sortedVariances, 0, variances, 0, size);
    }

    /**
     * One level from sorted entries: entries with the same key become one cell. On the finest level
     * (coarse false) the entries are single points, and a cell takes the median of their values so
     * that one stray reading does not move it; on a coarser level the entries are finer cells, and
     * a cell takes their mean weighted by how many points each holds. The variance is the weighted
     * mean of the entries' variances either way.
     */
    public static GridLevel build(long[] keys, float[] values, int[] counts, float[] variances, int width, int height,
            boolean coarse) {
        int size = keys.length;
        // The output arrays are sized for the worst case of one cell per entry and trimmed at the
        // end to the cells actually found.
        long[] cellKeys = new long[size];
        float[] cellValues = new float[size];
        int[] cellCounts = new int[size];
        float[] cellVariances = new float[size];
        int cells = 0;
        int end;
        // Each pass takes one run of equal keys from start up to but not including end; for keys
        // 3, 3, 7 the runs are 0 to 2 and 2 to 3.
        for (int start = 0; start < size; start = end) {
            end = start + 1;
            while (end < size && keys[end] == keys[start]) {
                end++;
            }
            // total counts the cell's points: counts 2 and 1 with values 10 and 13 give a weighted
            // sum of 33 and a mean of 11.
            int total = 0;
            double weightedValue = 0.0;
            double weightedVariance = 0.0;
            for (int i = start; i < end; i++) {
                total += counts[i];
                weightedValue += (double) values[i] * counts[i];
                weightedVariance += (double) variances[i] * counts[i];
            }
            float value;
            if (coarse) {
                // The mean needs a positive total; when every count is at least 1, total is at
                // least the run's length.
                value = (float) (weightedValue / total);
            } else {
                // The median sorts a copy, so the input keeps its order: values 4, 9, 5 give 5,
                // and 4, 9, 5, 6 give (5 + 6) / 2 = 5.5; counts play no part here.
                float[] run = Arrays.copyOfRange(values, start, end);
                Arrays.sort(run);
                int half = run.length / 2;
                value = run.length % 2 == 1 ? run[half] : (run[half - 1] + run[half]) / 2.0f;
            }
            cellKeys[cells] = keys[start];
            cellValues[cells] = value;
            cellCounts[cells] = total;
            // Unlike the value, the variance is weighted by counts on every level.
            cellVariances[cells] = (float) (weightedVariance / total);
            cells++;
        }
        return new GridLevel(width, height, Arrays.copyOf(cellKeys, cells), Arrays.copyOf(cellValues, cells),
                Arrays.copyOf(cellCounts, cells), Arrays.copyOf(cellVariances, cells));
    }
}
