/*
 * Each instance is one suspend block chosen by its variant. create builds a fresh copy carrying
 * the same captured values, invoke builds one and runs invokeSuspend once with Unit, and
 * invokeSuspend does the variant's work. Variants 1 and 2 only update MutableValue holders and
 * return Unit. Variants 0 and 3 return whatever their final call returns. No branch keeps a resume
 * label, so each run does all its work in one pass.
 */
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
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambdas, by variant. 2, the route restore: the route of the open session,
 * read back from the database (RestoredRoute), becomes the walked route again when none is set: its
 * stops, the walk's progress and what the walk heads for. 3, the marker list's sort (MarkerList):
 * the markers found by the query (MapItemQuery: its text and order), their distances measured from
 * the anchor. 0, a bring-into-view request: the node's own content scrolls (SuspendBlock 2) while the
 * parent brings the bounds into its view (SuspendingLambda 5). 1, the manual heading fix's drift
 * check: a fix taken while the gyroscope led is dropped, and its warning is logged once.
 */
public final class MultiStepCoroutine2 extends SuspendLambda implements Function2 {
    public final Object container;
    public final Object context;
    public final Object enabled;
    public final Object replaceSelection;
    public final int variant;
    /**
     * For variant 0 this holds the coroutine scope given to create. For the other variants it is
     * the first captured value, which create hands straight to the copy.
     */
    public Object receiver;

    /**
     * Used for variant 0 only; receiver stays unset here until create fills it in.
     */
    public MultiStepCoroutine2(BringIntoViewNode renderHost, ChildLayout placedLayout, BoundsSource capturedAction, RenderInput renderInput, Continuation valueHolder2) {
        super(2, valueHolder2);
        this.variant = 0;
        this.context = renderHost;
        this.container = placedLayout;
        this.enabled = capturedAction;
        this.replaceSelection = renderInput;
    }

    /**
     * For variants 1 to 3 the five values are stored in order as receiver, context, container,
     * enabled and replaceSelection.
     */
    public MultiStepCoroutine2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation valueHolder2, int i) {
        super(2, valueHolder2);
        this.variant = i;
        this.receiver = obj;
        this.context = obj2;
        this.container = obj3;
        this.enabled = obj4;
        this.replaceSelection = obj5;
    }

    @Override
    public final Continuation create(Continuation valueHolder2, Object obj) {
        switch (this.variant) {
            case 0:
                MultiStepCoroutine2 multiStepCoroutine2 = new MultiStepCoroutine2((BringIntoViewNode) this.context, (ChildLayout) this.container, (BoundsSource) this.enabled, (RenderInput) this.replaceSelection, valueHolder2);
                // The scope argument becomes receiver, which invokeSuspend casts to
                // CoroutineScope; the other variants ignore obj.
                multiStepCoroutine2.receiver = obj;
                return multiStepCoroutine2;
            case 1:
                return new MultiStepCoroutine2((MutableValue) this.receiver, (MutableValue) this.context, (MutableValue) this.container, (MutableValue) this.enabled, (MutableValue) this.replaceSelection, valueHolder2, 1);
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
            case 0:
                result = ((MultiStepCoroutine2) create(valueHolder2, coroutineScope)).invokeSuspend(unit);
                break;
            case 1:
                // Variants 1 and 2 drop the value of invokeSuspend and report Unit, while 0 and 3
                // pass their result back to the caller.
                MultiStepCoroutine2 multiStepCoroutine2 = (MultiStepCoroutine2) create(valueHolder2, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                multiStepCoroutine2.invokeSuspend(unit2);
                return unit2;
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
            case 0:
                gg0.q1(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                BringIntoViewNode owner = (BringIntoViewNode) this.context;
                ChildLayout placedLayout = (ChildLayout) this.container;
                BoundsSource capturedAction = (BoundsSource) this.enabled;
                // Two child blocks start in the same scope, first the content scroll and then the
                // parent's bring-into-view. The block's result is the value of the second start
                // call.
                wd1.D(coroutineScope, null, null, new SuspendBlock(owner, placedLayout, capturedAction, null, 2), 3);
                return wd1.D(coroutineScope, null, null, new SuspendingLambda(owner, (RenderInput) this.replaceSelection, null, 5), 3);
            case 1:
                gg0.q1(obj);
                MutableValue mutableValue = (MutableValue) this.receiver;
                Set providerNames = LocationScreenKt.locationProviderNames;
                // A stored manual fix is dropped only while the receiver flag is false and the
                // heading source is the gyroscope. The warning flag is then set to the negation of
                // the enabled flag.
                if (!((Boolean) mutableValue.getValue()).booleanValue()) {
                    Object value = ((MutableValue) this.context).getValue();
                    ManualHeadingCalibration sensorReading = (ManualHeadingCalibration) value;
                    if (sensorReading != null) {
                        if (((HeadingSource) ((MutableValue) this.container).getValue()) == HeadingSource.GYROSCOPE) {
                            ((MutableValue) this.context).setValue(null);
                            ((MutableValue) this.replaceSelection).setValue(Boolean.valueOf(!((Boolean) ((MutableValue) this.enabled).getValue()).booleanValue()));
                        }
                    }
                }
                // The warning is logged once for each time the flag is raised. The flag is cleared
                // before logging, so later runs skip it until the drop above sets it again.
                if (((Boolean) ((MutableValue) this.receiver).getValue()).booleanValue() && ((Boolean) ((MutableValue) this.replaceSelection).getValue()).booleanValue()) {
                    ((MutableValue) this.replaceSelection).setValue(Boolean.FALSE);
                    LogTag logTag = Logger.defaultTag;
                    TextResources textResources = ResourceHost.current;
                    Logger.log(ResourceHost.current.strings().warningMessage(), Severity.WARNING, 4);
                }
                return Unit.INSTANCE;
            case 2:
                CacheTimer cacheTimer = (CacheTimer) this.replaceSelection;
                MutableValue routeValue = (MutableValue) this.context;
                Unit unit = Unit.INSTANCE;
                gg0.q1(obj);
                RestoredRoute restoredRoute = (RestoredRoute) this.receiver;
                if (restoredRoute != null) {
                    List waypoints = restoredRoute.waypoints;
                    // A restored route is applied only when no route is set yet and it has stops,
                    // so a route already chosen is never replaced here.
                    if (((Failure2) routeValue.getValue()) == null && !waypoints.isEmpty()) {
                        MutableValue progressValue = (MutableValue) this.container;
                        int stopIndex = restoredRoute.stopIndex;
                        String stopIndexList = restoredRoute.stopIndexList;
                        if (stopIndexList != null) {
                            // Comma-separated indices; entries that are not numbers are skipped.
                            Iterable parts = StringSearch.splitOn(stopIndexList, new char[]{','});
                            ArrayList indices = new ArrayList();
                            for (String part : (Iterable<String>) parts) {
                                String trimmed = StringSearch.stripWhitespace(part).toString();
                                // Each part is trimmed and parsed in base 10; for example, "0,
                                // 2,x" yields the set {0, 2}.
                                Integer parsed = NumberParsing.parseIntOrNull(10, trimmed);
                                if (parsed != null) {
                                    indices.add(parsed);
                                }
                            }
                            set = ListUtil.asSet(indices);
                        }
                        // A missing index list becomes the empty set rather than null.
                        Set indexSet = set == null ? EmptyValues.instance : set;
                        progressValue.setValue(new RouteWalkProgress(stopIndex, indexSet, 12));
                        int capacity = CollectionUtil.sizeOrDefault(waypoints, 10);
                        ArrayList arrayList = new ArrayList(capacity);
                        Iterator it = waypoints.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((RouteTarget) it.next()).coordinate);
                        }
                        // One stop gives a point target. Two or more give a polyline through all
                        // stop coordinates in their stored order.
                        Failure2 routePrimitive = arrayList.size() == 1 ? new ToPointTarget((GeoPoint) ListUtil.onlyItem(arrayList)) : new Polyline(arrayList);
                        routeValue.setValue(routePrimitive);
                        ((MutableValue) this.enabled).setValue(waypoints);
                        // The timer's integer goes up by one only after the route, progress and
                        // stops have all been written.
                        cacheTimer.setInt(cacheTimer.getInt() + 1);
                    }
                }
                return unit;
            default:
                gg0.q1(obj);
                MapAnchor mapAnchor = (MapAnchor) this.context;
                List list = (List) this.container;
                Transform transform = (Transform) this.enabled;
                Function2 callback = (Function2) this.replaceSelection;
                // Items are sorted with the query and transform. The comparison callback is
                // wrapped together with the anchor's location.
                return ComposeMapUtilsKt.sortItems(list, (MapItemQuery) this.receiver, transform, new BoundCallback(25, mapAnchor.location, callback));
        }
    }
}
