/*
 * Resolves taps as a one-argument transform whose behaviour depends on which constructor built it.
 * The list constructor (classId 0) takes an id, looks it up among item groups and bundles, and
 * either opens a group's detail through ResultUtils.openDetail or publishes a bundle entry. The
 * viewport constructor (classId 1) takes a screen point, projects it through the map camera, and
 * tries route tap targets, then the nearest indexed point, then contour shapes, before calling the
 * matching callback held in the MutableValue fields. The same fields hold different kinds of value
 * in the two modes, so each case casts them itself.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

public final class StakeUpdateFunction implements Transform {
    /**
     * Set to 0 by the list constructor and 1 by the viewport constructor; transform treats every
     * value other than 0 as the viewport case.
     */
    public final int classId;
    /**
     * first, second and third are typed by mode: two lists and a Long in mode 0, and the viewport
     * size source, coroutine scope and density in mode 1.
     */
    public final Object first;
    /**
     * Mode 0 reads a Boolean here; mode 1 keeps the running Job of a deferred item tap, or null.
     */
    public final MutableValue pendingTap;
    public final Object second;
    public final Object third;
    public final MutableValue mapState;
    public final MutableValue onDismiss;
    public final MutableValue onClearSelection;
    public final MutableValue onPointTap;
    public final MutableValue onSegmentTap;
    public final MutableValue onItemTap;
    /**
     * In mode 1, onOutsideTap holds a Function0 and onLinkTap a Transform; in mode 0 both are
     * plain values that transform overwrites.
     */
    public final MutableValue onOutsideTap;
    public final MutableValue onLinkTap;

    /**
     * This viewport constructor sets mode 1. viewportSource must be a PackedSize, because
     * transform casts it to one.
     */
    public StakeUpdateFunction(SizeSource viewportSource, MutableValue mutableValue, CoroutineScope taskScope, Density density, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7, MutableValue mutableValue8, MutableValue mutableValue9) {
        this.classId = 1;
        this.first = viewportSource;
        this.pendingTap = mutableValue;
        this.second = taskScope;
        this.third = density;
        this.mapState = mutableValue2;
        this.onDismiss = mutableValue3;
        this.onClearSelection = mutableValue4;
        this.onPointTap = mutableValue5;
        this.onSegmentTap = mutableValue6;
        this.onItemTap = mutableValue7;
        this.onOutsideTap = mutableValue8;
        this.onLinkTap = mutableValue9;
    }

    @Override
    public final Object transform(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                {
                    Iterable list = (List) this.first;
                    Long l = (Long) this.third;
                    Iterable list2 = (List) this.second;
                    // The tapped id is unboxed here, so a null argument throws.
                    long j = (Long) p0;
                    Iterator it = list.iterator();
                    Object found;
                    // A linear search finds the first group whose item id equals the tapped id;
                    // found stays null when none matches.
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (((ItemGroup) found).item.id != j);
                    ItemGroup itemGroup = (ItemGroup) found;
                    MutableValue mutableValue = this.pendingTap;
                    // With the flag set, a matching group opens its detail. With the flag set but
                    // no match, nothing happens, because the next branch needs the flag clear.
                    if ((Boolean) mutableValue.getValue() && itemGroup != null) {
                        ResultUtils.openDetail(this.mapState, this.onDismiss, this.onClearSelection, mutableValue, this.onPointTap, this.onSegmentTap, this.onItemTap, new GroupSelection(itemGroup));
                    } else if (!(Boolean) mutableValue.getValue() && l == null) {
                        // This runs only when the flag is clear and the captured Long is null. The
                        // found entry, or null, goes to onOutsideTap, and onLinkTap becomes true
                        // even when no bundle matched.
                        Iterator it2 = list2.iterator();
                        Object foundBundle;
                        do {
                            if (!it2.hasNext()) {
                                foundBundle = null;
                                break;
                            }
                            foundBundle = it2.next();
                        } while (((ItemBundle) foundBundle).entry.id != j);
                        ItemBundle itemBundle = (ItemBundle) foundBundle;
                        this.onOutsideTap.setValue(itemBundle != null ? itemBundle.entry : null);
                        this.onLinkTap.setValue(Boolean.TRUE);
                        return unit;
                    }
                    return unit;
                }
            default:
                {
                    SizeSource viewportSource = (SizeSource) this.first;
                    CoroutineScope taskScope = (CoroutineScope) this.second;
                    Density density = (Density) this.third;
                    Meters tap = (Meters) p0;
                    MapState mapState = (MapState) this.mapState.getValue();
                    // Without a location the tap is dropped and unit is returned.
                    boolean z = mapState.location == null;
                    DistanceRange distanceRange = mapState.origin;
                    if (!z) {
                        // The packed viewport size keeps the width in the high 32 bits and the
                        // height in the low 32, both read here as ints.
                        float width = (int) (((PackedSize) viewportSource).packed >> 32);
                        PackedSize viewportMetrics = (PackedSize) viewportSource;
                        MapTransform2 projector = MathUtils.cameraViewport(mapState.camera, mapState.fixLocal(), width, (int) (viewportMetrics.packed & 4294967295L));
                        PointSet linkResolver = mapState.points;
                        MapPoint findNearest;
                        if (linkResolver != null) {
                            // The tap becomes a coordinate offset by the origin before projection.
                            // The search radius turns 24 scaled pixels into metres: with a scale
                            // of 2.5 and 4 pixels per metre, that is 60 px, or 15 m.
                            GeoPoint tapped = GeoMath.translate((GeoPoint) distanceRange, projector.toCoordinate(tap.packed));
                            findNearest = linkResolver.nearest(Projections.projectPoint(linkResolver.index.projection, tapped), viewportMetrics.scale() * 24.0f / projector.pixelsPerMeter);
                        } else {
                            findNearest = null;
                        }
                        long j2 = viewportMetrics.packed;
                        // Route tap targets are rebuilt from the viewport width and height on
                        // every tap. When they exist they decide the tap alone, and the nearest
                        // point found above goes unused.
                        TapTargets find = mapState.routeSnapshot != null ? (TapTargets) mapState.routeSnapshot.invoke((float) (int) (j2 >> 32), (float) (int) (j2 & 4294967295L)) : null;
                        if (find != null) {
                            // The tolerance here is 24 px times the scale in screen space, unlike
                            // the metre radius used for points.
                            TapResult tapResolved = TapHitTesting.resolveTap(find, tap.packed, viewportMetrics.scale() * 24.0f);
                            boolean none = Intrinsics.areEqual(tapResolved, TapNone.INSTANCE);
                            MutableValue dismissHolder = this.onDismiss;
                            // A miss dismisses and then clears the selection, each only if its
                            // callback is set.
                            if (none) {
                                Function0 callback = (Function0) dismissHolder.getValue();
                                if (callback != null) {
                                    callback.invoke();
                                }
                                Function0 callback2 = (Function0) this.onClearSelection.getValue();
                                if (callback2 != null) {
                                    callback2.invoke();
                                }
                            } else if (tapResolved instanceof TapHit) {
                                Function2 function2 = (Function2) this.onPointTap.getValue();
                                if (function2 != null) {
                                    TapHit tapPoint = (TapHit) tapResolved;
                                    function2.invoke(tapPoint.x, tapPoint.y);
                                }
                            } else if (tapResolved instanceof TapNear) {
                                // A near hit dismisses only when it carries a segment, but
                                // onSegmentTap receives the point and the segment even when the
                                // segment is null.
                                TapNear tapSegment = (TapNear) tapResolved;
                                NavSegment segment = tapSegment.segment;
                                if (segment != null) {
                                    Function0 callback3 = (Function0) dismissHolder.getValue();
                                    if (callback3 != null) {
                                        callback3.invoke();
                                    }
                                }
                                Function2 function22 = (Function2) this.onSegmentTap.getValue();
                                if (function22 != null) {
                                    function22.invoke(tapSegment.point, segment);
                                }
                            } else if (tapResolved != null) {
                                // Any other non-null result reaches throwUnsupportedOperation; if
                                // that returns, transform returns null instead of unit.
                                GammaCurve.throwUnsupportedOperation();
                                unit = null;
                            }
                        } else {
                            MutableValue linkHolder;
                            MutableValue outsideHolder;
                            int itemTapped;
                            ItemModel itemModel;
                            // Contours are hit-tested only when no nearest point was found.
                            if (findNearest == null) {
                                Iterable shapes = mapState.contours;
                                long tapPoint = tap.packed;
                                float tolerance = viewportMetrics.scale() * 24.0f;
                                ArrayList shared = HitTesting.LIST;
                                ArrayList hits = new ArrayList<>();
                                int index = 0;
                                for (Object shape : shapes) {
                                    int nextIndex = index + 1;
                                    // index becomes negative only after int overflow, which
                                    // throwIndexOverflow reports.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    ItemModel model = (ItemModel) shape;
                                    ArrayList points = model.points;
                                    boolean closed = model.closed;
                                    ArrayList screenPoints = new ArrayList<>(CollectionUtils.sizeOrDefault(points, 10));
                                    int size = points.size();
                                    int k = 0;
                                    while (k < size) {
                                        Object point = points.get(k);
                                        k++;
                                        // Each geographic point is made local to the origin and
                                        // projected to the screen, so the distances below are in
                                        // pixels.
                                        long offset = projector.fromCoordinate(GeoSupport.toLocal((GeoPoint) distanceRange, (GeoPoint) point));
                                        screenPoints.add(new Meters(offset));
                                    }
                                    ShapeHit hit;
                                    // Fewer than two screen points form no segment, so such a
                                    // shape cannot be hit.
                                    if (screenPoints.size() < 2) {
                                        hit = null;
                                    } else {
                                        // a closed shape also has the edge from the last point back to the first
                                        int segments = closed && screenPoints.size() >= 3 ? screenPoints.size() : screenPoints.size() - 1;
                                        float minDistance = Float.MAX_VALUE;
                                        int s = 0;
                                        while (s < segments) {
                                            long start = ((Meters) screenPoints.get(s)).packed;
                                            s++;
                                            // This keeps the smallest distance between the tap and
                                            // the point lerpTimestamp returns for each segment.
                                            minDistance = Math.min(minDistance,
                                                    Meters.length(Meters.minus(AppUiUtils.lerpTimestamp(start, ((Meters) screenPoints.get(s % screenPoints.size())).packed, tapPoint),
                                                    tapPoint)));
                                        }
                                        // Inside-testing applies only to closed shapes of three or
                                        // more points.
                                        int inside = closed && screenPoints.size() >= 3 && HitTesting.contains(screenPoints, tapPoint) ? 1 : 0;
                                        // An edge within tolerance takes precedence over
                                        // containment and records its distance. A tap inside the
                                        // shape but far from every edge records distance 0 with
                                        // the edge flag false.
                                        if (minDistance <= tolerance) {
                                            hit = new ShapeHit(model, true, minDistance, index);
                                        } else if (inside != 0) {
                                            hit = new ShapeHit(model, false, 0.0f, index);
                                        } else {
                                            hit = null;
                                        }
                                    }
                                    if (hit != null) {
                                        hits.add(hit);
                                    }
                                    index = nextIndex;
                                }
                                linkHolder = this.onLinkTap;
                                outsideHolder = this.onOutsideTap;
                                itemTapped = 0;
                                HitComparator comparator = HitTesting.ORDER;
                                Iterator iterator = hits.iterator();
                                Object best;
                                // This picks the minimum under HitTesting.ORDER. A later hit
                                // replaces the best only when it compares strictly smaller, so the
                                // earlier of two equal hits is kept.
                                if (!iterator.hasNext()) {
                                    best = null;
                                } else {
                                    best = iterator.next();
                                    while (iterator.hasNext()) {
                                        Object candidate = iterator.next();
                                        if (comparator.compare(best, candidate) > 0) {
                                            best = candidate;
                                        }
                                    }
                                }
                                ShapeHit bestHit = (ShapeHit) best;
                                if (bestHit != null) {
                                    itemModel = bestHit.item;
                                } else {
                                    itemModel = null;
                                }
                            } else {
                                linkHolder = this.onLinkTap;
                                outsideHolder = this.onOutsideTap;
                                itemTapped = 0;
                                itemModel = null;
                            }
                            MutableValue itemHolder = this.onItemTap;
                            // An item tap counts only when no point was found, a shape was hit and
                            // onItemTap holds a callback.
                            if (findNearest == null && itemModel != null && (Transform) itemHolder.getValue() != null) {
                                itemTapped = 1;
                            }
                            MutableValue taskHolder = this.pendingTap;
                            // A pending deferred item tap takes precedence over everything: it is
                            // cancelled and cleared, onOutsideTap is called, and this tap goes no
                            // further.
                            if (taskHolder.getValue() != null) {
                                kotlinx.coroutines.Job task = (kotlinx.coroutines.Job) taskHolder.getValue();
                                if (task != null) {
                                    task.cancel(null);
                                }
                                taskHolder.setValue(null);
                                Function0 callback4 = (Function0) outsideHolder.getValue();
                                if (callback4 != null) {
                                    callback4.invoke();
                                }
                            } else if (findNearest != null) {
                                ((Transform) linkHolder.getValue()).transform(findNearest);
                            } else if (itemTapped != 0 && (Function0) outsideHolder.getValue() != null) {
                                // Otherwise a found point goes to onLinkTap's Transform. If an
                                // item was tapped and onOutsideTap is also set, the item tap is
                                // deferred: SuspendBlock runs in the task scope and its Job is
                                // stored in pendingTap, so any tap that arrives while it is stored
                                // cancels it.
                                taskHolder.setValue(BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(taskHolder, itemModel, itemHolder, null, 26)));
                            } else if (itemTapped != 0) {
                                // Without an onOutsideTap callback, the item callback runs at
                                // once.
                                Transform continuationLambda = (Transform) itemHolder.getValue();
                                if (continuationLambda != null) {
                                    continuationLambda.transform(itemModel);
                                }
                            } else {
                                long packedPoint = tap.packed;
                                long j3 = viewportMetrics.packed;
                                // A tap that hit nothing calls onOutsideTap only when
                                // Center.isWithin, given the viewport size and the display
                                // density, reports that the tap is not within.
                                if (!Center.isWithin(packedPoint, (int) (j3 >> 32), (int) (j3 & 4294967295L), density.getDensity())) {
                                    Function0 callback5 = (Function0) outsideHolder.getValue();
                                    if (callback5 != null) {
                                        callback5.invoke();
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * This list constructor sets mode 0; the Long goes to third and the second list to second,
     * matching the casts in case 0.
     */
    public StakeUpdateFunction(List list, Long l, List list2, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7, MutableValue mutableValue8, MutableValue mutableValue9) {
        this.classId = 0;
        this.first = list;
        this.third = l;
        this.second = list2;
        this.pendingTap = mutableValue;
        this.mapState = mutableValue2;
        this.onDismiss = mutableValue3;
        this.onClearSelection = mutableValue4;
        this.onPointTap = mutableValue5;
        this.onSegmentTap = mutableValue6;
        this.onItemTap = mutableValue7;
        this.onOutsideTap = mutableValue8;
        this.onLinkTap = mutableValue9;
    }
}
