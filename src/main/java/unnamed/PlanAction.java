/*
 * Carries out the route planner's actions on the planned route's stops, which live in plan.stops
 * as a list of Waypoint. transform either edits that list or, for kind 1, hands over to get. An
 * edit toggles one stop, or replaces the whole order with a search's result. get clears the list
 * for kind 2; otherwise it resolves every stop to a point and launches the start on scope. The
 * start stores the route through store and then calls start. get closes the planner at once
 * through plan.onClose, without waiting for that coroutine.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The route planner's actions over the planned route (a LineDrawing without a mode), by kind. 0
 * (the planner's card, SelectableListPanel, as a Transform): a target its search found (Waypoint)
 * becomes the route's last stop, or, chosen already, leaves it; the order the search offers
 * (RouteResult) becomes the stops'. 1: the route starts from the fix (from): it is stored and
 * walked (start: its name and stops, a marker's at the marker, a contour's at its point nearest to
 * the stop before), and the planner closes; no walk starts before the location service is bound
 * (start is null then). 2: the stops are cleared. As a Transform, 3: a marker tapped on the map
 * (MapPoint) joins the stops or leaves them; 4: so does a contour tapped (ContourItem).
 */
public final class PlanAction implements Supplier, Transform {
    public final LineDrawing plan;
    public final int kind;
    public final GeoPoint from;
    public final CoroutineScope scope;
    public final ContourStore store;
    public final String name;
    public final Function2 start;

    public PlanAction(LineDrawing plan, int kind, GeoPoint from, CoroutineScope scope, ContourStore store, String name, Function2 start) {
        this.plan = plan;
        this.kind = kind;
        this.from = from;
        this.scope = scope;
        this.store = store;
        this.name = name;
        this.start = start;
    }

    /** A marker (MapPoint) or a contour (ContourItem) as a stop of the route. */
    public static Waypoint stopOf(Object target) {
        // Anything that is not a MapPoint is cast to ContourItem, so only those two kinds may
        // reach here. A contour stop gets no point of its own (null) and keeps the contour, so it
        // can be resolved later.
        if (target instanceof MapPoint) {
            MapPoint marker = (MapPoint) target;
            return new Waypoint(marker.id, new GeoPoint(marker.latitude, marker.longitude), null, marker.name);
        }
        ContourItem contour = (ContourItem) target;
        return new Waypoint(contour.id, null, contour, contour.label);
    }

    @Override
    public Object get() {
        List stops = (List) this.plan.stops.getValue();
        if (this.kind == 2) {
            this.plan.stops.setValue(CollectionsKt.emptyList());
            return Unit.INSTANCE;
        }
        // This check comes after the clear, so clearing still works before the location service is
        // bound, while a start then does nothing.
        if (this.start == null) {
            return Unit.INSTANCE;
        }
        ArrayList targets = new ArrayList();
        // at carries the last resolved point forward, so each stop is resolved from the one before
        // it and the first is resolved from from. With stops [marker A, contour B], A resolves
        // from from, and B from A's point.
        GeoPoint at = this.from;
        for (Object element : stops) {
            Waypoint stop = (Waypoint) element;
            at = MiscUtilsKt.resolveLocation(stop, at);
            targets.add(new RouteTarget(at, stop.contour != null ? 1 : 0, Long.valueOf(stop.markerId)));
        }
        // launch returns at once, so the close below runs while storing and starting are still
        // pending.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) PlanningKt.startPlannedRoute(this.store, this.name, targets, this.start));
        this.plan.onClose.get();
        return Unit.INSTANCE;
    }

    @Override
    public Object transform(Object tapped) {
        if (this.kind == 1) {
            // The card hands its stops, which are the plan's.
            return get();
        }
        if (tapped instanceof RouteResult) {
            this.plan.stops.setValue(((RouteResult) tapped).order);
            return Unit.INSTANCE;
        }
        Waypoint stop = tapped instanceof Waypoint ? (Waypoint) tapped : stopOf(tapped);
        ArrayList stops = new ArrayList((List) this.plan.stops.getValue());
        // remove relies on Waypoint equality: a stop equal to one already listed is taken out, and
        // otherwise it is appended as the last stop. The edit is made on a copy, which is then set
        // as the new list.
        if (!stops.remove(stop)) {
            stops.add(stop);
        }
        this.plan.stops.setValue(stops);
        return Unit.INSTANCE;
    }
}
