package unnamed;

import java.util.LinkedHashSet;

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
 * go on (the question's state).
 */
public final class RouteWalkAction implements Function0 {
    public static final int START_TO_POINT = 0;
    public static final int TOGGLE_HOLD = 1;
    public static final int FINISH = 2;
    public static final int GO_ON = 3;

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
    public final Object invoke() {
        switch (this.kind) {
            case START_TO_POINT: {
                ServiceBinder binder = (ServiceBinder) this.first;
                MapPoint point = (MapPoint) this.second;
                if (binder != null) {
                    binder.tryStartRoute(point.name, CollectionsKt.listOf(new RouteTarget(new GeoPoint(point.latitude, point.longitude), 0, Long.valueOf(point.id))),
                            new GraphAction(this.third, Boolean.TRUE, null, 9));
                }
                return Unit.INSTANCE;
            }
            case TOGGLE_HOLD: {
                MutableState progressState = (MutableState) this.first;
                RouteWalkProgress progress = (RouteWalkProgress) progressState.getValue();
                LinkedHashSet held = new LinkedHashSet(progress.blockedStops);
                Integer stop = Integer.valueOf(progress.stopIndex);
                if (!held.remove(stop)) {
                    held.add(stop);
                }
                // Mask 13 keeps the stop, whether the walk stands in it and the finish offer.
                ResultUtils.updateProgress((Function2) this.second, progressState, RouteWalkProgress.copy(progress, 0, held, false, 13));
                return Unit.INSTANCE;
            }
            case FINISH:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
