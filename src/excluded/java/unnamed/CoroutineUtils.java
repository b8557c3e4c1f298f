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
    
    public static final ComposeModifier withPointerFilter(ComposeModifier listener, PointerFilter pointerFilter) {
        return listener.then(new PropertyElement(pointerFilter));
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
    
}
