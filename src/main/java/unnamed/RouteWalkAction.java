/*
 * Packs every route walk action into one object that is both a no-argument supplier and a
 * two-argument function. The constructor's three slots mean different things for each kind: get
 * switches on kind, and invoke serves only the route start. Each branch returns Unit except the
 * contour start, which hands back whatever the start function returns.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The route walk's actions, by kind. 0 starts a route to the picked point through the bound
 * service (binder, point, the follow-the-fix state): a session whose one stop is the point, a
 * marker (target kind 0 with the point's id; kind 1 is a contour); once the service lets it start
 * the map follows the fix again. 1 holds the walk at its current stop, or lets it move on again
 * (progress state, what stores the stops): a held stop is not left when the fix reaches it. 2
 * answers the finish question with finish (the question's state, what finishes the route), 3 with
 * go on (the question's state). 4 is the service's route start as a function of the route's name
 * and stops (binder, the follow-the-fix state); 5 starts a route to a contour through it (that
 * function, the contour as the map draws it, the fix): one stop of kind 1 with the contour's id,
 * at the contour's point nearest to the fix. 6 steps the walk to another of its stops (progress
 * state, what stores the stops, the stop's number): the walk card's arrows.
 */
public final class RouteWalkAction implements Supplier, Function2 {
    public static final int START_TO_POINT = 0;
    public static final int TOGGLE_HOLD = 1;
    public static final int FINISH = 2;
    public static final int GO_ON = 3;
    public static final int START_ROUTE = 4;
    public static final int START_TO_CONTOUR = 5;
    public static final int STEP = 6;

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public RouteWalkAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The fields are cast per kind, so each kind must be built with the objects its branch
        // expects.
        switch (this.kind) {
            case START_TO_POINT: {
                ServiceBinder binder = (ServiceBinder) this.first;
                MapPoint point = (MapPoint) this.second;
                // With no bound service, the tap does nothing but still returns Unit.
                if (binder != null) {
                    // The route gets one target at the point's coordinates and is named after the
                    // point.
                    binder.tryStartRoute(point.name, CollectionsKt.listOf(new RouteTarget(new GeoPoint(point.latitude, point.longitude), 0, Long.valueOf(point.id))),
                            new GraphAction(this.third, Boolean.TRUE, null, 9));
                }
                return Unit.INSTANCE;
            }
            case TOGGLE_HOLD: {
                MutableState progressState = (MutableState) this.first;
                RouteWalkProgress progress = (RouteWalkProgress) progressState.getValue();
                // The held stops are copied into a new insertion-ordered set, so the stored
                // progress's own set is not changed here.
                LinkedHashSet held = new LinkedHashSet(progress.blockedStops);
                Integer stop = Integer.valueOf(progress.stopIndex);
                // remove reports whether the stop was held. With {2} held, stop 2 gives {}, while
                // stop 3 gives {2, 3}.
                if (!held.remove(stop)) {
                    held.add(stop);
                }
                // Mask 13 keeps the stop, whether the walk stands in it and the finish offer.
                ResultUtils.updateProgress((Function2) this.second, progressState, RouteWalkProgress.copy(progress, 0, held, false, 13));
                return Unit.INSTANCE;
            }
            case START_TO_CONTOUR: {
                ItemModel contour = (ItemModel) this.second;
                // The stop is the contour point nearest to the fix kept at construction, not to
                // any later fix.
                GeoPoint stop = ResultUtils.nearestOnContour(contour, ((LocationSample2) this.third).coordinate);
                // The contour's label names the route, and the start function's result is returned
                // as is.
                return ((Function2) this.first).invoke(contour.label, CollectionsKt.listOf(new RouteTarget(stop, 1, Long.valueOf(contour.id))));
            }
            case STEP: {
                MutableState progressState = (MutableState) this.first;
                // Mask 10 keeps the held stops and the finish offer; the walk stands in no stop yet.
                ResultUtils.updateProgress((Function2) this.second, progressState,
                        RouteWalkProgress.copy((RouteWalkProgress) progressState.getValue(), ((Integer) this.third).intValue(), null, false, 10));
                return Unit.INSTANCE;
            }
            // The question is closed before the finish runs, so it already reads false while
            // finishing.
            case FINISH:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // GO_ON ends here: it only sets the question's state to false.
            default:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /** START_ROUTE: a session walking stops (RouteTarget) under routeName; once it starts the map follows the fix again. */
    @Override
    public final Object invoke(Object routeName, Object stops) {
        ((ServiceBinder) this.first).tryStartRoute((String) routeName, (List) stops, new GraphAction(this.third, Boolean.TRUE, null, 9));
        return Unit.INSTANCE;
    }
}
