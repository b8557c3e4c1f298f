/*
 * Builds the map grid's step tables, picks the step to show, and tracks a route walk against
 * location fixes. fitScale and tickMarks rate each step by the absolute log of its on-screen
 * spacing over the wanted size, so twice too large counts the same as twice too small.
 * nearestOnContour, towardsFix and isWithinReach place the stops and the walker. updateProgress
 * stores the new progress and calls back only when the stop or the held stops changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * screens': the steps of the map's grid (ZoomController). A grid step is a round length: 1, 2 or 5
 * times a power of ten metres, or in imperial units feet up to a thousand and then miles. The
 * step shown is the one whose lines lie nearest to the wanted spacing on screen.
 * route-walk's: when the fix reaches a stop of the walked route (a contour stop anywhere along its
 * contour), and how the walk's progress is written back (NearestItemResolver).
 */
public final class ResultUtils {
    /**
     * Metres in one international foot.
     */
    public static final double FEET = 0.3048;
    /**
     * Metres in one international mile.
     */
    public static final double MILE = 1609.344;
    /** Steps whose spacing on screen is more than this factor off the wanted one are not drawn. */
    public static final double FADE = 2.5;

    /**
     * Both tables are built once when the class loads and run from finest to coarsest.
     */
    public static final float[] METRIC_STEPS = metricSteps();
    public static final float[] IMPERIAL_STEPS = imperialSteps();

    private ResultUtils() {
    }

    public static float[] stepsOf(MeasurementSystem system) {
        // Any other system, null included, gets the metric table.
        return system == MeasurementSystem.IMPERIAL ? IMPERIAL_STEPS : METRIC_STEPS;
    }

    /** The step whose spacing at pixelsPerMeter comes nearest to size pixels. */
    public static float fitScale(float size, float pixelsPerMeter, MeasurementSystem system) {
        float[] steps = stepsOf(system);
        float best = steps[0];
        double bestDistance = Double.MAX_VALUE;
        for (float step : steps) {
            // Example: with size 100 and pixelsPerMeter 0.5, a 100 m step spans 50 px, giving a
            // distance of ln 2 (about 0.69), and a 200 m step spans 100 px, giving 0, so 200 is
            // chosen.
            double distance = Math.abs(Math.log(step * pixelsPerMeter / size));
            // Strict less-than keeps the finer step on a tie. If pixelsPerMeter or size is 0,
            // every distance is infinite or NaN, none is below Double.MAX_VALUE, and steps[0] is
            // returned.
            if (distance < bestDistance) {
                best = step;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * The grid's lines as (step in metres, alpha) pairs, finest first: the current step fully, the
     * other steps fainter the farther their spacing at pixelsPerMeter lies from size pixels, so
     * that while zooming a finer or coarser grid fades in before the step changes.
     */
    public static List tickMarks(float current, float size, float pixelsPerMeter, MeasurementSystem system) {
        List ticks = new ArrayList();
        for (float step : stepsOf(system)) {
            // This is exact float equality, so current must come from this table, as fitScale
            // returns it, or no line gets alpha 1.
            if (step == current) {
                ticks.add(new PointOffset(step, 1.0f));
                continue;
            }
            // Example: a spacing twice the wanted size gives 1 - ln 2 / ln 2.5, about 0.24. A
            // factor of 2.5 or more gives 0 or less, and the step is left out.
            double weight = 1.0 - Math.abs(Math.log(step * pixelsPerMeter / size)) / Math.log(FADE);
            if (weight > 0.0) {
                ticks.add(new PointOffset(step, (float) weight));
            }
        }
        return ticks;
    }

    private static float[] metricSteps() {
        float[] steps = new float[24];
        double decade = 0.1;
        // Eight decades of 1, 2 and 5 starting at 0.1 m, so the table runs from 0.1 m to 5,000,000
        // m.
        for (int i = 0; i < 24; i += 3) {
            steps[i] = (float) decade;
            steps[i + 1] = (float) (decade * 2.0);
            steps[i + 2] = (float) (decade * 5.0);
            decade *= 10.0;
        }
        return steps;
    }

    private static float[] imperialSteps() {
        // Ten foot steps (0.3048 m to 304.8 m) come first, then twelve mile steps from 804.672 m.
        // The order stays ascending because 1000 ft is shorter than half a mile.
        double[] feet = {1, 2, 5, 10, 20, 50, 100, 200, 500, 1000};
        double[] miles = {0.5, 1, 2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000};
        float[] steps = new float[feet.length + miles.length];
        for (int i = 0; i < feet.length; i++) {
            steps[i] = (float) (feet[i] * FEET);
        }
        for (int i = 0; i < miles.length; i++) {
            steps[feet.length + i] = (float) (miles[i] * MILE);
        }
        return steps;
    }

    /**
     * Whether the walk stands at stop index of stops (RouteTarget): position, where the fix puts
     * the walker, lies within reachMeters of the stop. At the stop the walk already stands in, the
     * reach widens by the fix's accuracy, so that the fix's jitter at the edge of the reach does
     * not count as leaving and coming back, which would move the walk on again.
     */
    public static boolean isWithinReach(LocationSample2 fix, int reachMeters, GeoPoint position, List stops, MutableState progress, int index) {
        // stops.get throws if index is outside stops. The distance is measured to the stop's
        // stored point, first.
        double distance = GeoMath.distanceMeters(position, ((RouteTarget) stops.get(index)).first);
        RouteWalkProgress current = (RouteWalkProgress) progress.getValue();
        double reach = reachMeters;
        // Widening needs all three conditions: the walker inside a stop, that stop being index,
        // and an accuracy present. Example: reach 20 and accuracy 8 give 28 m at the current stop
        // and 20 m at any other.
        if (current.insideCurrent && current.stopIndex == index && fix.horizontalAccuracyMeters != null) {
            reach += fix.horizontalAccuracyMeters.doubleValue();
        }
        return distance <= reach;
    }

    /**
     * Writes the walk's progress into its state; when the stop or the stops held from moving on
     * changed, onStopChanged gets the stop index and the held stops as the session stores them
     * (RestoredRoute.autoAdvanceBlocked: their indices joined by commas, null when none).
     */
    public static void updateProgress(Function2 onStopChanged, MutableState progressState, RouteWalkProgress progress) {
        RouteWalkProgress previous = (RouteWalkProgress) progressState.getValue();
        // The new progress is stored even when nothing changed. previous must be non-null, because
        // its fields are read.
        progressState.setValue(progress);
        // blockedStops is compared with equals, so an equal but newly built collection does not
        // trigger the callback.
        if (previous.stopIndex != progress.stopIndex || !previous.blockedStops.equals(progress.blockedStops)) {
            onStopChanged.invoke(Integer.valueOf(progress.stopIndex), heldStopsText(progress));
        }
    }

    /**
     * The point of a contour (its line, and for a closed one the edge back to its start) nearest to
     * position: a route to a contour stops there, and the walk reaches it anywhere along the line.
     */
    public static GeoPoint nearestOnContour(ItemModel contour, GeoPoint position) {
        List points = contour.points;
        // A closed contour with more than two points gets one edge per point, the last running
        // back to point 0 through the modulo below; otherwise it gets size minus 1 edges. So 4
        // closed points give 4 edges and 4 open points give 3.
        int edges = contour.closed && points.size() > 2 ? points.size() : points.size() - 1;
        Projection nearest = null;
        for (int i = 0; i < edges; i++) {
            Projection candidate = Geometry.nearestOnSegment(position, (GeoPoint) points.get(i), (GeoPoint) points.get((i + 1) % points.size()));
            // Strict less-than keeps the first of several equally near edges.
            nearest = nearest == null || candidate.distance < nearest.distance ? candidate : nearest;
        }
        // A single point gives no edges, so that point is returned; an empty list makes get(0)
        // throw.
        return nearest != null ? nearest.point : (GeoPoint) points.get(0);
    }

    /**
     * The stops as the walk measures them from fix: a contour stop (kind 1) stands at the point of
     * its contour (among contours, by id) nearest to the fix when it is the current stop, nearest to
     * the stop before it when it lies further on (as the route planner measures it); the others, those
     * passed, and a contour no longer drawn, where they were stored. Without a contour stop or a fix
     * the stops are given back.
     */
    public static List towardsFix(List stops, List contours, LocationSample2 fix, int current) {
        if (fix == null) {
            // Without a fix, the same list instance comes back, not a copy.
            return stops;
        }
        ArrayList measured = new ArrayList(stops.size());
        boolean moved = false;
        for (Object item : stops) {
            RouteTarget stop = (RouteTarget) item;
            int index = measured.size();
            // Stops before current get null and stay as stored. The current stop is measured from
            // the fix, and each later stop from the already measured stop before it. With current
            // 1 and stops A, C1, C2: A stays, C1 moves nearest the fix, and C2 moves nearest the
            // moved C1.
            GeoPoint from = index == current ? fix.coordinate : index > current ? ((RouteTarget) measured.get(index - 1)).first : null;
            for (Object element : contours) {
                ItemModel contour = (ItemModel) element;
                // Every contour is checked, so if two contours share the id, the last one decides.
                if (from != null && stop.second == 1 && stop.third != null && contour.id == stop.third.longValue()) {
                    stop = new RouteTarget(nearestOnContour(contour, from), 1, stop.third);
                    moved = true;
                }
            }
            measured.add(stop);
        }
        // When no stop moved, the input list itself is returned.
        return moved ? measured : stops;
    }

    public static String heldStopsText(RouteWalkProgress progress) {
        // The separator is a comma, with no prefix or postfix and limit -1, so nothing is
        // truncated: held stops 2 and 5 give "2,5", and an empty set gives null.
        return progress.blockedStops.isEmpty() ? null : CollectionsKt.joinToString(progress.blockedStops, ",", "", "", -1, "...", null);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static void throwOnFailure(Object result) {
        ResultSupport.throwOnFailure(result);
    }

    /** The east/north metres from one point to another (GeoMath.offsetBetween), as the map's auto-fit names it. */
    public static Offset metersBetween(GeoPoint from, GeoPoint to) {
        // GeoMath.offsetBetween does the work, whereas ResultKt.relativeTo goes through
        // GeoMath.eastNorth.
        return GeoMath.offsetBetween(from, to);
    }
    /**
     * Opens the detail of a picked item: the six panel flags given go down (the pick mode among
     * them), as ResultKt.resetLocation closes panels, and detail takes the selection to show.
     */
    public static void openDetail(MutableValue first, MutableValue second, MutableValue third, MutableValue fourth, MutableValue fifth,
            MutableValue sixth, MutableValue detail, Object selection) {
        // The six flags go false before detail is written, so the selection is stored last.
        first.setValue(Boolean.FALSE);
        second.setValue(Boolean.FALSE);
        third.setValue(Boolean.FALSE);
        fourth.setValue(Boolean.FALSE);
        fifth.setValue(Boolean.FALSE);
        sixth.setValue(Boolean.FALSE);
        detail.setValue(selection);
    }
}
