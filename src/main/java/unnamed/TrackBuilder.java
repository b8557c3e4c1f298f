/*
 * Collects track points in growable parallel arrays: an east/north offset from an origin, a value,
 * and a whole-number time relative to the first point. summarize then builds a grid summary in
 * several steps. It smooths the values with a running median and estimates local noise from
 * linear-fit residuals. It fits a slow drift from repeated visits to the same cells and subtracts
 * it from the medians. It bins the corrected medians into 5-unit grid cells, adding coarser levels
 * until the last fits in 64 x 64 cells. summarize reads the arrays without changing them and
 * returns null when no point has a non-NaN median, which includes an empty builder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrackBuilder {
    /**
     * Number of stored points; entries at index count and above in the four arrays are unused
     * capacity.
     */
    public int count;
    /**
     * Each entry is (timestamp - startTime) / 1000 truncated to int, so the first point is always
     * 0.
     */
    public int[] times;
    /**
     * May be null until the first addPoint, which then adopts that point as the origin.
     */
    public GeoPoint origin;
    public long startTime;
    /**
     * xs, ys, values and times are parallel: index i in each describes the same point, and all
     * four always have the same length.
     */
    public float[] values;
    public float[] xs;
    public float[] ys;

    /**
     * Capacity is raised to at least 1, so the doubling in addPoint never multiplies a zero
     * length.
     */
    public TrackBuilder(int initialCapacity, GeoPoint origin) {
        this.origin = origin;
        int cap = Math.max(1, initialCapacity);
        xs = new float[cap];
        ys = new float[cap];
        values = new float[cap];
        times = new int[cap];
    }

    /**
     * Points are stored in call order; the offset is measured from the origin, and the time is
     * measured from the first point's timestamp.
     */
    public final void addPoint(double latitude, double longitude, long timestamp, float value) {
        GeoPoint point = new GeoPoint(latitude, longitude);
        GeoPoint localOrigin = origin;
        if (localOrigin == null) {
            // the first point becomes the origin
            origin = point;
            localOrigin = point;
        }

        // startTime is fixed once, by the point added while the builder is empty.
        if (count == 0) {
            startTime = timestamp;
        }

        // When full, all four arrays double together. For example, capacity 4 with count 4 grows
        // to 8, keeping the arrays parallel.
        if (count == xs.length) {
            int newCap = count * 2;
            xs = Arrays.copyOf(xs, newCap);
            ys = Arrays.copyOf(ys, newCap);
            values = Arrays.copyOf(values, newCap);
            times = Arrays.copyOf(times, newCap);
        }

        Offset offset = GeoMath.eastNorth(localOrigin, point);

        xs[count] = (float) offset.eastMeters;
        ys[count] = (float) offset.northMeters;
        values[count] = value;
        // The difference is divided by 1000 with integer division, so 1999 and 1000 both give 1.
        times[count] = (int) ((timestamp - startTime) / 1000L);
        count++;
    }

    public final TrackSummary summarize() {
        // running median over five neighbouring values
        int medianCount = this.count;
        float[] medians = new float[medianCount];
        float[] buf = new float[5];
        for (int i = 0; i < medianCount; i++) {
            int from = Math.max(0, i - 2);
            int to = Math.min(this.count - 1, i + 2);
            int filled = 0;
            for (int k = from; k <= to; k++) {
                buf[filled] = this.values[k];
                filled++;
            }
            Arrays.sort(buf, 0, filled);
            int half = filled / 2;
            // An even window count, which only happens near the ends, averages the two middle
            // values. For example, sorted 1, 2, 4, 9 gives (2 + 4) / 2 = 3.
            medians[i] = filled % 2 == 1 ? buf[half] : (buf[half - 1] + buf[half]) / 2.0F;
        }

        // residual variance of a local linear fit over up to eleven values
        int varianceCount = this.count;
        float[] variances = new float[varianceCount];
        for (int i = 0; i < varianceCount; i++) {
            // The window is i-5..i+5, clipped, and the value index k serves as the x coordinate of
            // the fit.
            int from = Math.max(0, i - 5);
            int to = Math.min(this.count - 1, i + 5);
            int span = to - from;
            int windowSize = span + 1;
            float variance;
            // Fewer than three values leave no degrees of freedom after fitting a line, so the
            // variance is set to zero. With only two points, every entry is 0.
            if (windowSize < 3) {
                variance = 0.0F;
            } else {
                double sumX = 0.0;
                double sumY = 0.0;
                for (int k = from; k <= to; k++) {
                    sumX += (double) k;
                    sumY += (double) this.values[k];
                }
                double size = windowSize;
                double meanX = sumX / size;
                double meanY = sumY / size;
                double sumXY = 0.0;
                double sumXX = 0.0;
                for (int k = from; k <= to; k++) {
                    double dx = k - meanX;
                    sumXX = dx * dx + sumXX;
                    sumXY = (this.values[k] - meanY) * dx + sumXY;
                }
                // With at least three distinct k values sumXX is positive, so this division is
                // defined.
                double slope = sumXY / sumXX;
                double squaredError = 0.0;
                for (int k = from; k <= to; k++) {
                    double residual = this.values[k] - meanY - (k - meanX) * slope;
                    squaredError += residual * residual;
                }
                // Dividing by span - 1, which equals windowSize - 2, accounts for the two fitted
                // parameters. Values 1, 2, 3 lie exactly on a line, so their variance is 0.
                variance = (float) (squaredError / (span - 1));
            }
            variances[i] = variance;
        }

        // estimate a slow drift over time from repeated visits of the same cell
        float[] pointXs = this.xs;
        float[] pointYs = this.ys;
        int[] pointTimes = this.times;
        int pointCount = this.count;
        float[] subtract;
        // A drift needs at least two points; with fewer, no correction is applied.
        if (pointCount < 2) {
            subtract = null;
        } else {
            long[] cellKeys = new long[pointCount];
            for (int i = 0; i < pointCount; i++) {
                long cellX = (long) Math.floor(pointXs[i] / 5.0);
                // Packs the row floor(y / 5) into the high 32 bits and the column floor(x / 5)
                // into the low 32 bits. The column is masked so that a negative column does not
                // overwrite the row bits; only key equality is used for grouping. For example, x =
                // -3 gives column -1, stored as 0xffffffff.
                cellKeys[i] = (long) Math.floor(pointYs[i] / 5.0) << 32 | cellX & 0xffffffffL;
            }
            int[] order = new int[pointCount];
            for (int i = 0; i < pointCount; i++) {
                order[i] = i;
            }
            int[] scratch = new int[pointCount];

            // stable merge sort of the indices by time
            int[] src = order;
            int[] dst = scratch;
            int width = 1;
            // Bottom-up merge with widths 1, 2, 4 and so on. On equal times the left run wins,
            // which keeps the sort stable. src and dst swap after each pass.
            while (width < pointCount) {
                int next;
                for (int start = 0; start < pointCount; start = next) {
                    int mid = Math.min(start + width, pointCount);
                    next = width * 2 + start;
                    int end = Math.min(next, pointCount);
                    int out = start;
                    int left = start;
                    int right = mid;
                    while (left < mid && right < end) {
                        int picked;
                        if (Integer.compare(pointTimes[src[right]], pointTimes[src[left]]) < 0) {
                            picked = src[right];
                            right++;
                        } else {
                            picked = src[left];
                            left++;
                        }
                        dst[out] = picked;
                        out++;
                    }
                    for (; left < mid; left++) {
                        dst[out] = src[left];
                        out++;
                    }
                    for (; right < end; right++) {
                        dst[out] = src[right];
                        out++;
                    }
                }
                width *= 2;
                int[] swap = dst;
                dst = src;
                src = swap;
            }
            // After an odd number of passes the result sits in the scratch array, so it is copied
            // back into order.
            if (src != order) {
                ArraysKt.copyInto(src, order, 0, 0, src.length);
            }

            // stable merge sort of the time-ordered indices by cell
            width = 1;
            src = order;
            while (width < pointCount) {
                int next;
                for (int start = 0; start < pointCount; start = next) {
                    int mid = Math.min(start + width, pointCount);
                    next = width * 2 + start;
                    int end = Math.min(next, pointCount);
                    int out = start;
                    int left = start;
                    int right = mid;
                    while (left < mid && right < end) {
                        int picked;
                        if (Long.compare(cellKeys[src[right]], cellKeys[src[left]]) < 0) {
                            picked = src[right];
                            right++;
                        } else {
                            picked = src[left];
                            left++;
                        }
                        scratch[out] = picked;
                        out++;
                    }
                    for (; left < mid; left++) {
                        scratch[out] = src[left];
                        out++;
                    }
                    for (; right < end; right++) {
                        scratch[out] = src[right];
                        out++;
                    }
                }
                int[] swap = scratch;
                width *= 2;
                scratch = src;
                src = swap;
            }
            if (src != order) {
                ArraysKt.copyInto(src, order, 0, 0, src.length);
            }

            double[] segmentTimes = new double[pointCount];
            double[] segmentMedians = new double[pointCount];
            float[] groupValues = new float[pointCount];
            double[] startTimes = new double[64];
            double[] endTimes = new double[64];
            double[] deltas = new double[64];
            int pairCount = 0;
            int cellEnd;
            for (int cellStart = 0; cellStart < pointCount; cellStart = cellEnd) {
                long key = cellKeys[order[cellStart]];
                // Advances cellEnd to the first index whose cell key differs, so
                // order[cellStart..cellEnd) is one cell.
                for (cellEnd = cellStart + 1; cellEnd < pointCount && cellKeys[order[cellEnd]] == key; cellEnd++) {
                }
                // split the visits of one cell into segments of at most 120 s
                int segmentCount = 0;
                int segmentEnd;
                for (int segmentStart = cellStart; segmentStart < cellEnd; segmentStart = segmentEnd) {
                    int firstTime = pointTimes[order[segmentStart]];
                    // A segment keeps adding visits while they are at most 120 past its first
                    // visit's time. Times 0, 50, 130 give segments {0, 50} and {130}.
                    for (segmentEnd = segmentStart + 1; segmentEnd < cellEnd && pointTimes[order[segmentEnd]] - firstTime <= 120; segmentEnd++) {
                    }
                    int length = segmentEnd - segmentStart;
                    for (int k = 0; k < length; k++) {
                        // Takes the running medians of the segment's points, not the raw values.
                        groupValues[k] = medians[order[segmentStart + k]];
                    }
                    Arrays.sort(groupValues, 0, length);
                    double median;
                    if (length % 2 == 1) {
                        median = groupValues[length / 2];
                    } else {
                        int half = length / 2;
                        median = (groupValues[half - 1] + groupValues[half]) / 2.0;
                    }
                    segmentMedians[segmentCount] = median;
                    // A segment's time is the midpoint of its first and last times; segment {0,
                    // 50} is placed at 25.
                    segmentTimes[segmentCount] = ((double) firstTime + pointTimes[order[segmentEnd - 1]]) / 2.0;
                    segmentCount++;
                }
                // pair each segment with the first one at least 600 s later
                int later = 0;
                int nextSegment;
                for (int segment = 0; segment < segmentCount; segment = nextSegment) {
                    nextSegment = segment + 1;
                    // Segment times rise within a cell, so later only moves forward and the
                    // pairing is linear. Segments at 25, 300 and 700 pair 25 with 700; 300 has no
                    // partner 600 later, so the loop ends.
                    for (later = Math.max(later, nextSegment); later < segmentCount && segmentTimes[later] - segmentTimes[segment] < 600.0; later++) {
                    }
                    if (later == segmentCount) {
                        break;
                    }
                    // The pair arrays start at 64 entries and double together when full.
                    if (pairCount == startTimes.length) {
                        int newCap = pairCount * 2;
                        startTimes = Arrays.copyOf(startTimes, newCap);
                        endTimes = Arrays.copyOf(endTimes, newCap);
                        deltas = Arrays.copyOf(deltas, newCap);
                    }
                    startTimes[pairCount] = segmentTimes[segment];
                    endTimes[pairCount] = segmentTimes[later];
                    // Each delta is the change in median between two visits to the same cell,
                    // which the drift fit explains as a difference of drift values at the two
                    // times.
                    deltas[pairCount] = segmentMedians[later] - segmentMedians[segment];
                    pairCount++;
                }
            }

            Knots knots;
            if (pairCount == 0) {
                knots = null;
            } else {
                knots = new Knots(startTimes, endTimes, deltas, pairCount);
            }

            if (knots != null) {
                int minTime = Integer.MAX_VALUE;
                int maxTime = Integer.MIN_VALUE;
                for (int i = 0; i < pointCount; i++) {
                    minTime = Math.min(minTime, pointTimes[i]);
                    maxTime = Math.max(maxTime, pointTimes[i]);
                }
                double firstTime = minTime;
                double range = maxTime - firstTime;
                // Knot spacing is at least 600 and otherwise range / 299. A range of 3000 gives
                // step 600 and ceil(5) + 1 = 6 knots; a range of 0 still yields 2 knots.
                double step = Math.max(600.0, range / 299.0);
                int knotCount = Math.max(2, (int) Math.ceil(range / step) + 1);
                // Knot 0 is held at zero, so only knots 1..knotCount-1 are unknowns, and row r of
                // the system stands for knot r + 1.
                int unknowns = knotCount - 1;
                int pairs = knots.count;
                double[] pairDeltas = (double[]) knots.deltas;
                double[] pairStarts = (double[]) knots.startTimes;
                double[] pairEnds = (double[]) knots.endTimes;
                double[] weights = new double[pairs];
                for (int p = 0; p < pairs; p++) {
                    weights[p] = 1.0;
                }
                int[] knotIndex = new int[4];
                double[] knotWeight = new double[4];
                double[] knotValues = new double[knotCount];
                // iteratively reweighted least squares fit of a piecewise linear drift;
                // the first knot is fixed at zero
                for (int iteration = 0; iteration < 4; iteration++) {
                    double[][] normal = new double[unknowns][];
                    for (int row = 0; row < unknowns; row++) {
                        normal[row] = new double[unknowns];
                    }
                    double[] rhs = new double[unknowns];
                    for (int p = 0; p < pairs; p++) {
                        for (int side = 0; side < 2; side++) {
                            // The end time enters with sign +1 and the start time with -1, so each
                            // row models drift(end) - drift(start).
                            double position = ((side == 0 ? pairEnds[p] : pairStarts[p]) - firstTime) / step;
                            // The clamp puts the latest time on the last interval with fraction 1.
                            // Position 2.25 splits as 0.75 on knot 2 and 0.25 on knot 3.
                            int lower = Math.min((int) Math.floor(position), knotCount - 2);
                            double fraction = position - lower;
                            double sign;
                            if (side == 0) {
                                sign = 1.0;
                            } else {
                                sign = -1.0;
                            }
                            int slot = side * 2;
                            knotIndex[slot] = lower;
                            knotWeight[slot] = (1.0 - fraction) * sign;
                            knotIndex[slot + 1] = lower + 1;
                            knotWeight[slot + 1] = sign * fraction;
                        }
                        double weight = weights[p];
                        for (int a = 0; a < 4; a++) {
                            // Entries for knot 0 give row -1 and are skipped, because that knot is
                            // fixed at zero.
                            int row = knotIndex[a] - 1;
                            if (row >= 0) {
                                // Accumulates w * a * delta into the right-hand side and w * a *
                                // a^T into the normal matrix, where a holds the four signed
                                // interpolation weights.
                                rhs[row] = knotWeight[a] * weight * pairDeltas[p] + rhs[row];
                                for (int b = 0; b < 4; b++) {
                                    int column = knotIndex[b] - 1;
                                    if (column >= 0) {
                                        normal[row][column] = knotWeight[a] * weight * knotWeight[b] + normal[row][column];
                                    }
                                }
                            }
                        }
                    }
                    // smoothness penalty on the second differences
                    for (int k = 1; k < unknowns; k++) {
                        for (int a = 0; a < 3; a++) {
                            for (int b = 0; b < 3; b++) {
                                int base = k - 2;
                                int row = base + a;
                                int column = base + b;
                                if (row >= 0 && column >= 0) {
                                    double[] stencil = Splines.SMOOTHING_STENCIL;
                                    normal[row][column] = stencil[a] * 1.0 * stencil[b] + normal[row][column];
                                }
                            }
                        }
                    }

                    // Cholesky decomposition, then forward and back substitution
                    double[][] cholesky = new double[unknowns][];
                    for (int row = 0; row < unknowns; row++) {
                        cholesky[row] = new double[unknowns];
                    }
                    double[] solution;
                    solve: {
                        for (int row = 0; row < unknowns; row++) {
                            // Builds a lower-triangular L with L times its transpose equal to
                            // normal, using only the lower triangle of normal.
                            for (int column = 0; column <= row; column++) {
                                double sum = normal[row][column];
                                for (int k = 0; k < column; k++) {
                                    sum -= cholesky[row][k] * cholesky[column][k];
                                }
                                if (row == column) {
                                    // A non-positive pivot means the system is not positive
                                    // definite. solution stays null, and no drift is subtracted.
                                    if (sum <= 0.0) {
                                        solution = null;
                                        break solve;
                                    }
                                    cholesky[row][row] = Math.sqrt(sum);
                                } else {
                                    cholesky[row][column] = sum / cholesky[column][column];
                                }
                            }
                        }
                        double[] forward = new double[unknowns];
                        // Forward substitution solves L f = rhs.
                        for (int row = 0; row < unknowns; row++) {
                            double sum = rhs[row];
                            for (int k = 0; k < row; k++) {
                                sum -= cholesky[row][k] * forward[k];
                            }
                            forward[row] = sum / cholesky[row][row];
                        }
                        solution = new double[unknowns];
                        // Back substitution solves L^T x = f by reading L by columns as
                        // cholesky[k][row]; row starts at unknowns - 1.
                        for (int row = knotCount - 2; -1 < row; row--) {
                            double sum = forward[row];
                            for (int k = row + 1; k < unknowns; k++) {
                                sum -= cholesky[k][row] * solution[k];
                            }
                            solution[row] = sum / cholesky[row][row];
                        }
                    }
                    if (solution == null) {
                        knotValues = null;
                        break;
                    }
                    // Prepends the fixed zero for knot 0 to the solved unknowns.
                    knotValues = new double[knotCount];
                    for (int k = 0; k < knotCount; k++) {
                        knotValues[k] = k == 0 ? 0.0 : solution[k - 1];
                    }
                    for (int p = 0; p < pairs; p++) {
                        double error = Math.abs(Splines.evaluate(knotValues, pairEnds[p], minTime, step) - Splines.evaluate(knotValues, pairStarts[p], minTime, step) - pairDeltas[p]);
                        // Pairs whose fitted change misses the observed delta by more than 0.12
                        // lose weight in proportion. An error of 0.48 gives weight 0.25, which
                        // limits the pull of outlying pairs on the next pass.
                        weights[p] = error <= 0.12 ? 1.0 : 0.12 / error;
                    }
                }
                // knotValues from the last completed pass are used.
                if (knotValues != null) {
                    subtract = new float[pointCount];
                    for (int i = 0; i < pointCount; i++) {
                        // Uses the same clamped linear interpolation as the fit to read the drift
                        // at each point's time.
                        double position = (pointTimes[i] - minTime) / step;
                        int lower = Math.min((int) Math.floor(position), knotCount - 2);
                        double fraction = position - lower;
                        double weighted = (1.0 - fraction) * knotValues[lower];
                        subtract[i] = (float) (knotValues[lower + 1] * fraction + weighted);
                    }
                } else {
                    subtract = null;
                }
            } else {
                subtract = null;
            }
        }
        if (subtract != null) {
            int total = this.count;
            for (int i = 0; i < total; i++) {
                // The drift is removed from the smoothed medians only; the variances stay as
                // computed from the raw values.
                medians[i] -= subtract[i];
            }
        }

        int cellSize = TrackSummary.CELL_SIZE;
        float[] gridXs = this.xs;
        float[] gridYs = this.ys;
        int gridCount = this.count;
        double minY = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        double minX = Double.MAX_VALUE;
        int valid = 0;
        // The bounding box covers only points whose corrected median is not NaN, and valid counts
        // them.
        for (int i = 0; i < gridCount; i++) {
            if (!Float.isNaN(medians[i])) {
                valid++;
                minX = Math.min(minX, gridXs[i]);
                maxX = Math.max(maxX, gridXs[i]);
                minY = Math.min(minY, gridYs[i]);
                maxY = Math.max(maxY, gridYs[i]);
            }
        }
        if (valid == 0) {
            return null;
        }
        // A span of 12 gives maxColumn floor(2.4) = 2, so 3 columns; the same rule applies to
        // rows.
        int maxColumn = (int) Math.floor((maxX - minX) / 5.0);
        int columns = maxColumn + 1;
        int maxRow = (int) Math.floor((maxY - minY) / 5.0);
        int rows = maxRow + 1;
        long[] keys = new long[valid];
        float[] levelValues = new float[valid];
        float[] levelVariances = new float[valid];
        int out = 0;
        for (int i = 0; i < gridCount; i++) {
            if (!Float.isNaN(medians[i])) {
                int column = Math.min((int) Math.floor((gridXs[i] - minX) / 5.0), maxColumn);
                // The row goes in the high 32 bits and the column in the low 32 bits; both are
                // non-negative because they are measured from the minimum.
                keys[out] = (long) Math.min((int) Math.floor((gridYs[i] - minY) / 5.0), maxRow) << 32 | column;
                levelValues[out] = medians[i];
                levelVariances[out] = variances[i];
                out++;
            }
        }
        // Each point starts as one sample with count 1 before the points are grouped by cell.
        int[] counts = new int[valid];
        for (int i = 0; i < valid; i++) {
            counts[i] = 1;
        }
        // The arrays are reordered in step, so keys, values, counts and variances stay aligned for
        // build.
        GridLevels.sortByCell(keys, levelValues, counts, levelVariances);
        GridLevel[] levels = new GridLevel[1];
        GridLevel base = levels[0] = GridLevels.build(keys, levelValues, counts, levelVariances, columns, rows, false);
        ArrayList list = CollectionsKt.arrayListOf(levels);
        // halve the grid resolution until it fits into 64 x 64 cells
        while (true) {
            GridLevel last = (GridLevel) CollectionsKt.last(list);
            // The loop exits once the newest level is at most 64 in both width and height. If the
            // base level already fits, the list holds just that one level.
            if (last.width <= 64 && last.height <= 64) {
                float[] baseValues = base.values;
                float[] sorted = Arrays.copyOf(baseValues, baseValues.length);
                if (sorted.length > 1) {
                    Arrays.sort(sorted);
                }
                // Trims 2% from each end, truncated. With 250 values trim is 5, so the call passes
                // sorted[244], sorted[5], sorted[249] and sorted[0].
                int trim = (int) (sorted.length * 0.02);
                return new TrackSummary(minX, minY, list, sorted[sorted.length - 1 - trim], sorted[trim], sorted[sorted.length - 1], sorted[0]);
            }
            GridLevel previous = (GridLevel) CollectionsKt.last(list);
            long[] previousKeys = previous.keys;
            long[] coarseKeys = new long[previousKeys.length];
            float[] coarseValues = new float[previousKeys.length];
            int[] coarseCounts = new int[previousKeys.length];
            float[] coarseVariances = new float[previousKeys.length];
            int length = previousKeys.length;
            for (int i = 0; i < length; i++) {
                long key = previous.keys[i];
                // Halves the row and the column with arithmetic shifts, merging each 2 x 2 block.
                // Row 5 and column 7 become row 2 and column 3.
                coarseKeys[i] = (long) ((int) (key >>> 32) >> 1) << 32 | (int) key >> 1;
                coarseValues[i] = previous.values[i];
                coarseCounts[i] = previous.counts[i];
                coarseVariances[i] = previous.variances[i];
            }
            GridLevels.sortByCell(coarseKeys, coarseValues, coarseCounts, coarseVariances);
            // Dimensions round up when halved, so width 129 gives 65 and then 33; each new level
            // is built from the previous level's entries.
            list.add(GridLevels.build(coarseKeys, coarseValues, coarseCounts, coarseVariances, (previous.width + 1) / 2, (previous.height + 1) / 2, true));
        }
    }
}
