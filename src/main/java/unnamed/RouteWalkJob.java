/*
 * Four jobs share this one coroutine class, picked by kind, and each casts the four untyped
 * captured values to its own types. invoke copies the instance through create and runs
 * invokeSuspend with Unit. SAVE_STOP and LOAD_ROUTE may suspend in a repository call, and they use
 * label to resume in the branch that finishes them. MARK_STOPS and CLEAR complete in one pass by
 * writing MutableState values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The route walk's coroutines, by kind. 0 stores the walk's stop and held stops with the open
 * session (repository, session id, stop index, held stops text), so that the walk goes on where it
 * was after the app was away. 1 reads the open session's route back (repository, session id,
 * the walked route's state): the route of a session that walks one, none otherwise. 2 lets the
 * walk go when its session has ended (what it heads for, its stops, its progress, the finish
 * question), so that the next route is restored afresh. 3 finds the stops of plain points (no
 * marker or contour as their target) at which a marker already stands (the marked stops' state,
 * the stops, the markers' PointSet, the reach in metres):
 * their numbers, 1 up along a route and 0 for a route to one point, are the ones the walk moves
 * past.
 */
public final class RouteWalkJob extends SuspendLambda implements Function2 {
    public static final int SAVE_STOP = 0;
    public static final int LOAD_ROUTE = 1;
    public static final int CLEAR = 2;
    public static final int MARK_STOPS = 3;

    /**
     * Which type each captured value holds depends on kind; values that do not fit their kind fail
     * with a ClassCastException in invokeSuspend.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Any value other than 0, 1 and 3 takes the default branch, which does the CLEAR job.
     */
    public final int kind;
    /**
     * 0 before the repository call, 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;

    public RouteWalkJob(Object first, Object second, Object third, Object fourth, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // A new instance starts with label 0, so each run has its own resume state.
        return new RouteWalkJob(this.first, this.second, this.third, this.fourth, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is not read by any job.
        return ((RouteWalkJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case SAVE_STOP:
                switch (this.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        // label changes before the call, so a resumed save enters case 1 instead
                        // of saving twice.
                        this.label = 1;
                        WeatherRepository2 repository = (WeatherRepository2) this.first;
                        // Only the suspension marker is checked; any other return value is
                        // dropped.
                        Object saved = repository.saveEntry(((Long) this.second).longValue(), ((Integer) this.third).intValue(), (String) this.fourth, this);
                        if (saved == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    case 1:
                        // A failure that the save resumed with is rethrown here.
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            case LOAD_ROUTE: {
                MutableState walkedRoute = (MutableState) this.third;
                switch (this.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        WeatherRepository2 repository = (WeatherRepository2) this.first;
                        Long sessionId = (Long) this.second;
                        // With no repository or session id the state becomes null at once and no
                        // fetch is made.
                        if (repository == null || sessionId == null) {
                            walkedRoute.setValue(null);
                            return Unit.INSTANCE;
                        }
                        this.label = 1;
                        // result is reused: a fetch that completes at once leaves the route in it,
                        // and the break stores it.
                        result = repository.fetchEntries(sessionId.longValue(), this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        // After a resume, result is the fetched route and falls through to the
                        // same store.
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                walkedRoute.setValue(result);
                return Unit.INSTANCE;
            }
            case MARK_STOPS: {
                ResultKt.throwOnFailure(result);
                List stops = (List) this.second;
                List markers = ((PointSet) this.third).points;
                // A stop exactly reach metres from a marker counts as marked.
                int reach = ((Integer) this.fourth).intValue();
                ArrayList marked = new ArrayList();
                for (int i = 0; i < stops.size(); i++) {
                    // A stop that walks to a marker or a contour (its target) has that target there: no other marker marks it.
                    if (((RouteTarget) stops.get(i)).third != null) {
                        continue;
                    }
                    GeoPoint stop = ((RouteTarget) stops.get(i)).first;
                    // The break keeps each stop in the list once, however many markers are near
                    // it. Example: three plain stops with only the second near a marker give [2];
                    // one stop near a marker gives [0].
                    for (Object item : markers) {
                        MapPoint marker = (MapPoint) item;
                        if (GeoMath.distanceMeters(stop, new GeoPoint(marker.latitude, marker.longitude)) <= reach) {
                            marked.add(Integer.valueOf(stops.size() == 1 ? 0 : i + 1));
                            break;
                        }
                    }
                }
                ((MutableState) this.first).setValue(marked);
                return Unit.INSTANCE;
            }
            // The CLEAR job writes null, an empty list, RouteWalkProgress(0, empty set, 3) and
            // false to the four states, in that order.
            default: {
                ResultKt.throwOnFailure(result);
                ((MutableState) this.first).setValue(null);
                ((MutableState) this.second).setValue(CollectionsKt.emptyList());
                ((MutableState) this.third).setValue(new RouteWalkProgress(0, (Set) SetsKt.emptySet(), 3));
                ((MutableState) this.fourth).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
