/*
 * Runs as a coroutine body with no suspension point: invoke builds a fresh copy through create and
 * runs invokeSuspend at once. That reads the chosen TripState, sorts a copy of series by it and
 * stores the result. Any kind other than 0 takes the contour branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The map legend's effect that lists what its picker offers in the order chosen (TripState), into
 * the cache under that order: kind 0 the markers (MapPoint), by their distance from the chart's
 * cursor or their name; kind 1 the contour groups (ItemGroup), by their length or their name.
 * Without a cursor the markers keep their order for DISTANCE.
 */
public final class LegendStatsLoader extends SuspendLambda implements Function2 {
    public final StateMap cache;
    public final MutableState selectedMetric;
    public final List series;
    public final GeoPoint point;
    public final int kind;

    public LegendStatsLoader(StateMap cache, MutableState selectedMetric, List series, GeoPoint point, Continuation completion, int kind) {
        super(2, completion);
        this.cache = cache;
        this.selectedMetric = selectedMetric;
        this.series = series;
        this.point = point;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // create gives each run its own instance with the same captured values; the scope argument
        // is not kept.
        return ((LegendStatsLoader) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LegendStatsLoader(this.cache, this.selectedMetric, this.series, this.point, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TripState metric = (TripState) this.selectedMetric.getValue();
        // Copied so that series itself is never reordered.
        ArrayList ordered = new ArrayList(this.series);
        Comparator order;
        if (this.kind == 0) {
            if (metric == TripState.NAME) {
                // Lowercasing under Locale.ROOT sorts "Alpha" before "beta" whatever the device
                // language is.
                order = Comparator.comparing(entry -> ((MapPoint) entry).name.toLowerCase(Locale.ROOT));
            } else if (this.point != null) {
                // Nearest first: with markers 500 m and 120 m from the cursor, the 120 m one comes
                // first.
                order = Comparator.comparingDouble(entry -> GeoMath.distanceMeters(this.point,
                        new GeoPoint(((MapPoint) entry).latitude, ((MapPoint) entry).longitude)));
            } else {
                order = null;
            }
        } else if (metric == TripState.NAME) {
            order = Comparator.comparing(entry -> ((ItemGroup) entry).item.name.toLowerCase(Locale.ROOT));
        } else {
            // Ascending: values 3.2 and 1.5 end up as 1.5, 3.2. Every metric but NAME lands here.
            order = Comparator.comparingDouble(entry -> ((ItemGroup) entry).value);
        }
        if (order != null) {
            // List.sort is stable, so entries that tie keep their order from series.
            ordered.sort(order);
        }
        // Keyed by the metric read at the start, so each ordering keeps its own entry and a rerun
        // replaces it.
        this.cache.put(metric, ordered);
        return Unit.INSTANCE;
    }
}
