package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Shader;
import android.os.Build;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class CoroutineUtils {
    
    public static final Runner RUNNER_A = new Runner(new ComposeLambda(4), false, -2087478092);
    
    public static final Runner RUNNER_B = new Runner(new ComposeLambda(15), false, -1076821983);
    
    public static final ComposeModifier createLayoutModifier(LayoutInfo layoutInfo, LayoutSpec layoutSpec, Orientation2 orientation2) {
        return new NodeModifier(layoutInfo, layoutSpec, orientation2);
    }
    
    /**
     * Groups with fewer than 2 vertices are dropped after sorting. Each colour index is clamped to
     * the palette's last entry, so an index past the end reuses the last colour.
     */
    public static final ArrayList buildItemModels(List list, StateHolder4 localContext) {
        localContext.getClass();
        Iterable sorted = CollectionsKt.sortedWith(list, new ComparatorSet(8));
        ArrayList arrayList = new ArrayList();
        for (Object obj : sorted) {
            if (((ItemGroup) obj).vertices.size() >= 2) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtil.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ItemGroup itemGroup = (ItemGroup) it.next();
            Contour contour = itemGroup.contour;
            arrayList2.add(new ItemModel(contour.id, contour.name, contour.level, ((ColorDefaults) localContext.seriesPalette.colors.get(MathUtils.coerceAtMost(contour.colorIndex, CollectionsKt.getLastIndex(localContext.seriesPalette.colors)))).color, itemGroup.vertices, itemGroup.rangeStart, itemGroup.rangeEnd, itemGroup.pointIds, itemGroup.contour.closed));
        }
        return arrayList2;
    }
    
    /**
     * When the groups hold no point ids, the input list itself is returned rather than a copy.
     */
    public static final List excludeItems(List list, List list2) {
        list2.getClass();
        HashSet hashSet = new HashSet();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            hashSet.addAll(((ItemGroup) it.next()).pointIds);
        }
        if (hashSet.isEmpty()) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (!hashSet.contains(((MapPoint) obj).id)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
    
    public static final ComposeModifier withPointerFilter(ComposeModifier listener, PointerFilter pointerFilter) {
        return listener.then(new PropertyElement(pointerFilter));
    }
    
    public static final void drawBackgroundSurface(BackgroundKill backgroundKill, OemVendor oemVendor, Supplier supplier, Supplier supplier2, Composer composer, int i) {
        oemVendor.getClass();
        supplier.getClass();
        supplier2.getClass();
        composer.startRestartGroup(1532366324);
        int i3 = i | (composer.changed(backgroundKill) ? 4 : 2) | (composer.changedInstance(supplier) ? 256 : 128) | (composer.changedInstance(supplier2) ? 2048 : 1024);
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            ResourceHost resourceHost = (ResourceHost) composer.consume(ThemeKeyA.LOCAL);
            StringResources3 palette = resourceHost.getPalette();
            DialogComponents.dialog(palette.title(), palette.message(), supplier, supplier2, resourceHost.getOptions().closeLabel(), true, 0, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface, false, null, ComposableLambdas.composableLambda(1649636810, new DialogContent(palette, backgroundKill, oemVendor, resourceHost, 1), composer), composer, i3 & 7168 | (i3 & 896 | 196608), 832);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores the original flags i rather than the merged ones, so
        // recomposition recomputes which inputs changed.
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new TaggedLambda2(backgroundKill, oemVendor, supplier, supplier2, i, 1);
        }
    }
    
    public static final void drawActionRow(Supplier supplier, Supplier supplier2, Supplier supplier3, ComposeModifier listener, Composer composer, int i) {
        supplier.getClass();
        supplier2.getClass();
        supplier3.getClass();
        composer.startRestartGroup(842864395);
        int i2 = (composer.changedInstance(supplier) ? 4 : 2) | i | (composer.changedInstance(supplier2) ? 32 : 16) | 3072;
        ComposeModifier listener2;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            LocalizedStrings2 q = ((ResourceHost) composer.consume(ThemeKeyA.LOCAL)).getProvider();
            Runner f0 = ComposableLambdas.composableLambda(-1794131117, new DialogContent(q, supplier3, supplier, supplier2, 3), composer);
            DpUnit dpUnit = DpUnit.INSTANCE;
            DialogComponents.surface(dpUnit, false, f0, composer, 390, 2);
            listener2 = dpUnit;
        } else {
            composer.skipToGroupEnd();
            listener2 = listener;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new TaggedLambda2(supplier, supplier2, supplier3, listener2, i, 5);
        }
    }
    
    /**
     * Returns a group id only when every id in the list resolves to a point, no point has an
     * owner, and all points share one groupId. Otherwise it returns null, which also covers a null
     * index or an empty list.
     */
    public static final Integer commonGroupOf(ArrayList list, PointIndex pointIndex) {
        Integer integer = null;
        Object o = null;
        if (pointIndex != null && !list.isEmpty()) {
            ArrayList points = new ArrayList<>();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                Number number = pointIndex.indexOf(((Number) element).longValue());
                MapPoint point;
                if (number != null) {
                    int intValue = number.intValue();
                    point = pointIndex.points.pointAt(intValue);
                } else {
                    point = null;
                }
                if (point != null) {
                    points.add(point);
                }
            }
            // A single unresolved id makes the sizes differ, so no group is returned.
            if (points.size() == list.size()) {
                // any point that already has an owner means there is no common group
                int pointCount = points.size();
                for (int k = 0; k < pointCount; k++) {
                    if (((MapPoint) points.get(k)).owner != null) {
                        return integer;
                    }
                }
                ArrayList groupIds = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(points, 10));
                int size1 = points.size();
                int i1 = 0;
                while (i1 < size1) {
                    Object element = points.get(i1);
                    i1++;
                    groupIds.add(Integer.valueOf(((MapPoint) element).groupId));
                }
                List distinct = CollectionsKt.distinct(groupIds);
                if (distinct.size() == 1) {
                    o = distinct.get(0);
                }
                integer = (Integer) o;
                o = integer;
            }
        }
        return integer;
    }
    
    /**
     * Double.MAX_VALUE stands for no nearest match, so such groups sort last by distance.
     */
    public static final double distanceTo(Position position, ItemGroup itemGroup) {
        position.getClass();
        itemGroup.getClass();
        Match match = Geometry.nearest(position, itemGroup.vertices, itemGroup.contour.level);
        if (match != null) {
            return match.distance;
        }
        return Double.MAX_VALUE;
    }
    
    /**
     * Without a count, the text becomes a sentence on its own with a trailing period.
     */
    public static final String buildStatusSentence(LocalizedStrings2 strings, boolean enabled, Integer count) {
        strings.getClass();
        String text;
        if (enabled) {
            text = strings.enabledText();
        } else {
            text = strings.disabledText();
        }
        if (count == null) {
            return text.concat(".");
        }
        return strings.joinSentence(text, strings.countText(count));
    }
    
    public static final ComposeModifier createWrappedFlow(Flow sourceFlow) {
        return new WrappedStateFlow(sourceFlow);
    }
    
    /**
     * Walks forward from start to the first segment whose id is at least the requested id and that
     * is not removed. Missing segments are appended on the way, so ids along the chain stay
     * consecutive. Returns STATE_CLOSED instead of a segment once the chain has been closed.
     */
    public static final Object findOrCreateSegment(Segment start, long id, Function2 factory) {
        while (true) {
            Segment current = start;
            while (true) {
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                // The next link is read as a volatile field so links published by other threads'
                // compare-and-swap calls are seen. A plain field read could miss them.
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET);
                StateToken closed = STATE_CLOSED;
                // A closed chain stores the STATE_CLOSED token in the next link instead of a node.
                // It is passed straight back so the caller can tell a closed chain from a found
                // segment.
                if (next == closed) {
                    return closed;
                }
                start = (Segment) (LinkedNode) next;
                // Another segment already follows, so the outer loop restarts the search from it.
                if (start != null) {
                    break;
                }
                // The new segment gets the next consecutive id and a link back to the current
                // tail. It may be thrown away if another thread links its own segment first.
                Segment created = (Segment) factory.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = LinkedNode.NEXT_OFFSET;
                    // The segment is linked only if the next link is still null. If another thread
                    // won the race, the loop re-reads the link and goes on from that thread's
                    // segment.
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // The tail is never unlinked while it is the tail. If it was marked
                        // removed before the append, the removal is retried now that it has a
                        // successor.
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }
    
    public static final void drawWithAlignment(ComposeModifier listener, Interpolator2 interpolator2, Runner runner, Composer composer, int i) {
        composer.startRestartGroup(380139498);
        int i2 = ((i & 6) == 0 ? (composer.changed(listener) ? 4 : 2) | i : i) | 432;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            AlignmentValue alignment = Alignments.DEFAULT;
            interpolator2 = alignment;
            LayoutPolicy policy = BoxLayouts.policyFor(alignment, false);
            boolean g = composer.changed(policy);
            Object P = composer.rememberedValue();
            if (g || P == Composer.Empty) {
                P = new BoxMeasureLambda(2, policy, runner);
                composer.updateRememberedValue(P);
            }
            CellLists.layout(listener, (Function2) P, composer, i2 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        Interpolator2 usedAlignment = interpolator2;
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new AlignedBoxRestart(listener, usedAlignment, runner, i, 2);
        }
    }
    
    public static final void drawItemSpec(Contour contour, ItemGroup itemGroup, int i, int i2, Double d, boolean z, boolean z2, boolean z3, boolean z4, Supplier supplier, Supplier supplier2, Transform transform, Supplier supplier3, Supplier supplier4, Transform transform2, Supplier supplier5, ComposeModifier listener, Composer composer, int i3) {
        long j = contour.id;
        supplier.getClass();
        supplier2.getClass();
        transform.getClass();
        supplier3.getClass();
        supplier4.getClass();
        transform2.getClass();
        supplier5.getClass();
        composer.startRestartGroup(1153642725);
        int i4 = i3 | (composer.changed(contour) ? 4 : 2) | (composer.changedInstance(itemGroup) ? 32 : 16) | (composer.changedInt(i) ? 256 : 128);
        int i5 = i4 | (composer.changedInt(i2) ? 2048 : 1024);
        int i6 = i5 | (composer.changed(d) ? 16384 : 8192) | (composer.changedBoolean(z) ? 131072 : 65536) | (composer.changedBoolean(z2) ? 1048576 : 524288) | (composer.changedBoolean(z3) ? 8388608 : 4194304) | (composer.changedBoolean(z4) ? 67108864 : 33554432) | (composer.changedInstance(supplier) ? 536870912 : 268435456);
        int i7 = 196608 | (!composer.changedInstance(supplier2) ? 2 : 4) | (composer.changedInstance(transform) ? 32 : 16) | (!composer.changedInstance(supplier3) ? 128 : 256) | (composer.changedInstance(supplier4) ? 2048 : 1024) | (composer.changedInstance(transform2) ? 16384 : 8192) | 1572864;
        boolean z5 = true;
        Function2 restart;
        RestartScope scope;
        ComposeModifier listener2;
        if (composer.shouldExecute(i6 & 1, (306783379 & i6) != 306783378 || (599187 & i7) != 599186)) {
            LocalKey localKey = ThemeKeyA.LOCAL;
            LocalizedStrings2 strings = ((ResourceHost) composer.consume(localKey)).getProvider();
            boolean idChanged = composer.changedLong(j);
            Object P = composer.rememberedValue();
            RememberSentinel emptyMarker = Composer.Empty;
            // Both flags are recreated as false whenever the contour id changes, so editor and
            // confirm state do not carry over to another contour.
            if (idChanged || P == emptyMarker) {
                P = LocationComposeUtils.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(P);
            }
            MutableState mutableState = (MutableState) P;
            boolean idChanged2 = composer.changedLong(j);
            Object P2 = composer.rememberedValue();
            if (idChanged2 || P2 == emptyMarker) {
                P2 = LocationComposeUtils.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(P2);
            }
            MutableState mutableState2 = (MutableState) P2;
            if ((Boolean) mutableState.getValue()) {
                composer.startReplaceGroup(-155959092);
                int count = itemGroup != null ? itemGroup.count : 0;
                boolean transformChanged = (i7 & 112) != 32 ? false : z5;
                Object P3 = composer.rememberedValue();
                if (transformChanged || P3 == emptyMarker) {
                    P3 = new TransformWrapper(0, transform);
                    composer.updateRememberedValue(P3);
                }
                Transform transform3 = (Transform) P3;
                boolean g = composer.changed(mutableState);
                Object P4 = composer.rememberedValue();
                if (g || P4 == emptyMarker) {
                    P4 = new StateSetter(mutableState, 6);
                    composer.updateRememberedValue(P4);
                }
                Objects2.showContourEditor(contour, count, transform3, (Supplier) P4, composer, i6 & 14 | 24576);
                composer.endGroup(false);
                // The editor branch ends the restart group here and returns early. The later
                // endRestartGroup is therefore never reached twice.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ItemSpecRestart(contour, itemGroup, i, i2, d, z, z2, z3, z4, supplier, supplier2, transform, supplier3, supplier4, transform2, supplier5, listener, i3);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-155696739);
            composer.endGroup(false);
            Runner content = ComposableLambdas.composableLambda(-261239395, new ItemSpecContent(strings, supplier5, contour, itemGroup, z2, z, d, supplier, z3, supplier2, supplier4, supplier3, z4, mutableState, mutableState2), composer);
            DpUnit dpUnit = DpUnit.INSTANCE;
            DialogComponents.surface(dpUnit, false, content, composer, 390, 2);
            listener2 = dpUnit;
            if ((Boolean) mutableState2.getValue()) {
                composer.startReplaceGroup(-151640327);
                Object P5 = composer.rememberedValue();
                if (P5 == emptyMarker) {
                    P5 = LocationComposeUtils.wrapInState(Boolean.TRUE);
                    composer.updateRememberedValue(P5);
                }
                MutableState mutableState3 = (MutableState) P5;
                String title = strings.confirmTitle();
                String confirmLabel = ((ResourceHost) composer.consume(localKey)).getOptions().confirmLabel();
                String dismissLabel = ((ResourceHost) composer.consume(localKey)).getOptions().dismissLabel();
                boolean confirmChanged = composer.changed(mutableState2) | ((i7 & 57344) != 16384 ? false : z5);
                Object P6 = composer.rememberedValue();
                if (confirmChanged || P6 == emptyMarker) {
                    P6 = new ConfirmAction(transform2, mutableState2, mutableState3, 3);
                    composer.updateRememberedValue(P6);
                }
                Supplier onConfirm = (Supplier) P6;
                boolean g2 = composer.changed(mutableState2);
                Object P7 = composer.rememberedValue();
                if (g2 || P7 == emptyMarker) {
                    P7 = new StateSetter(mutableState2, 7);
                    composer.updateRememberedValue(P7);
                }
                DialogComponents.dialog(title, confirmLabel, onConfirm, (Supplier) P7, dismissLabel, false, 0, 0L, false, null, ComposableLambdas.composableLambda(-530985027, new ItemDialogContent(i2, strings, i, mutableState3), composer), composer, 0, 992);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-150129635);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            listener2 = listener;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ItemSpecRestart(contour, itemGroup, i, i2, d, z, z2, z3, z4, supplier, supplier2, transform, supplier3, supplier4, transform2, supplier5, listener2, i3);
        scope.block = restart;
    }
    
    public static final void drawScrollableRange(int i, int i2, int i3, boolean z, Function2 function2, Function2 function22, Supplier supplier, ComposeModifier listener, Composer composer, int i4) {
        function2.getClass();
        function22.getClass();
        supplier.getClass();
        composer.startRestartGroup(-1613543026);
        int i5 = i4 | (composer.changedInt(i) ? 4 : 2) | (composer.changedInt(i2) ? 32 : 16) | (composer.changedInt(i3) ? 256 : 128) | (composer.changedBoolean(z) ? 2048 : 1024) | (composer.changedInstance(function2) ? 16384 : 8192) | (composer.changedInstance(function22) ? 131072 : 65536) | 12582912;
        boolean z1 = true;
        ComposeModifier listener2;
        if (composer.shouldExecute(i5 & 1, (i5 & 4793491) != 4793490)) {
            LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.LOCAL)).getProvider();
            boolean z2;
            if (z ? i2 > 0 : i == 0 && i2 > 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            Object P = composer.rememberedValue();
            RememberSentinel emptyMarker = Composer.Empty;
            if (P == emptyMarker) {
                // These initial values are computed only on first composition. Later changes to i,
                // i2 or z do not reset them.
                P = LocationComposeUtils.wrapInState(!z2 && i > 0);
                composer.updateRememberedValue(P);
            }
            MutableState mutableState = (MutableState) P;
            Object P2 = composer.rememberedValue();
            if (P2 == emptyMarker) {
                P2 = LocationComposeUtils.wrapInState(z2);
                composer.updateRememberedValue(P2);
            }
            MutableState mutableState2 = (MutableState) P2;
            boolean z3 = (!((Boolean) mutableState.getValue()).booleanValue() || i <= 0) && (!((Boolean) mutableState2.getValue()).booleanValue() || i2 <= 0) ? false : z1;
            Runner content = ComposableLambdas.composableLambda(-2131963946, new ScrollableRangeContent(strings, supplier, i, i2, i3, mutableState, mutableState2, function2, z3, function22), composer);
            DpUnit dpUnit = DpUnit.INSTANCE;
            DialogComponents.surface(dpUnit, false, content, composer, 390, 2);
            listener2 = dpUnit;
        } else {
            composer.skipToGroupEnd();
            listener2 = listener;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ScrollableRangeRestart(i, i2, i3, z, function2, function22, supplier, listener2, i4);
        }
    }
    
}
