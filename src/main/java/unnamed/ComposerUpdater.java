/*
 * Static helpers of three kinds. Two build a TrackBuffer, one from groups of dated points and one
 * from session track points, each marking segment boundaries as points are added. Several drive
 * node updates on a Composer: updateIfChanged applies a setter only when needed, and the rest
 * forward to dispatchEmpty. The others await a pooled statement, find a view's parent and copy
 * insets.
 */
package unnamed;

import androidx.room.PooledConnection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import land.vekha.R;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ComposerUpdater {
    /**
     * The buffer's origin is the last point of the first group that has dates; with no such group,
     * or a null point there, it is (0, 0).
     */
    public static TrackBuffer toPathDataFromLines(ArrayList arrayList) {
        Object obj;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (!((PathGroup) obj).dates.isEmpty()) {
                break;
            }
        }
        PathGroup pathGroup = (PathGroup) obj;
        List dates;
        DateState dateState0;
        GeoPoint geoPoint;
        if (pathGroup == null || (dates = pathGroup.dates) == null || (dateState0 = (DateState) CollectionUtils.lastOrNull(dates)) == null || (geoPoint = dateState0.point) == null) {
            geoPoint = new GeoPoint(0.0d, 0.0d);
        }
        TrackBuffer trackBuffer = new TrackBuffer(geoPoint);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            PathGroup pathGroup2 = (PathGroup) it2.next();
            Iterator it3 = pathGroup2.dates.iterator();
            int i = 0;
            while (it3.hasNext()) {
                Object next = it3.next();
                boolean z = true;
                int i2 = i + 1;
                // i only goes negative after int overflow, which throws instead of mislabelling
                // points.
                if (i < 0) {
                    CellLists.throwIndexOverflow();
                    throw null;
                }
                DateState dateState = (DateState) next;
                GeoPoint geoPoint2 = dateState.point;
                long j = dateState.timeMillis;
                // Only the first date of each group carries that group's segment; groups [a, b]
                // and [c] put the segment on a and c only.
                if (i != 0) {
                    z = false;
                }
                Float accuracy = dateState.accuracy;
                // A null accuracy is passed on as NaN, and speed is narrowed to float.
                trackBuffer.addPoint(geoPoint2, j, z ? pathGroup2.segment : null, dateState.pressure, dateState.area, (float) dateState.speed, accuracy != null ? accuracy.floatValue() : Float.NaN, pathGroup2.doubt);
                i = i2;
            }
        }
        return trackBuffer;
    }

    /**
     * The list must be non-null. Points are first filtered through AppUiUtils.filterRootItems, and
     * the origin is the first filtered point or (0, 0).
     */
    public static TrackBuffer toPathDataFromPoints(List list) {
        list.getClass();
        ArrayList points = AppUiUtils.filterRootItems(list);
        SessionTrackPoint firstPoint = (SessionTrackPoint) CollectionUtils.firstOrNull(points);
        GeoPoint geoPoint;
        if (firstPoint != null) {
            geoPoint = new GeoPoint(firstPoint.latitudeDeg, firstPoint.longitudeDeg);
        } else {
            geoPoint = new GeoPoint(0.0d, 0.0d);
        }
        TrackBuffer trackBuffer = new TrackBuffer(geoPoint);
        int size = points.size();
        int i = 0;
        Number num = null;
        while (i < size) {
            SessionTrackPoint sessionTrackPoint = (SessionTrackPoint) points.get(i);
            i++;
            long j = sessionTrackPoint.timestampMillis;
            GeoPoint geoPoint2 = new GeoPoint(sessionTrackPoint.latitudeDeg, sessionTrackPoint.longitudeDeg);
            long j2 = sessionTrackPoint.timestampMillis;
            // The first point never starts a seam or gap; later ones do when flagged or when time runs backwards.
            TrackSegment segment;
            if (trackBuffer.size != 0) {
                if (sessionTrackPoint.followsMergeSeam) {
                    segment = TrackSegment.MERGE_SEAM;
                } else {
                    segment = TrackSegment.RECORDING_GAP;
                    // num holds the previous timestamp: times 100 then 90 mark the second point
                    // RECORDING_GAP, 100 then 100 leave it null. A merge-seam flag takes
                    // precedence over a gap.
                    if (!sessionTrackPoint.followsRecordingGap && (num == null || j >= num.longValue())) {
                        segment = null;
                    }
                }
            } else {
                segment = null;
            }
            TrackBuffer.addPointDefaults(trackBuffer, geoPoint2, j2, segment, 0.0f, null, 248);
            num = Long.valueOf(j);
        }
        return trackBuffer;
    }

    public static final void dispatchEmpty(Composer composer) {
        composer.apply(new NoOp(5), Unit.INSTANCE);
    }

    /**
     * If usePrepared suspends, the suspension marker is returned so the caller suspends too;
     * otherwise its result is dropped in favour of Unit.
     */
    public static final Object awaitUnit(PooledConnection suspendingSource, String str, Continuation continuation) {
        Object awaitValue = suspendingSource.usePrepared(str, new ValueConverter(8), continuation);
        return awaitValue == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitValue : Unit.INSTANCE;
    }

    /**
     * When the view has no attached parent, the object stored under the view_tree_disjoint_parent
     * tag is used instead; a tag that is not a ViewParent gives null.
     */
    public static final ViewParent findViewTreeParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    // The names some screens (SessionDetailsScreen, WeatherDetailContent, ScheduleItemContent) set a
    // new node up by: set is updateIfChanged, applyKeyHash, commit and init are dispatchEmpty.
    public static final void set(Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    public static final void applyKeyHash(Composer composer) {
        dispatchEmpty(composer);
    }

    public static final void commit(Composer composer) {
        dispatchEmpty(composer);
    }

    public static final void init(Composer composer) {
        dispatchEmpty(composer);
    }

    /**
     * The setter runs on every insertion, otherwise only when the value differs from the
     * remembered one. The value is remembered first, so calling twice with 5 outside insertion
     * runs the setter once.
     */
    public static final void updateIfChanged(Function2 function2, Composer composer, Object obj) {
        if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), obj)) {
            composer.updateRememberedValue(obj);
            composer.apply(function2, obj);
        }
    }

    /**
     * Copies the four edges in left, top, right, bottom order.
     */
    public static final InsetsValues toDataClass(Insets rawInsets) {
        return new InsetsValues(rawInsets.left, rawInsets.top, rawInsets.right, rawInsets.bottom);
    }

    /** Runs the recorded changes (actions without arguments) in the order they were recorded. */
    public static Object apply(java.util.ArrayList changes) {
        // Each element is cast to Function0, so an element of any other type throws
        // ClassCastException partway through the list.
        for (Object change : changes) {
            ((kotlin.jvm.functions.Function0) change).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** dispatchEmpty under the name the permissions card calls it by. */
    public static final void reconcile(Composer composer) {
        dispatchEmpty(composer);
    }

    /**
     * Updater(composer): the node updater is a value class over the composer, so making one hands
     * the composer back as it is; the setters above then work on it.
     */
    public static Composer apply(Composer composer) {
        return composer;
    }
}
