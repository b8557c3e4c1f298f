/*
 * Points enter only through addPoint, which addPointDefaults forwards to; it projects each point
 * to metres around projection and, in one pass, appends it to the parallel arrays and updates
 * segments, bins, both sets of bounds and the thinned levels. No method removes or changes a
 * stored point. nearestPoint reads the bins and segments, segmentOf, segmentStart and segmentEnd
 * convert between point indices and segment numbers, and lookup hands the whole buffer to
 * ChartPathUtils. Every array grows by copying, so a reference to one taken before an add can miss
 * later points.
 */
package unnamed;

import java.util.Arrays;

/**
 * Track points projected to local x/y, stored in parallel arrays, with segment starts, 256-point
 * bins for nearest-point search and 8 thinned index levels. Only the first size entries of the
 * point arrays are valid.
 */
public final class TrackBuffer extends LoadResult implements LookupSource {

    /** Number of points stored. */
    public int               size;
    /**
     * The origin for GeoMath.eastNorth; every stored x and y is measured from it in metres east
     * and north.
     */
    public final GeoPoint projection;
    public float[] xs;
    public float[] ys;
    /**
     * Parallel to xs and ys; addPoint relies on the last stored time to drop points that do not
     * move forward.
     */
    public long[]  times;
    /** Per point: the share of the track's length walked up to it, and its speed as a share of the fastest (TrackWaveformBuilder fills both). */
    public float[] progress;
    public float[] speedFractions;
    /**
     * Speed and accuracy as given to addPoint; accuracy is NaN when addPointDefaults is told to
     * drop it.
     */
    public float[] speeds;
    public float[] accuracies;
    /**
     * Number of used entries in the three segment arrays; the first point always opens segment 0,
     * so it is at least 1 once size is above 0.
     */
    public int     segmentCount;

    /**
     * Parallel arrays describing segments, in order.
     * Used entries: segmentCount
     *
     */
    public int[] segmentStarts;
    /**
     * Per segment: the TrackSegment passed to addPoint when the segment opened.
     */
    public TrackSegment[] segmentSources;
    /** Per segment: the code of its points' kind (PointKind); not 0 marks a doubtful segment. */
    public int[] segmentFlags;

    /** Grid bins, one entry per bin of 256 adjacent points. */
    public int binCount;
    /**
     * Per bin: the box around its points, widened as points are appended.
     */
    public float[] binMinX;
    public float[] binMaxX;
    public float[] binMinY;
    public float[] binMaxY;

    /** Point indices kept per level; level t keeps points at least 2 * 2^t apart. */
    public final int[][] binIndices;
    /**
     * Per level: how many entries of binIndices are used, and the x and y of the last point kept,
     * from which the next point's distance is measured.
     */
    public final int[]   binCounts;
    public final float[] lastX;
    public final float[] lastY;

    /** Bounds of points whose kind is not ignored. */
    public float minX = Float.MAX_VALUE;
    public float maxX = -Float.MAX_VALUE;
    public float minY = Float.MAX_VALUE;
    public float maxY = -Float.MAX_VALUE;

    /** Bounds of all points. */
    public float allMinX = Float.MAX_VALUE;
    public float allMaxX = -Float.MAX_VALUE;
    public float allMinY = Float.MAX_VALUE;
    public float allMaxY = -Float.MAX_VALUE;
    /**
     * Incremented once per stored point, in step with size.
     */
    public int addCount;

    /** Bit 0x40 of the mask selects the default accuracy, bit 0x80 the default kind. */
    public static void addPointDefaults(TrackBuffer load, GeoPoint latlon, long time, TrackSegment sourceSegment,
                                        float rawAccuracy, PointKind rawKind, int exportFlags) {
        // Progress, speed fraction and speed are always zero here. Mask bit 0x40 replaces accuracy with NaN
        // and bit 0x80 replaces kind with NONE.
        load.addPoint(latlon, time, sourceSegment, 0f, 0f, 0f,
                (exportFlags & 0x40) != 0 ? Float.NaN : rawAccuracy,
                (exportFlags & 0x80) != 0 ? PointKind.NONE : rawKind);
    }

    public TrackBuffer(GeoPoint projection) {
        // Room for 256 points before the first grow.
        this(256, projection);
    }

    /**
     * A zero capacity is allowed because addPoint always grows by at least one slot. A negative
     * capacity fails.
     */
    public TrackBuffer(int expectedPointCount, GeoPoint projection) {
        this.projection = projection;
        if (expectedPointCount >= 0) {
            this.xs = new float[expectedPointCount];
            this.ys = new float[expectedPointCount];
            this.times = new long[expectedPointCount];
            this.progress = new float[expectedPointCount];
            this.speedFractions = new float[expectedPointCount];
            this.speeds = new float[expectedPointCount];
            this.accuracies = new float[expectedPointCount];
            // Segment, bin and level arrays start at 8 entries (64 indices per level) whatever the
            // expected count, so the doubling in addPoint always has a nonzero length to double.
            this.segmentStarts = new int[8];
            this.segmentSources = new TrackSegment[8];
            this.segmentFlags = new int[8];
            this.binMinX = new float[8];
            this.binMaxX = new float[8];
            this.binMinY = new float[8];
            this.binMaxY = new float[8];
            this.binIndices = new int[8][64];
            this.binCounts = new int[8];
            this.lastX = new float[8];
            this.lastY = new float[8];
        } else {
            ThrowHelpers.failIllegalArgument(StringConcat.concat("negative track buffer capacity ", expectedPointCount));
            // Ends this branch abruptly so the final fields need no value. It raises a
            // NullPointerException only if failArgument returns.
            throw null;
        }
    }

    /**
     * Updates, in this order, the point arrays, the segment list, the bin box, both bounds and the
     * thinned levels; each later step reads index, the slot this point has just taken.
     */
    public void addPoint(GeoPoint geo, long time, TrackSegment sourceSegment, float progress, float speedFraction,
                          float speed, float accuracy, PointKind kind) {
        // A point that starts no new segment is dropped unless its time is later than the last
        // stored time. A dropped point changes no bins, bounds or addCount. Points with a source
        // segment are kept even when their time is earlier.
        if (this.size > 0 && sourceSegment == null && time <= this.times[this.size - 1]) {
            // With a last stored time of 100, a point at 100 and no source segment is dropped,
            // while the same point with a source segment is kept and opens a segment.
            return;
        }

        // Projected once; only the float results are stored, never the GeoPoint.
        Offset offset = GeoMath.eastNorth(projection, geo);
        float x = (float) offset.eastMeters;
        float y = (float) offset.northMeters;

        if (this.size + 1 > this.xs.length) {
            // Grows by half, and by at least one slot. For example, capacity 0 becomes 1 and
            // capacity 10 becomes 15.
            int grow = Math.max(this.size + 1, this.xs.length + this.xs.length / 2);
            this.xs = Arrays.copyOf(this.xs, grow);
            this.ys = Arrays.copyOf(this.ys, grow);
            this.times = Arrays.copyOf(this.times, grow);
            this.progress = Arrays.copyOf(this.progress, grow);
            this.speedFractions = Arrays.copyOf(this.speedFractions, grow);
            this.speeds = Arrays.copyOf(this.speeds, grow);
            this.accuracies = Arrays.copyOf(this.accuracies, grow);
        }
        // The old size, so the point's index equals its position in the arrays.
        int index = this.size;
        this.xs[index] = x;
        this.ys[index] = y;
        this.times[index] = time;
        this.progress[index] = progress;
        this.speedFractions[index] = speedFraction;
        this.speeds[index] = speed;
        this.accuracies[index] = accuracy;
        this.size += 1;

        // A segment starts at the first point and at every point that brings a source segment. The
        // first segment always records a null source. Kind is recorded only per segment, so a
        // later point's kind affects bounds alone.
        if (index == 0 || sourceSegment != null) {
            TrackSegment segment = index == 0 ? null : sourceSegment;
            // The segment arrays double together when full, keeping all three the same length.
            if (this.segmentCount == this.segmentStarts.length) {
                this.segmentStarts = Arrays.copyOf(this.segmentStarts, this.segmentCount * 2);
                this.segmentSources = Arrays.copyOf(this.segmentSources, this.segmentCount * 2);
                this.segmentFlags = Arrays.copyOf(this.segmentFlags, this.segmentCount * 2);
            }
            this.segmentStarts[this.segmentCount] = index;
            this.segmentSources[this.segmentCount] = segment;
            // Only the kind's code is kept; getKind turns it back through
            // DatabaseManager.findTrackPoint.
            this.segmentFlags[this.segmentCount] = kind.code;
            this.segmentCount += 1;
        }

        // Bin b holds points b*256 to b*256+255, so index 600 falls in bin 2. Points are only
        // appended, so a new bin is always binCount itself and its box starts at the first point.
        int bin = index / 256;
        if (bin >= this.binCount) {
            int grow = bin + 1;
            if (grow > this.binMinX.length) {
                // At least doubles the bin arrays, so a long track does not copy them on every new
                // bin.
                int expand = Math.max(grow, this.binMinX.length * 2);
                this.binMinX = Arrays.copyOf(this.binMinX, expand);
                this.binMaxX = Arrays.copyOf(this.binMaxX, expand);
                this.binMinY = Arrays.copyOf(this.binMinY, expand);
                this.binMaxY = Arrays.copyOf(this.binMaxY, expand);
            }
            this.binMinX[bin] = x;
            this.binMaxX[bin] = x;
            this.binMinY[bin] = y;
            this.binMaxY[bin] = y;
            this.binCount = grow;
        } else {
            this.binMinX[bin] = Math.min(this.binMinX[bin], x);
            this.binMaxX[bin] = Math.max(this.binMaxX[bin], x);
            this.binMinY[bin] = Math.min(this.binMinY[bin], y);
            this.binMaxY[bin] = Math.max(this.binMaxY[bin], y);
        }

        this.allMinX = Math.min(this.allMinX, x);
        this.allMaxX = Math.max(this.allMaxX, x);
        this.allMinY = Math.min(this.allMinY, y);
        this.allMaxY = Math.max(this.allMaxY, y);
        // Ignored kinds still widen the all* bounds, but not these bounds.
        if (!kind.isDoubtful()) {
            this.minX = Math.min(this.minX, x);
            this.maxX = Math.max(this.maxX, x);
            this.minY = Math.min(this.minY, y);
            this.maxY = Math.max(this.maxY, y);
        }

        // Level t keeps a point when it lies at least 2*2^t m from that level's last kept point,
        // so 2 m at level 0 and 256 m at level 7. Segment starts are kept on every level. Because
        // of this, the initial zero lastX and lastY never decide the first point.
        boolean include = index == 0 || sourceSegment != null;
        // For example on level 0, points at x = 0, 1 and 3 in one segment: 0 is kept as the first
        // point, 1 is 1 m from it and skipped, and 3 is 3 m from 0 and kept.
        for (int t = 0; t < 8; t++) {
            double threshold = (1 << t) * 2.0;
            float moveX = x - this.lastX[t];
            float moveY = y - this.lastY[t];
            // Squared distances are compared, so no square root is needed.
            if (include || moveX * moveX + moveY * moveY >= threshold * threshold) {
                // Each level's index array doubles when full, starting from 64.
                if (this.binCounts[t] == this.binIndices[t].length) {
                    this.binIndices[t] = Arrays.copyOf(this.binIndices[t], this.binIndices[t].length * 2);
                }
                this.binIndices[t][this.binCounts[t]] = index;
                this.binCounts[t]++;
                this.lastX[t] = x;
                this.lastY[t] = y;
            }
        }
        this.addCount++;
    }

    public Offset pointAt(int index) {
        // index must be below size; slots from size up to the array length hold no point.
        return new Offset(this.xs[index], this.ys[index]);
    }

    /**
     * Returns the index of the nearest point, or nearest segment endpoint, within
     * snapRadiusMeters, or -1 if none is found. On ties the later candidate wins because of <=. A
     * bin is skipped when its box lies farther than 200 + radius on any axis.
     */
    public int nearestPoint(Offset offset, double snapRadiusMeters) {
        float qx = (float) offset.eastMeters;
        float qy = (float) offset.northMeters;
        float margin = 200f + (float) snapRadiusMeters;
        // Starting at the radius squared means nothing farther than the radius is ever picked,
        // while a point exactly at the radius is.
        float bestDistSq = (float) snapRadiusMeters * (float) snapRadiusMeters;
        int bestIndex = -1;
        for (int b = 0; b < this.binCount; b++) {
            if (this.binMinX[b] > qx + margin) {
                continue;
            }
            if (this.binMaxX[b] < qx - margin) {
                continue;
            }
            if (this.binMinY[b] > qy + margin) {
                continue;
            }
            if (this.binMaxY[b] < qy - margin) {
                continue;
            }
            // Bin b covers points from b*256 up to but not including to; the last bin may be
            // shorter, so to is capped at size.
            int from = b * 256;
            int to = Math.min(this.size, from + 256);
            for (int i = from; i < to; i++) {
                float px = this.xs[i] - qx;
                float py = this.ys[i] - qy;
                float dist = px * px + py * py;
                if (dist <= bestDistSq) {
                    bestDistSq = dist;
                    bestIndex = i;
                }
                // Only consecutive points of the same segment form a line to test. Zero-length
                // pieces are skipped, since the point test already covers them.
                if (i != 0 && segmentOf(i) == segmentOf(i - 1)) {
                    // At the first point of a bin, i-1 lies in the previous bin, so the piece
                    // crossing the bin edge is tested only when this bin passes the box check.
                    float dx = this.xs[i] - this.xs[i - 1];
                    float dy = this.ys[i] - this.ys[i - 1];
                    float lengthSq = dx * dx + dy * dy;
                    if (lengthSq != 0f) {
                        // For example, with a previous point (0,0), this point (10,0) and the
                        // query (3,4), t is 0.3. The closest spot is (3,0) at squared distance 16,
                        // and i-1 is picked because t < 0.5.
                        float t = ((qy - this.ys[i - 1]) * dy + (qx - this.xs[i - 1]) * dx) / lengthSq;
                        // Clamping keeps the closest spot on the piece itself; a query beyond
                        // either end gives t 0 or 1, the nearer endpoint.
                        t = MathUtils.coerceIn(t, 0f, 1f);
                        float segX = this.xs[i - 1] + t * dx - qx;
                        float segY = this.ys[i - 1] + t * dy - qy;
                        float segDistSq = segX * segX + segY * segY;
                        if (segDistSq <= bestDistSq) {
                            bestDistSq = segDistSq;
                            bestIndex = t < 0.5f ? i - 1 : i;
                        }
                    }
                }
            }
        }
        return bestIndex;
    }

    /**
     * Takes a segment number, not a point index.
     */
    public PointKind getKind(int index) {
        // Decodes the code that addPoint stored for the segment; index must be below segmentCount.
        return DatabaseManager.findTrackPoint(this.segmentFlags[index]);
    }

    /**
     * Gives the inclusive last point index. The last segment ends at size-1.
     */
    public int segmentEnd(int index) {
        // With starts 0, 5 and 9 and size 12, segment 0 ends at 4 and segment 2 at 11.
        return (index + 1 < this.segmentCount ? this.segmentStarts[index + 1] : this.size) - 1;
    }

    /**
     * Binary search for the last segment whose start is at or before pointIndex. Rounding mid up
     * keeps lo = mid from looping forever. With no segments this returns 0.
     */
    public int segmentOf(int pointIndex) {
        int lo = 0;
        int hi = this.segmentCount - 1;
        while (lo < hi) {
            // For starts 0, 5 and 9 and point 7: mid 1 has start 5, so lo becomes 1; mid 2 has
            // start 9, so hi becomes 1, and segment 1 is returned. The unsigned shift keeps mid
            // from going negative if the sum overflows.
            int mid = (lo + hi + 1) >>> 1;
            if (this.segmentStarts[mid] <= pointIndex) {
                lo = mid;
            } else {
                hi = mid - 1;
            }
        }
        return lo;
    }

    public int segmentStart(int segmentNumber) {
        return this.segmentStarts[segmentNumber];
    }

    /** The series of each segment that the key (SessionSummary2) picks, as gradient stops (ChartPathUtils.getSeriesRanges). */
    @Override
    public Object lookup(LookupKey key) {
        // The cast means any key other than a SessionSummary2 throws ClassCastException.
        return ChartPathUtils.getSeriesRanges(this, (SessionSummary2) key);
    }
}
