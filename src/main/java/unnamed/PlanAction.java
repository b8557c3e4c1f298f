package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The route planner's actions over the planned route (a LineDrawing without a mode), by kind. 0:
 * the stops take the order the search offers. 1: the route starts from the fix (from): it is
 * stored and walked (start: its name and stops, a marker's at the marker, a contour's at its point
 * nearest to the stop before), and the planner closes. As a Transform, 3: a marker tapped on the
 * map (MapPoint) becomes the route's last stop, or, chosen already, leaves it; 4: so does a
 * contour tapped (ContourItem).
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

    @Override
    public Object get() {
        List stops = (List) this.plan.stops.getValue();
        if (this.kind == 0) {
            RouteResult result = (RouteResult) this.plan.result.getValue();
            if (result != null && result.changed) {
                this.plan.stops.setValue(result.order);
            }
            return Unit.INSTANCE;
        }
        ArrayList targets = new ArrayList();
        GeoPoint at = this.from;
        for (Object element : stops) {
            Waypoint stop = (Waypoint) element;
            at = MiscUtilsKt.resolveLocation(stop, at);
            targets.add(new RouteTarget(at, stop.contour != null ? 1 : 0, Long.valueOf(stop.markerId)));
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) PlanningKt.startPlannedRoute(this.store, this.name, targets, this.start));
        this.plan.onClose.get();
        return Unit.INSTANCE;
    }

    @Override
    public Object transform(Object tapped) {
        Waypoint stop;
        if (this.kind == 3) {
            MapPoint marker = (MapPoint) tapped;
            stop = new Waypoint(marker.id, new GeoPoint(marker.latitude, marker.longitude), null, marker.name);
        } else {
            ContourItem contour = (ContourItem) tapped;
            stop = new Waypoint(contour.id, null, contour, contour.label);
        }
        ArrayList stops = new ArrayList((List) this.plan.stops.getValue());
        if (!stops.remove(stop)) {
            stops.add(stop);
        }
        this.plan.stops.setValue(stops);
        return Unit.INSTANCE;
    }
}
