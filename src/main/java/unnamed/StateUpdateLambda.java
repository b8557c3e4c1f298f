/*
 * Packs four small coroutine bodies into one SuspendLambda class, chosen by tag, each with a flag
 * and two untyped captured values. invoke follows the suspend-lambda pattern: create copies the
 * captures into a fresh instance bound to the given continuation, then invokeSuspend runs that
 * tag's body. Tag 0 reorders route waypoints and returns a RouteResult. Tags 1 and 2 adjust
 * MutableState values. Any other tag passes a session id to a Transform. The casts in create and
 * invokeSuspend fix what first and second must hold for each tag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class StateUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * Values 0, 1 and 2 select their own bodies, and any other value runs the session-id body.
     */
    public final int tag;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public StateUpdateLambda(boolean flag, Object first, Object second, Continuation completion, int tag) {
        super(2, completion);
        this.tag = tag;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        CoroutineScope p1_ = (CoroutineScope) p1;
        Continuation p2_ = (Continuation) p2;
        // Tag 0 returns the body's result, its RouteResult. Every other tag discards the result
        // and returns Unit.
        switch (tag) {
            case 0:
                // create receives the continuation first. The scope goes into create's value
                // parameter, which create ignores.
                return ((StateUpdateLambda) create(p2_, p1_)).invokeSuspend(unit);
            case 1:
                ((StateUpdateLambda) create(p2_, p1_)).invokeSuspend(unit);
                return unit;
            case 2:
                ((StateUpdateLambda) create(p2_, p1_)).invokeSuspend(unit);
                return unit;
            default:
                ((StateUpdateLambda) create(p2_, p1_)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each case casts its captures to the expected types. A non-null capture of the wrong type
        // therefore fails here with ClassCastException, before any body runs.
        int tag = this.tag;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0:
                GeoPoint coordinate = (GeoPoint) first;
                List stops = (List) second;
                return new StateUpdateLambda(flag, coordinate, stops, continuation, 0);
            case 1:
                MutableState followLocationState = (MutableState) first;
                MutableState showDirectionsFollowLocationIndicatorState = (MutableState) second;
                return new StateUpdateLambda(flag, followLocationState, showDirectionsFollowLocationIndicatorState, continuation, 1);
            case 2:
                Function2 lockMapCallback = (Function2) first;
                MutableState darkModeState = (MutableState) second;
                return new StateUpdateLambda(flag, lockMapCallback, darkModeState, continuation, 2);
            // The copy is always tagged 3, so an unrecognized tag becomes 3 in the new instance.
            default:
                Transform requestCenterMapTransform = (Transform) first;
                SessionEntity s = (SessionEntity) second;
                return new StateUpdateLambda(flag, requestCenterMapTransform, s, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        switch (tag) {
            case 0:
                List<Waypoint> sortedUnlocked = (List) second;
                GeoPoint coordinate = (GeoPoint) first;
                // If the resume value carries a failure, it is rethrown before any work starts.
                ResultKt.throwOnFailure(obj);
                Function2 toCoordinate = new ComposerSetter(21);
                List plus;
                // With flag set and a known coordinate, the whole list is thinned relative to that
                // coordinate. Otherwise the first stop stays fixed at the front, and only the
                // remaining stops are thinned from a location resolved from that stop and the
                // coordinate.
                if (flag && coordinate != null) {
                    plus = DistanceUtil.thin(coordinate, sortedUnlocked, toCoordinate);
                } else {
                    // first needs a non-empty list, so this branch expects at least one
                    // stop.
                    Waypoint first2 = (Waypoint) CollectionsKt.first(sortedUnlocked);
                    plus = CollectionsKt.plus(CollectionsKt.listOf(first2), DistanceUtil.thin(MiscUtilsKt.resolveLocation(first2, coordinate), CollectionsKt.drop(sortedUnlocked, 1), toCoordinate));
                }
                List orderSorted;
                // Ordering uses the same split. With flag set, optimizeRouteOrder may reorder
                // every stop from the coordinate. Without it, the first stop stays pinned and the
                // rest are ordered from its resolved location. plus is non-empty on that path
                // because it starts with first2.
                if (flag) {
                    orderSorted = MiscUtilsKt.optimizeRouteOrder(coordinate, plus);
                } else {
                    orderSorted = CollectionsKt.plus(CollectionsKt.listOf(CollectionsKt.first(plus)), MiscUtilsKt.optimizeRouteOrder(MiscUtilsKt.resolveLocation((Waypoint) CollectionsKt.first(plus), coordinate), CollectionsKt.drop(plus, 1)));
                }
                float ratio = ChartLegendUtils.barWidth;
                // The original length minus the optimized length, both measured from the
                // coordinate, so a positive value is the distance saved. Example: 12.0 and 11.2
                // give 0.8.
                double km = MiscUtilsKt.computeRouteLength(coordinate, sortedUnlocked) - MiscUtilsKt.computeRouteLength(coordinate, orderSorted);
                // The improvement flag is true only when the order changed and the saving exceeds
                // 0.5. For example, a new order saving 0.8 gives true, a saving of 0.4 gives
                // false, and an unchanged order gives false. A NaN saving also gives false.
                return new RouteResult(orderSorted, km, (orderSorted.equals(sortedUnlocked) || !(km > 0.5d)) ? false : true);
            case 1:
                ResultKt.throwOnFailure(obj);
                // Tag 1: with flag set, second is switched to true only when first is false. If
                // first is already true, nothing changes.
                if (flag) {
                    MutableState followLocationState = (MutableState) first;
                    PropertyDescriptor viewMode = PropertyRegistry.descriptor;
                    if ((Boolean) followLocationState.getValue()) {
                        return unit;
                    }
                    ((MutableState) second).setValue(Boolean.TRUE);
                }
                return unit;
            case 2:
                MutableState darkModeState = (MutableState) second;
                ResultKt.throwOnFailure(obj);
                // Tag 2: with flag set and second true, second is cleared before first is called
                // with MapOrientation.HEADING_UP and null. Any read of second inside that callback
                // therefore sees false.
                if (flag) {
                    if ((Boolean) darkModeState.getValue()) {
                        darkModeState.setValue(Boolean.FALSE);
                        ((Function2) first).invoke(MapOrientation.HEADING_UP, null);
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Other tags: with flag set, the session's id is boxed into a Long and passed to
                // the Transform.
                if (flag) {
                    Transform requestCenterMapTransform = (Transform) first;
                    long id = ((SessionEntity) second).id;
                    requestCenterMapTransform.transform(new Long(id));
                }
                return unit;
        }
    }
}
