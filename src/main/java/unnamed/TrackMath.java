/*
 * Static helpers with no shared state. mapRows turns groups into cumulative distance rows,
 * cumulativeAt reads one running total against another through TimeInterpolation, and buildSamples
 * turns a live fix and its trail into a sample list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The sums the track chart is built from (LambdaCoroutine 5) and the sample list of a live fix
 * with its trail (LambdaCoroutine 10).
 */
public final class TrackMath {
    private TrackMath() {
    }

    /**
     * A row per group: the running total of leg over the group's consecutive points, carried on
     * from the row before, so the last value of the last row with points is the whole track's
     * total. A group's first point adds nothing: the gap before a run is no leg of the track.
     */
    public static List mapRows(List groups, Function2 leg) {
        ArrayList rows = new ArrayList(groups.size());
        // total is declared outside the group loop, so it carries across groups. For example,
        // groups [[a,b],[c,d]] with leg(a,b)=2 and leg(c,d)=3 give rows [[0,2],[2,5]]; c adds
        // nothing. An empty group gives an empty row and leaves total unchanged.
        double total = 0.0;
        for (Object group : groups) {
            List points = ((TrackGroup) group).points;
            ArrayList row = new ArrayList(points.size());
            Object previous = null;
            for (Object point : points) {
                if (previous != null) {
                    // leg may return any Number; only its double value is added.
                    total += ((Number) leg.invoke(previous, point)).doubleValue();
                }
                row.add(total);
                previous = point;
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * The value of ys where xs reaches at: xs and ys are parallel running totals, xs ascending up to
     * total; between two samples ys is interpolated, before the first and past the last it is held.
     */
    public static double cumulativeAt(double total, List xs, List ys, double at) {
        int count = xs.size();
        // count comes from xs, so ys must have at least as many entries, or get throws.
        double[] xValues = new double[count];
        double[] yValues = new double[count];
        for (int i = 0; i < count; i++) {
            xValues[i] = ((Number) xs.get(i)).doubleValue();
            yValues[i] = ((Number) ys.get(i)).doubleValue();
        }
        return TimeInterpolation.timeAt(xValues, yValues, count, total, at);
    }

    /**
     * The trail's points as samples taken at now, followed by the fix itself as its own sample:
     * the trail carries no times, accuracies or speeds of its own.
     */
    public static List buildSamples(SensorEvent2 fix, List trail, long now) {
        ArrayList samples = new ArrayList(trail.size() + 1);
        for (Object point : trail) {
            // Every trail point gets the same time, now, and null accuracy, intensity and
            // duration.
            samples.add(new Sample((GeoPoint) point, now, null, null, null));
        }
        // A null fix, or one without a position, adds no sample; an empty trail with no usable fix
        // gives an empty list.
        if (fix != null && fix.hasPosition()) {
            samples.add(new Sample(fix.point, fix.time, fix.accuracy, fix.getIntensity(), fix.getDuration()));
        }
        return samples;
    }
}
