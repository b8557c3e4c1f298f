package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambdas, by variant. 2, the route restore: the route of the open session,
 * read back from the database (RestoredRoute), becomes the walked route again when none is set: its
 * stops, the walk's progress and what the walk heads for. 3, the marker list's sort (MarkerList):
 * the markers found by the query (MapItemQuery: its text and order), their distances measured from
 * the anchor. Variants 0 and 1 wait in the remainder under src/excluded.
 */
public final class MultiStepCoroutine2 extends SuspendLambda implements Function2 {
    public final Object container;
    public final Object context;
    public final Object enabled;
    public final Object replaceSelection;
    public final int variant;
    public Object receiver;


    public MultiStepCoroutine2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation valueHolder2, int i) {
        super(2, valueHolder2);
        this.variant = i;
        this.receiver = obj;
        this.context = obj2;
        this.container = obj3;
        this.enabled = obj4;
        this.replaceSelection = obj5;
    }

    /**
     * Makes a fresh copy for each run with the same captured fields. Only variant 0 keeps obj,
     * which it uses as its scope.
     */
    @Override
    public final Continuation create(Continuation valueHolder2, Object obj) {
        switch (this.variant) {
            case 2:
                return new MultiStepCoroutine2((RestoredRoute) this.receiver, (MutableValue) this.context, (MutableValue) this.container, (MutableValue) this.enabled, (CacheTimer) this.replaceSelection, valueHolder2, 2);
            default:
                return new MultiStepCoroutine2((MapItemQuery) this.receiver, (MapAnchor) this.context, (List) this.container, (Transform) this.enabled, (Function2) this.replaceSelection, valueHolder2, 3);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object coroutineScope = p1;
        Continuation valueHolder2 = (Continuation) p2;
        switch (i) {
            case 2:
                MultiStepCoroutine2 multiStepCoroutine22 = (MultiStepCoroutine2) create(valueHolder2, coroutineScope);
                Unit unit3 = Unit.INSTANCE;
                multiStepCoroutine22.invokeSuspend(unit3);
                return unit3;
            default:
                result = ((MultiStepCoroutine2) create(valueHolder2, coroutineScope)).invokeSuspend(unit);
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set = null;
        switch (this.variant) {
            case 2:
                CacheTimer cacheTimer = (CacheTimer) this.replaceSelection;
                MutableValue routeValue = (MutableValue) this.context;
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                RestoredRoute restoredRoute = (RestoredRoute) this.receiver;
                if (restoredRoute != null) {
                    List waypoints = restoredRoute.waypoints;
                    // A restored route is applied only when no route primitive is set yet and it
                    // has waypoints, so it is not restored over an existing one.
                    if (((Failure2) routeValue.getValue()) == null && !waypoints.isEmpty()) {
                        MutableValue progressValue = (MutableValue) this.container;
                        int stopIndex = restoredRoute.stopIndex;
                        String stopIndexList = restoredRoute.autoAdvanceBlocked;
                        if (stopIndexList != null) {
                            // Comma-separated indices; entries that are not numbers are skipped.
                            Iterable parts = StringsKt.split(stopIndexList, new char[]{','}, false, 0);
                            ArrayList indices = new ArrayList();
                            for (String part : (Iterable<String>) parts) {
                                String trimmed = StringsKt.trim(part).toString();
                                Integer parsed = StringsKt.toIntOrNull(trimmed, 10);
                                if (parsed != null) {
                                    indices.add(parsed);
                                }
                            }
                            set = CollectionsKt.toSet(indices);
                        }
                        // A null index list falls back to the shared empty value instead of null.
                        Set indexSet = set == null ? SetsKt.emptySet() : set;
                        progressValue.setValue(new RouteWalkProgress(stopIndex, indexSet, 12));
                        int capacity = CollectionsKt.collectionSizeOrDefault(waypoints, 10);
                        ArrayList arrayList = new ArrayList(capacity);
                        Iterator it = waypoints.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((RouteTarget) it.next()).first);
                        }
                        // A single waypoint becomes a point target; otherwise the coordinates form
                        // a polyline, in the same order as the waypoints.
                        Failure2 routePrimitive = arrayList.size() == 1 ? new ToPointTarget((GeoPoint) CollectionsKt.single(arrayList)) : new Polyline(arrayList);
                        routeValue.setValue(routePrimitive);
                        ((MutableValue) this.enabled).setValue(waypoints);
                        // The counter goes up once per applied restore, so observers can see that
                        // a new route was set.
                        cacheTimer.setIntValue(cacheTimer.getIntValue() + 1);
                    }
                }
                return unit;
            default:
                gg0.q1(obj);
                MapAnchor mapAnchor = (MapAnchor) this.context;
                List list = (List) this.container;
                Transform transform = (Transform) this.enabled;
                Function2 callback = (Function2) this.replaceSelection;
                // The anchor's location is bound into the callback passed to the sort.
                return ComposeMapUtilsKt.sortItems(list, (MapItemQuery) this.receiver, transform, new BoundCallback(25, mapAnchor.location, callback));
        }
    }
}
