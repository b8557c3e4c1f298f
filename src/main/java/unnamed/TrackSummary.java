/*
 * Holds the finished grid levels with their origin and colour scale, and answers questions about
 * single cells. cellSize gives a level's cell side, cellAt looks a cell up through the level's
 * indexOf, and valueAt turns the pressures of the cells around one into heights and fits a plane
 * through them to get a slope in degrees. The static block works out once the neighbour offsets
 * and weights the heat tiles use to fill empty cells.
 */
package unnamed;

import android.hardware.SensorManager;

import java.util.List;

/**
 * The elevation grid of a track: pressure medians of the points, with the weather's drift taken out,
 * gathered into square cells at several levels (TrackBuilder.summarize); the heat tiles draw the
 * cells' pressures, and valueAt gives the slope a cell lies on. Cell coordinates count
 * from the origin, the south-west corner of the points in metres east and north of the track's
 * first point.
 */
public final class TrackSummary {
    /** The side of a finest-level cell, in metres. */
    public static final int CELL_SIZE = 5;
    /**
     * How many cells around a cell its slope is fitted through (valueAt); a tap searches one more
     * for the nearest occupied cell.
     */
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
        // The block walks the square of side 2·padding+1 row by row and keeps offsets whose
        // squared distance is above 0 and at most padding², so the centre and the corners drop
        // out. With padding 2 that leaves 12 offsets: four at distance 1 with weight 1, four
        // diagonals at squared distance 2 with weight 0.5, and four at distance 2 with weight
        // 0.25. The offsets (±2,±1), at squared distance 5, fall outside.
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
        // The arrays were sized for the whole square, so copying them to count trims them to the
        // kept offsets; all three then have the same length, and index i describes one neighbour
        // in all of them.
        offsetsX = java.util.Arrays.copyOf(columns, count);
        offsetsY = java.util.Arrays.copyOf(rows, count);
        weights = java.util.Arrays.copyOf(weighting, count);
    }

    public final double originX;
    public final double originY;
    public final List<GridLevel> grids;
    /** The levels (grids) and the origin (originX, originY) under the names the session map draws them by. */
    public final List cells;
    public final double offsetX;
    public final double offsetY;
    /**
     * The colour scale of the heat tiles: the cell values trimmed by 2 % at each end, so that a few
     * stray cells do not flatten it (values beyond are clamped to its ends).
     */
    public final float maxValue;
    public final float minValue;
    /** The highest cell pressure in hPa, the weather's drift taken out: the session's maxPressureHpa. */
    public final Float stepStdDev;
    /** The lowest cell pressure in hPa, the weather's drift taken out: the session's minPressureHpa. */
    public final Float avgStep;

    public TrackSummary(double originX, double originY, List grids, float maxValue, float minValue, float highest,
            float lowest) {
        this.originX = originX;
        this.originY = originY;
        this.grids = grids;
        // cells, offsetX and offsetY are set from the same arguments as grids, originX and
        // originY, so each pair always holds the same value.
        this.cells = grids;
        this.offsetX = originX;
        this.offsetY = originY;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.stepStdDev = highest;
        this.avgStep = lowest;
    }

    /** The side of a cell at a level in metres: each level doubles it. */
    public final double cellSize(int level) {
        // Shifting 1 left by level doubles the side at each level: level 0 is 5 m and level 3 is
        // 5·8 = 40 m.
        return CELL_SIZE * (double) (1 << level);
    }

    /** The index of the occupied cell at a level, or null where no point fell. */
    public final Integer cellAt(int level, int column, int row) {
        // indexOf gives a negative number for a cell no point fell into, and that becomes null
        // here.
        int index = this.grids.get(level).indexOf(column, row);
        return index >= 0 ? Integer.valueOf(index) : null;
    }

    /**
     * The ground's slope at a cell in degrees, or null where no point fell or no other cell lies
     * within searchRadius: a plane (RobustFitter) through the heights of the occupied cells around
     * it, each weighing by its points; the session keeps the steepest (steepestSlopeDegrees).
     */
    public final Double valueAt(int level, int column, int row) {
        GridLevel grid = this.grids.get(level);
        // An empty cell has no slope, even when its neighbours are occupied.
        if (grid.indexOf(column, row) < 0) {
            return null;
        }
        // The arrays are sized for the whole (2·searchRadius+1)² = 25-cell window, the centre
        // included, and fitter.count tracks how many entries are filled.
        int side = searchRadius * 2 + 1;
        RobustFitter fitter = new RobustFitter();
        fitter.xs = new double[side * side];
        fitter.ys = new double[side * side];
        fitter.zs = new double[side * side];
        fitter.weights = new double[side * side];
        for (int dy = -searchRadius; dy <= searchRadius; dy++) {
            for (int dx = -searchRadius; dx <= searchRadius; dx++) {
                int index = grid.indexOf(column + dx, row + dy);
                if (index >= 0) {
                    // Positions are in metres from the cell asked about, so at level 1 the cell
                    // two columns east sits at x = 2·10 = 20 m.
                    double x = dx * cellSize(level);
                    double y = dy * cellSize(level);
                    // Heights of the standard atmosphere, as the session card's height span; the
                    // cell's spread is turned into metres the same way.
                    float pressure = grid.values[index];
                    double height = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure);
                    // Adding one standard deviation of pressure lowers the standard-atmosphere
                    // height, so noise is the height drop that spread stands for, and it is
                    // positive for a non-zero variance.
                    double noise = height - SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE,
                            pressure + (float) Math.sqrt(grid.variances[index]));
                    int n = fitter.count++;
                    fitter.xs[n] = x;
                    fitter.ys[n] = y;
                    fitter.zs[n] = height;
                    // Each cell weighs by its point count, so a cell that many points fell into
                    // pulls the plane harder.
                    fitter.weights[n] = grid.counts[index];
                    // The sums of squared noise, of the positions and of their products go to
                    // computeRobustScale together with the arrays.
                    fitter.sumSq += noise * noise;
                    fitter.sumX += x;
                    fitter.sumY += y;
                    fitter.sumXX += x * x;
                    fitter.sumXY += x * y;
                    fitter.sumYY += y * y;
                }
            }
        }
        // The centre alone gives nothing to fit, so at least one other occupied cell in the window
        // is needed.
        if (fitter.count < 2) {
            return null;
        }
        // The result of computeRobustScale is taken as the tangent of the slope: 1 gives 45° and 0
        // gives 0°.
        return Math.toDegrees(Math.atan(fitter.computeRobustScale()));
    }
}
