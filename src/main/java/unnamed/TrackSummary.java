package unnamed;

import java.util.List;

/**
 * The elevation grid of a track: pressure medians of the points, with the weather's drift taken out,
 * gathered into square cells at several levels (TrackBuilder.summarize). Cell coordinates count
 * from the origin, the south-west corner of the points in metres east and north of the track's
 * first point. The bounds give the colour scale, trimmed by 2 % at each end so that a few stray
 * cells do not flatten it.
 */
public final class TrackSummary {
    /** The side of a finest-level cell, in metres. */
    public static final int CELL_SIZE = 5;
    /** How many cells around a tap are searched for the nearest occupied one. */
    public static final int searchRadius = 2;
    /**
     * A plane fitted through cells is only trusted across both axes while the mean squared
     * residual stays under this many times the spread along the minor axis.
     */
    public static final double noiseRatio = 4.0;

    /**
     * The heat tiles (ui's HeatmapBitmapLoader) fill a cell with no point from the known cells up
     * to this many cells around it, each weighing by the inverse of its squared distance.
     */
    public static final int padding = 2;
    /** Cells this far beyond a tile's edge still count when telling whether it shows anything. */
    public static final int margin = padding + 1;
    /** The neighbours a missing cell is filled from: column and row offsets, and weights. */
    public static final int[] offsetsX;
    public static final int[] offsetsY;
    public static final double[] weights;

    static {
        int count = 0;
        int side = padding * 2 + 1;
        int[] columns = new int[side * side];
        int[] rows = new int[side * side];
        double[] weighting = new double[side * side];
        for (int dy = -padding; dy <= padding; dy++) {
            for (int dx = -padding; dx <= padding; dx++) {
                int squared = dx * dx + dy * dy;
                if (squared > 0 && squared <= padding * padding) {
                    columns[count] = dx;
                    rows[count] = dy;
                    weighting[count] = 1.0 / squared;
                    count++;
                }
            }
        }
        offsetsX = java.util.Arrays.copyOf(columns, count);
        offsetsY = java.util.Arrays.copyOf(rows, count);
        weights = java.util.Arrays.copyOf(weighting, count);
    }

    public final double originX;
    public final double originY;
    public final List<GridLevel> grids;
    public final float trimmedMax;
    public final float trimmedMin;
    public final float maxValue;
    public final float minValue;
    /** Mean change of value between neighbouring finest cells, or null when no two touch. */
    public final Float avgStep;
    /** Spread of those changes. */
    public final Float stepStdDev;

    public TrackSummary(double originX, double originY, List grids, float trimmedMax, float trimmedMin, float maxValue,
            float minValue) {
        this.originX = originX;
        this.originY = originY;
        this.grids = grids;
        this.trimmedMax = trimmedMax;
        this.trimmedMin = trimmedMin;
        this.maxValue = maxValue;
        this.minValue = minValue;
        GridLevel base = this.grids.get(0);
        int steps = 0;
        double sum = 0.0;
        double sumSquares = 0.0;
        for (int i = 0; i < base.keys.length; i++) {
            int column = (int) base.keys[i];
            int row = (int) (base.keys[i] >>> 32);
            int[] neighbours = {base.indexOf(column + 1, row), base.indexOf(column, row + 1)};
            for (int neighbour : neighbours) {
                if (neighbour >= 0) {
                    double step = Math.abs(base.values[neighbour] - base.values[i]);
                    sum += step;
                    sumSquares += step * step;
                    steps++;
                }
            }
        }
        if (steps == 0) {
            this.avgStep = null;
            this.stepStdDev = null;
        } else {
            double mean = sum / steps;
            this.avgStep = (float) mean;
            this.stepStdDev = (float) Math.sqrt(Math.max(0.0, sumSquares / steps - mean * mean));
        }
    }

    /** The side of a cell at a level in metres: each level doubles it. */
    public final double cellSize(int level) {
        return CELL_SIZE * (double) (1 << level);
    }

    /** The index of the occupied cell at a level, or null where no point fell. */
    public final Integer cellAt(int level, int column, int row) {
        int index = this.grids.get(level).indexOf(column, row);
        return index >= 0 ? Integer.valueOf(index) : null;
    }

    /** The cell's value, or null where no point fell. */
    public final Double valueAt(int level, int column, int row) {
        GridLevel grid = this.grids.get(level);
        int index = grid.indexOf(column, row);
        return index >= 0 ? Double.valueOf(grid.values[index]) : null;
    }
}
