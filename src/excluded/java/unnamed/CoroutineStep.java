package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import land.vekha.location.LocationForegroundService;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Transform that dispatches on variant; the meaning and runtime type of first, second and
 * third depend entirely on variant, so a constructor call and the matching case in transform must
 * agree on both the variant number and the argument order.
 */
public final class CoroutineStep implements Transform {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: i becomes the variant and must name a case handled by transform,
     * otherwise the default branch runs and casts the fields as the edit-action menu builder.
     */
    public CoroutineStep(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Variant 19. Fits every polyline into the canvas and draws a halo, the colored stretches,
     * thin lines and endpoints. When nothing can be fitted, it draws only a small dimmed dot at
     * the canvas center.
     */
    private final Object drawPaths(Object obj2) {
        List list = (List) this.first;
        StateHolder4 holder = (StateHolder4) this.second;
        List path = (List) this.third;
        DrawScope scope = (DrawScope) obj2;
        scope.getClass();
        // The size is two floats packed in one long: the width's bits are in the high 32 bits and
        // the height's bits in the low 32.
        float canvasWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float canvasHeight = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        // The padding is kept on every side, so the usable area is smaller than the canvas by
        // twice this value in each direction.
        float padding = scope.toPx(2.0f);
        list.getClass();
        // first polyline that has points
        Iterator it = list.iterator();
        Object next;
        // Finds the first polyline that has at least one point; if every polyline is empty, next
        // ends as null.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((Polyline) next).points.isEmpty());
        Polyline polyline = (Polyline) next;
        List empty = CollectionsKt.emptyList();
        List iterable;
        GeoPoint origin;
        FittedTrack fitted;
        // The first point of that polyline is the origin for the projection, so all points become
        // offsets relative to the same spot. The fallback on the empty list always yields null, so
        // with no points at all nothing is fitted.
        if (polyline != null && (iterable = polyline.points) != null && (origin = (GeoPoint) ListUtil.firstOrNull(iterable)) != null
                || (origin = (GeoPoint) ListUtil.firstItemOrNull(empty)) != null) {
            ArrayList arrayList = new ArrayList<>(CollectionUtil.sizeOrDefault(list, 10));
            for (Polyline polylineCreated : (Iterable<Polyline>) list) {
                Iterable pointsIterable = polylineCreated.points;
                ArrayList projected = new ArrayList<>(CollectionUtil.sizeOrDefault(pointsIterable, 10));
                for (GeoPoint geoPoint : (Iterable<GeoPoint>) pointsIterable) {
                    projected.add(ResultKt.project(origin, geoPoint));
                }
                TrackSegment trackSegmentPartOfPolylineCreated = polylineCreated.segment;
                PointKind consider = polylineCreated.kind;
                arrayList.add(new Polyline(projected, trackSegmentPartOfPolylineCreated, consider));
            }
            // This is built from the empty list, so it stays empty; the bounds below come from the
            // track points alone.
            ArrayList contours = new ArrayList<>(CollectionUtil.sizeOrDefault(empty, 10));
            ArrayList someList = new ArrayList<>();
            for (Object projectedLine : arrayList) {
                ListExtensions.addAll(someList, ((Polyline) projectedLine).points);
            }
            ArrayList allPointsPlusContours = ListUtil.plus(someList, contours);
            // Only reached with at least one point, so the throwNoSuchElement branches below never
            // run in practice; they only guard the min/max scans.
            if (!allPointsPlusContours.isEmpty()) {
                Iterator it3 = allPointsPlusContours.iterator();
                if (!it3.hasNext()) {
                    GammaCurve.throwNoSuchElement();
                    return null;
                }
                double minX = ((Offset) it3.next()).x;
                while (it3.hasNext()) {
                    minX = Math.min(minX, ((Offset) it3.next()).x);
                }
                Iterator it4 = allPointsPlusContours.iterator();
                if (!it4.hasNext()) {
                    GammaCurve.throwNoSuchElement();
                    return null;
                }
                double maxX = ((Offset) it4.next()).x;
                while (it4.hasNext()) {
                    maxX = Math.max(maxX, ((Offset) it4.next()).x);
                }
                Iterator it5 = allPointsPlusContours.iterator();
                if (!it5.hasNext()) {
                    GammaCurve.throwNoSuchElement();
                    return null;
                }
                double minY = ((Offset) it5.next()).y;
                while (it5.hasNext()) {
                    minY = Math.min(minY, ((Offset) it5.next()).y);
                }
                Iterator it6 = allPointsPlusContours.iterator();
                if (!it6.hasNext()) {
                    GammaCurve.throwNoSuchElement();
                    return null;
                }
                double maxY = ((Offset) it6.next()).y;
                while (it6.hasNext()) {
                    maxY = Math.max(maxY, ((Offset) it6.next()).y);
                }
                float doublePadding = 2.0f * padding;
                float availableWidth = canvasWidth - doublePadding;
                float availableHeight = canvasHeight - doublePadding;
                // A span of zero, as with a single point or a straight line along one axis, makes
                // that axis contribute Float.MAX_VALUE, so the other axis decides the zoom. For
                // example, spanX 100 and spanY 0 on a 300-pixel-wide usable area give a zoom of 3.
                float spanX = (float) (maxX - minX);
                float spanY = (float) (maxY - minY);
                // Usable sizes below 1 are raised to 1 so the zoom stays positive on a very small
                // canvas. When both spans are zero the zoom stays Float.MAX_VALUE; every point
                // then sits on the bounds center, which maps to the canvas center.
                float zoom = Math.min(spanX > 0.0f ? (availableWidth < 1.0f ? 1.0f : availableWidth) / spanX : Float.MAX_VALUE, Math.min(spanY > 0.0f ? (availableHeight < 1.0f ? 1.0f : availableHeight) / spanY : Float.MAX_VALUE, Float.MAX_VALUE));
                // The bounds center is mapped to the canvas center (width/2, height/2), so the
                // track is centered whatever its aspect ratio.
                float centerX = (float) (minX + maxX) / 2.0f;
                float centerY = (float) (minY + maxY) / 2.0f;
                float width = canvasWidth / 2.0f;
                float height = canvasHeight / 2.0f;
                ArrayList polylineRes = new ArrayList<>(CollectionUtil.sizeOrDefault(arrayList, 10));
                for (Object projectedObject : arrayList) {
                    Polyline projectedLine = (Polyline) projectedObject;
                    Iterable offsetIterable = projectedLine.points;
                    ArrayList offset = new ArrayList<>(CollectionUtil.sizeOrDefault(offsetIterable, 10));
                    for (Offset point : (Iterable<Offset>) offsetIterable) {
                        offset.add(new Meters(ComposeMapUtilsKt.packFloatPair(width, centerX, zoom, height, centerY, point.x, point.y)));
                    }
                    TrackSegment trackSegmentPartOfProjectedLine = projectedLine.segment;
                    PointKind consider2 = projectedLine.kind;
                    polylineRes.add(new Polyline(offset, trackSegmentPartOfProjectedLine, consider2));
                }
                // The last argument packs where the projection origin (0,0) lands on screen, using
                // the same transform as the points.
                fitted = new FittedTrack(polylineRes, zoom, ComposeMapUtilsKt.packFloatPair(width, centerX, zoom, height, centerY, 0.0, 0.0));
            } else {
                fitted = null;
            }
        } else {
            fitted = null;
        }
        Unit unit = Unit.INSTANCE;
        if (fitted != null) {
            ArrayList segmentIterable = fitted.segments;
            // The fitted result may still hold only empty polylines; in that case the fallback dot
            // is drawn instead.
            if (!segmentIterable.isEmpty()) {
                boolean checkPolyline = false;
                for (Object line : segmentIterable) {
                    if (!((Polyline) line).points.isEmpty()) {
                        checkPolyline = true;
                        break;
                    }
                }
                if (checkPolyline) {
                    float lineWidth = scope.toPx(1.5f);
                    // The halo thickness scales with the theme's highlight factor; a factor of 0
                    // or less skips the halo pass.
                    float haloWidth = scope.toPx(1.5f) * holder.theme.highlight;
                    ColorLookup colorLookUp = new ColorLookup(holder, 1);
                    boolean polylinePointInside = false;
                    for (Object line : segmentIterable) {
                        if (!((Polyline) line).points.isEmpty()) {
                            polylinePointInside = true;
                            break;
                        }
                    }
                    if (polylinePointInside) {
                        if (haloWidth > 0.0f) {
                            ArrayList mixedList = new ArrayList<>(CollectionUtil.sizeOrDefault(segmentIterable, 10));
                            for (Object line : segmentIterable) {
                                mixedList.add(((Polyline) line).points);
                            }
                            ImageVector outline = PathFactory.create();
                            for (Object pointListList : mixedList) {
                                int indexListList = 0;
                                // Each polyline starts a new subpath with moveTo, so separate
                                // segments are not joined by a stray line.
                                for (Object pointObject : (List) pointListList) {
                                    int indexAdd = indexListList + 1;
                                    if (indexListList < 0) {
                                        CellLists.throwIndexOverflow();
                                        throw null;
                                    }
                                    long packedPoint = ((Meters) pointObject).packed;
                                    if (indexListList == 0) {
                                        outline.moveTo(Float.intBitsToFloat((int) (packedPoint >> 32)), Float.intBitsToFloat((int) (packedPoint & 4294967295L)));
                                    } else {
                                        outline.lineTo(Float.intBitsToFloat((int) (packedPoint >> 32)), Float.intBitsToFloat((int) (packedPoint & 4294967295L)));
                                    }
                                    indexListList = indexAdd;
                                }
                            }
                            // The halo is stroked with the surface color at the line width plus
                            // the halo width, beneath the colored stretches drawn after it.
                            DrawScope.drawPath(scope, outline, holder.theme.surface, 0.0f, new DrawStyle(lineWidth + haloWidth, 0.0f, 1, 1, null, 18), 52);
                        }
                        // The pending flags and start/end/value holders let SolidBrush and
                        // DragGestureHandler merge consecutive pieces. Each buffer is flushed once
                        // after the loop.
                        Ref.BooleanRef pendingLine = new Ref.BooleanRef();
                        Ref.LongRef lineStart = new Ref.LongRef();
                        lineStart.element = 0L;
                        Ref.LongRef lineEnd = new Ref.LongRef();
                        lineEnd.element = 0L;
                        Ref.FloatRef lineValue = new Ref.FloatRef();
                        SolidBrush solidBrush = new SolidBrush(pendingLine, lineStart, lineEnd, lineValue, haloWidth, scope, holder, lineWidth, scope, colorLookUp, lineWidth);
                        Ref.BooleanRef pendingDrag = new Ref.BooleanRef();
                        Ref.LongRef dragStart = new Ref.LongRef();
                        dragStart.element = 0L;
                        Ref.LongRef dragEnd = new Ref.LongRef();
                        dragEnd.element = 0L;
                        Ref.FloatRef dragValue = new Ref.FloatRef();
                        DragGestureHandler dragHandler = new DragGestureHandler(pendingDrag, dragEnd, solidBrush, dragStart, dragValue, haloWidth);
                        // Each stretch addresses its polyline by index. from and to are fractional
                        // point indices, so 1.5 means halfway between point 1 and point 2.
                        for (TrackStretch stretch : (Iterable<TrackStretch>) path) {
                            int segmentIndex = stretch.segmentIndex;
                            float from = stretch.from;
                            float value = stretch.value;
                            float to = stretch.to;
                            List listSeg = ((Polyline) segmentIterable.get(segmentIndex)).points;
                            // A stretch with zero or negative length is drawn as one point at
                            // from.
                            if (to <= from) {
                                long packCoordFSeg = ComposeMapUtilsKt.interpolateOffset(listSeg, from);
                                dragHandler.onDrag(new Meters(packCoordFSeg), new Meters(packCoordFSeg), value);
                            } else {
                                long position = ComposeMapUtilsKt.interpolateOffset(listSeg, from);
                                // Whole vertices strictly between from and to are visited in
                                // order. For example, from 1.3 and to 3.6 visit vertices 2 and 3,
                                // then finish at the interpolated position 3.6.
                                int indexpoint = (int) (float) Math.floor(from) + 1;
                                int endIndex = (int) (float) Math.ceil(to);
                                for (; indexpoint < endIndex; indexpoint++) {
                                    dragHandler.onDrag(new Meters(position), listSeg.get(indexpoint), value);
                                    position = ((Meters) listSeg.get(indexpoint)).packed;
                                }
                                Meters startPoint = new Meters(position);
                                long packCoordCoord = ComposeMapUtilsKt.interpolateOffset(listSeg, to);
                                dragHandler.onDrag(startPoint, new Meters(packCoordCoord), value);
                            }
                        }
                        // The drag buffer is flushed into the brush first, and the brush buffer
                        // after it, so the final piece is not lost.
                        if (pendingDrag.element) {
                            long dragStartValue = dragStart.element;
                            Meters startPoint = new Meters(dragStartValue);
                            long dragEndValue = dragEnd.element;
                            solidBrush.onDrag(startPoint, new Meters(dragEndValue), dragValue.element);
                        }
                        if (pendingLine.element) {
                            long lineStartValue = lineStart.element;
                            long lineEndValue = lineEnd.element;
                            float colorValue = lineValue.element;
                            // A piece whose start and end are at the same position is drawn as a
                            // dot, because a line of zero length would not show.
                            if (Meters.samePosition(lineStartValue, lineEndValue)) {
                                long color = ((ColorDefaults) colorLookUp.transform(colorValue)).value;
                                DrawScope.drawCircle(scope, color, lineWidth * 0.8f, lineStartValue, 0.0f, null, 120);
                            } else {
                                DrawScope.drawLine(scope, ((ColorDefaults) colorLookUp.transform(colorValue)).value, lineStartValue, lineEndValue, lineWidth, 1, null, 0.0f, 480);
                            }
                        }
                    }
                    ComposeMapUtilsKt.drawPolylines(scope, segmentIterable, scope.toPx(1.0f), 0.5f, scope.toPx(4.2f) * 0.55f, false, holder);
                    ComposeMapUtilsKt.drawEndpoints(scope, segmentIterable, holder, 0.55f);
                    return unit;
                }
            }
        }
        DrawScope.drawCircle(scope, ColorDefaults.copyWithAlpha(0.45f, holder.theme.outline), scope.toPx(1.6f), scope.getCenter(), 0.0f, null, 120);
        return unit;
    }

    /**
     * Variant 23. Applies one EditAction, chosen by its ordinal, to the edit state. The case
     * numbers must follow the declaration order of EditAction, so reordering that enum changes
     * behavior. Cases 27 to 42 do the same kind of move as the earlier cases and then close the
     * batch with endBatch.
     */
    private final Object handleEditAction(Object obj2) {
        EditAction action = (EditAction) this.first;
        TextFieldState field = (TextFieldState) this.second;
        Ref.BooleanRef handled = (Ref.BooleanRef) this.third;
        EditState textState = (EditState) obj2;
        int ordinal = action.ordinal();
        Object unit = Unit.INSTANCE;
        TextState changed = null;
        switch (ordinal) {
            case 0: {
                // The composing region is cleared before the selection is moved, so no pending
                // composition is tied to the old caret.
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    // A collapsed selection means deletion; otherwise the selection collapses to
                    // one of its edges.
                    if (TextRange.collapsed(textState.selection)) {
                        textState.deleteSelection();
                        return unit;
                    }
                    boolean hasSelection = textState.hasSelection();
                    long selThis = textState.selection;
                    if (hasSelection) {
                        int v3 = TextRange.max(selThis);
                        textState.setSelection(v3, v3);
                        return unit;
                    }
                    int v2 = TextRange.min(selThis);
                    textState.setSelection(v2, v2);
                }
                return unit;
            }
            case 1: {
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (TextRange.collapsed(textState.selection)) {
                        textState.deleteBackward();
                        return unit;
                    }
                    boolean hasSelection = textState.hasSelection();
                    long selThis = textState.selection;
                    if (hasSelection) {
                        int v2 = TextRange.min(selThis);
                        textState.setSelection(v2, v2);
                        return unit;
                    }
                    int v3 = TextRange.max(selThis);
                    textState.setSelection(v3, v3);
                    return unit;
                }
                return unit;
            }
            case 2: {
                EditComposing composing = null;
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            // findPrevious and findNext may return null when there is no boundary
                            // to move to; the caret then stays where it is.
                            Number previous = textState.findPrevious();
                            if (previous != null) {
                                int index = previous.intValue();
                                textState.setSelection(index, index);
                                return unit;
                            }
                        }
                        return unit;
                    }
                    textState.composing.composing = null;
                    if (strData.length() > 0) {
                        Number following = textState.findNext();
                        if (following != null) {
                            int index = following.intValue();
                            textState.setSelection(index, index);
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 3: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number following = textState.findNext();
                            if (following != null) {
                                int index = following.intValue();
                                textState.setSelection(index, index);
                                return unit;
                            }
                        }
                        return unit;
                    }
                    textState.composing.composing = null;
                    if (strData.length() > 0) {
                        Number previous = textState.findPrevious();
                        if (previous != null) {
                            int index = previous.intValue();
                            textState.setSelection(index, index);
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 4:
                textState.moveToStart();
                return unit;
            case 5:
                textState.moveToEnd();
                return unit;
            case 6:
                textState.moveForward();
                return unit;
            case 7:
                textState.moveBackward();
                return unit;
            case 8:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.moveForward();
                        return unit;
                    }
                    textState.moveBackward();
                    return unit;
                }
                return unit;
            case 9:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.moveBackward();
                        return unit;
                    }
                    textState.moveForward();
                    return unit;
                }
                return unit;
            case 10: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult layoutResult = textState.layoutResult;
                    if (layoutResult != null) {
                        int index = textState.offsetOf(layoutResult, -1);
                        textState.setSelection(index, index);
                        return unit;
                    }
                }
                return unit;
            }
            case 11: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult layoutResult = textState.layoutResult;
                    if (layoutResult != null) {
                        int index = textState.offsetOf(layoutResult, 1);
                        textState.setSelection(index, index);
                        return unit;
                    }
                }
                return unit;
            }
            case 12:
            // Ordinals 12 and 48 are deliberately no-ops.
            case 48:
                return unit;
            case 13: {
                if (textState.text.value.length() > 0) {
                    Selection handle = textState.selectionHandle;
                    if (handle != null) {
                        int offset = textState.lineOf(handle, -1);
                        textState.setSelection(offset, offset);
                        return unit;
                    }
                }
                return unit;
            }
            case 14: {
                if (textState.text.value.length() > 0) {
                    Selection handle = textState.selectionHandle;
                    if (handle != null) {
                        int offset = textState.lineOf(handle, 1);
                        textState.setSelection(offset, offset);
                        return unit;
                    }
                }
                return unit;
            }
            case 15:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    textState.setSelection(0, 0);
                    return unit;
                }
                return unit;
            case 16: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    int offAll = strData.length();
                    textState.setSelection(offAll, offAll);
                    return unit;
                }
                return unit;
            }
            case 17:
                field.state.setEnabled(false);
                return unit;
            case 18:
                field.state.moveToEnd();
                return unit;
            case 19:
                field.state.copy();
                return unit;
            case 20: {
                // Cases 20 to 25 differ only by the PrintBilling code passed in. A null list means
                // there is no command to send to onSelect.
                List li = textState.collect(new PrintBilling(23));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 21: {
                List li = textState.collect(new PrintBilling(24));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 22: {
                List li = textState.collect(new PrintBilling(25));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 23: {
                List li = textState.collect(new PrintBilling(26));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 24: {
                List li = textState.collect(new PrintBilling(27));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 25: {
                List li = textState.collect(new PrintBilling(28));
                if (li != null) {
                    field.onSelect(li);
                }
                return unit;
            }
            case 26: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    textState.setSelection(0, strData.length());
                    return unit;
                }
                return unit;
            }
            case 27:
                textState.deleteSelection();
                // endBatch runs even when the text is empty, so a batch that was opened is always
                // closed.
                textState.endBatch();
                return unit;
            case 28:
                textState.deleteBackward();
                textState.endBatch();
                return unit;
            case 29: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult layoutResult = textState.layoutResult;
                    if (layoutResult != null) {
                        int index = textState.offsetOf(layoutResult, -1);
                        textState.setSelection(index, index);
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 30: {
                if (textState.text.value.length() > 0) {
                    TextLayoutResult layoutResult = textState.layoutResult;
                    if (layoutResult != null) {
                        int index = textState.offsetOf(layoutResult, 1);
                        textState.setSelection(index, index);
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 31: {
                if (textState.text.value.length() > 0) {
                    Selection handle = textState.selectionHandle;
                    if (handle != null) {
                        int offset = textState.lineOf(handle, -1);
                        textState.setSelection(offset, offset);
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 32: {
                if (textState.text.value.length() > 0) {
                    Selection handle = textState.selectionHandle;
                    if (handle != null) {
                        int offset = textState.lineOf(handle, 1);
                        textState.setSelection(offset, offset);
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 33:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    textState.setSelection(0, 0);
                }
                textState.endBatch();
                return unit;
            case 34: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    int length = strData.length();
                    textState.setSelection(length, length);
                }
                textState.endBatch();
                return unit;
            }
            case 35: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number following = textState.findNext();
                            if (following != null) {
                                int index = following.intValue();
                                textState.setSelection(index, index);
                            }
                        }
                    } else {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number previous = textState.findPrevious();
                            if (previous != null) {
                                int index = previous.intValue();
                                textState.setSelection(index, index);
                            }
                        }
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 36: {
                textState.composing.composing = null;
                String strData = textState.text.value;
                if (strData.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number previous = textState.findPrevious();
                            if (previous != null) {
                                int index = previous.intValue();
                                textState.setSelection(index, index);
                            }
                        }
                    } else {
                        textState.composing.composing = null;
                        if (strData.length() > 0) {
                            Number following = textState.findNext();
                            if (following != null) {
                                int index = following.intValue();
                                textState.setSelection(index, index);
                            }
                        }
                    }
                }
                textState.endBatch();
                return unit;
            }
            case 37:
                textState.moveToStart();
                textState.endBatch();
                return unit;
            case 38:
                textState.moveToEnd();
                textState.endBatch();
                return unit;
            case 39:
                textState.moveForward();
                textState.endBatch();
                return unit;
            case 40:
                textState.moveBackward();
                textState.endBatch();
                return unit;
            case 41:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.moveForward();
                    } else {
                        textState.moveBackward();
                    }
                }
                textState.endBatch();
                return unit;
            case 42:
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    if (textState.hasSelection()) {
                        textState.moveBackward();
                    } else {
                        textState.moveForward();
                    }
                }
                textState.endBatch();
                return unit;
            case 43: {
                textState.composing.composing = null;
                if (textState.text.value.length() > 0) {
                    long selection = textState.selection;
                    int unused = TextRange.unusedCount;
                    // The low 32 bits of the packed range hold its end, so the selection collapses
                    // to its end.
                    int index = (int) (selection & 4294967295L);
                    textState.setSelection(index, index);
                    return unit;
                }
                return unit;
            }
            case 44: {
                // In an editable field, Enter and Tab insert a character. In a read-only field,
                // Enter goes to the IME action handler, and Tab is reported as not handled so
                // focus can move.
                if (!field.readOnly) {
                    field.onSelect(CellLists.listOf(new CommitText(1, "\n")));
                    return unit;
                }
                ScrollScope textLayout = field.fieldState.textLayout;
                int imeAction = field.imeAction;
                handled.element = textLayout.node.keyHandler.handles(imeAction);
                return unit;
            }
            case 45:
                if (!field.readOnly) {
                    field.onSelect(CellLists.listOf(new CommitText(1, "\t")));
                    return unit;
                }
                handled.element = false;
                return unit;
            case 46: {
                // The current state is pushed first so undo can return to it. Undo then pops that
                // pushed top, moves it onto the redo stack and applies the node below. With only
                // one node, nothing changes.
                field.undoStack.push(TextState.copyOf(textState.state, textState.text, textState.selection, 4));
                UndoStack stack = field.undoStack;
                UndoNode top = stack.undoTop;
                if (top != null) {
                    UndoNode previous = (UndoNode) top.prev;
                    if (previous != null) {
                        stack.undoTop = previous;
                        // totalLength tracks the summed text length of the undo stack, so it goes
                        // down when a node leaves and up when redo pushes one back.
                        stack.totalLength -= ((TextState) top.payload).text.value.length();
                        TextState payload = (TextState) top.payload;
                        UndoNode redoTop = stack.redoTop;
                        stack.redoTop = new UndoNode(6, redoTop, payload);
                        changed = (TextState) previous.payload;
                    }
                }
                if (changed != null) {
                    field.onValueChange.transform(changed);
                }
                return unit;
            }
            case 47: {
                UndoStack stack = field.undoStack;
                UndoNode top = stack.redoTop;
                if (top != null) {
                    stack.redoTop = (UndoNode) top.prev;
                    TextState payload = (TextState) top.payload;
                    UndoNode undoTop = stack.undoTop;
                    stack.undoTop = new UndoNode(6, undoTop, payload);
                    int totalLength = stack.totalLength;
                    stack.totalLength = payload.text.value.length() + totalLength;
                    changed = (TextState) top.payload;
                }
                if (changed != null) {
                    field.onValueChange.transform(changed);
                }
                return unit;
            }
            default:
                GammaCurve.throwNoWhenBranch();
                return null;
        }
    }

    /**
     * Runs the behavior selected by variant, with obj2 as the single argument whose type that case
     * expects.
     */
    @Override
    public final Object transform(Object obj2) {
        switch (this.variant) {
            case 1: {
                ScreenState screen = (ScreenState) this.first;
                TextState value = (TextState) this.second;
                OffsetMapper output = (OffsetMapper) this.third;
                DrawScope drawscope = (DrawScope) obj2;
                Selection selection = screen.getSelection();
                if (selection != null) {
                    CanvasHandle canvas = drawscope.getDrawContext().getCanvas();
                    long range = ((TextRange) screen.selectedRange.getValue()).value;
                    long selectionTrace = ((TextRange) screen.highlightRange.getValue()).value;
                    TextLayoutResult textLayoutResult = selection.layout;
                    Paragraph paragraph = textLayoutResult.paragraph;
                    ParagraphInfo info = textLayoutResult.info;
                    Paint2 paint = screen.paint;
                    long selectionColor = screen.selectionColor;
                    // Priority: the active selected range, then the highlight range drawn in the
                    // text color at 20% of its alpha, then the field's own selection. Offsets go
                    // through the mapper before the path is built.
                    if (!TextRange.collapsed(range)) {
                        paint.setColor(selectionColor);
                        int end = output.mapOffset(TextRange.max(range));
                        int start = output.mapOffset(TextRange.min(range));
                        if (end != start) {
                            canvas.drawPath(textLayoutResult.pathForRange(end, start), paint);
                        }
                    } else if (!TextRange.collapsed(selectionTrace)) {
                        long color = info.style.getColor();
                        ColorDefaults boxed = new ColorDefaults(color);
                        ColorDefaults specified = null;
                        // A packed color of 16 is treated as unspecified.
                        if (color != 16L) {
                            specified = boxed;
                        }
                        long textColor = specified != null ? specified.value : ColorDefaults.UNSPECIFIED;
                        paint.setColor(ColorDefaults.copyWithAlpha(ColorDefaults.alpha(textColor) * 0.2f, textColor));
                        int end = output.mapOffset(TextRange.max(selectionTrace));
                        int start = output.mapOffset(TextRange.min(selectionTrace));
                        if (end != start) {
                            canvas.drawPath(textLayoutResult.pathForRange(end, start), paint);
                        }
                    } else if (!TextRange.collapsed(value.selection)) {
                        paint.setColor(selectionColor);
                        long range2 = value.selection;
                        int end = output.mapOffset(TextRange.max(range2));
                        int start = output.mapOffset(TextRange.min(range2));
                        if (end != start) {
                            canvas.drawPath(textLayoutResult.pathForRange(end, start), paint);
                        }
                    }
                    // Clips to the layout size only when the text overflowed and overflow mode 3
                    // is not set. The save is paired with the restore in finally, even when
                    // painting throws.
                    boolean drawOutlineCanvas = textLayoutResult.didOverflow() && info.overflow != 3;
                    if (drawOutlineCanvas) {
                        long canvasSize = textLayoutResult.size;
                        long packed = Float.floatToRawIntBits((int) (canvasSize >> 32));
                        Event clip = DistanceUtil.rectOf(0L, Float.floatToRawIntBits((int) (canvasSize & 4294967295L)) & 4294967295L | packed << 32);
                        canvas.save();
                        CanvasHandle.clipToRect(canvas, clip);
                    }
                    Brush spanStyle = info.style.spanStyle;
                    TextDecoration decorationValue = spanStyle.decoration;
                    BrushSpec spec = spanStyle.foreground;
                    TextDecoration decoration = decorationValue == null ? TextDecoration.NONE : decorationValue;
                    Shadow shadowValue = spanStyle.shadow;
                    Shadow shadow = shadowValue == null ? Shadow.Default : shadowValue;
                    DrawPaint drawStyleValue = spanStyle.drawStyle;
                    DrawPaint drawStyle = drawStyleValue == null ? DefaultPaint.INSTANCE : drawStyleValue;
                    try {
                        Shader2 shader = spec.getShader();
                        EmptyBrush emptyBrush = EmptyBrush.INSTANCE;
                        if (shader != null) {
                            ParagraphPainter.paintWithBrush(paragraph, canvas, shader, spec != emptyBrush ? spec.getAlpha() : 1.0f, shadow, decoration, drawStyle);
                        } else {
                            long color = spec != emptyBrush ? spec.getColor() : ColorDefaults.UNSPECIFIED;
                            paragraph.paint(canvas, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (drawOutlineCanvas) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ActionBundle bundle = (ActionBundle) this.first;
                Context context = (Context) this.second;
                ActionHost host = (ActionHost) this.third;
                ActionCollector collector = (ActionCollector) obj2;
                List entries = bundle.entries;
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    ActionEntry entry = (ActionEntry) entries.get(index);
                    if (entry instanceof ActionButton) {
                        ActionButton button = (ActionButton) entry;
                        ButtonContent content = new ButtonContent(8, button);
                        Runner iconRunner = null;
                        if (button.icon != 0) {
                            iconRunner = new Runner(new IconBlock(0, button), true, -1930700965);
                        }
                        ActionCollector.addItem(collector, content, iconRunner, new ActionHandler(16, button, host), 6);
                    } else if (entry instanceof SmartAction) {
                        // Smart actions are only added on API 28 and later, where RemoteAction and
                        // TextClassification actions are available, and only when a context
                        // exists. A negative actionIndex uses the classification's own primary
                        // action.
                        if (Build.VERSION.SDK_INT >= 28) {
                            SmartAction smartAction = (SmartAction) entry;
                            if (context != null) {
                                int actionIndex = smartAction.actionIndex;
                                TextClassification classification = smartAction.classification;
                                Drawable drawable = smartAction.icon;
                                if (actionIndex < 0) {
                                    ActionWrapper wrapper = new ActionWrapper(4, classification);
                                    Runner iconRunner = null;
                                    if (drawable != null) {
                                        iconRunner = new Runner(new IconHolder(drawable, 0), true, -1123224187);
                                    }
                                    ActionCollector.addItem(collector, wrapper, iconRunner, new ClickAction(1, context, classification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                    ActionWrapper wrapper = new ActionWrapper(5, remoteAction);
                                    Runner iconRunner = null;
                                    if (drawable != null) {
                                        iconRunner = new Runner(new IconHolder(drawable, 1), true, 1106162332);
                                    }
                                    ActionCollector.addItem(collector, wrapper, iconRunner, new ActionClick(4, remoteAction), 6);
                                }
                            }
                        }
                    } else if (entry instanceof SeparatorItem) {
                        // Separators share one divider item.
                        collector.items.add(ColorUtils.DIVIDER);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                List items = (List) this.first;
                ThemeParams config = (ThemeParams) this.second;
                Set usedTypes = (Set) this.third;
                ScopeBuilder builder = (ScopeBuilder) obj2;
                builder.getClass();
                KeyFactory keyFactory = new KeyFactory(3);
                int size = items.size();
                KeyedLambda keys = new KeyedLambda(9, keyFactory, items);
                ListLambda contentTypes = new ListLambda(3, items);
                ItemContent content = new ItemContent(items, config, usedTypes);
                builder.bind(size, keys, contentTypes, new Runner(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 18: {
                SingleSelectionLayout layout = (SingleSelectionLayout) this.first;
                ThrowHelper helper = (ThrowHelper) this.second;
                Ref.BooleanRef consumedFlag = (Ref.BooleanRef) this.third;
                LocationSample sample = (LocationSample) obj2;
                long position = sample.time;
                Handler2 handler = (Handler2) layout.target;
                boolean updated = false;
                if (handler.isActive() && handler.currentValue().text.value.length() != 0) {
                    ScreenState screen = handler.screenState;
                    if (screen != null && screen.getSelection() != null) {
                        layout.updateSelection(handler.currentValue(), position, false, helper);
                        updated = true;
                    }
                }
                if (updated) {
                    sample.consume();
                    consumedFlag.element = true;
                }
                return Unit.INSTANCE;
            }
            case 19:
                return drawPaths(obj2);
            case 23:
                return handleEditAction(obj2);
            // Fallback for every variant not listed above: builds the text context menu. The items
            // are bracketed by separators, and each item is added only when it is enabled.
            default: {
                Handler2 handler = (Handler2) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                Context context3 = (Context) this.third;
                EditActionsHolder holder = (EditActionsHolder) obj2;
                SeparatorItem separator = SeparatorItem.INSTANCE;
                holder.items.add(separator);
                ActionPlacement cutPlacement = ActionPlacement.Autofill;
                boolean isSelectionCutEnabled = !TextRange.collapsed(handler.currentValue().selection) && handler.isEditable() && handler.clipboard != null;
                ClickAction cutClick = new ClickAction(2, scope, new ActionLambda(handler, null, 1));
                Resources resources = context3.getResources();
                ItemCallback cutInfo = new ItemCallback(0, cutClick, null);
                if (isSelectionCutEnabled) {
                    String cutString = resources.getString(android.R.string.cut);
                    holder.items.add(new ActionButton(FontFinder.CUT, cutString, android.R.attr.actionModeCutDrawable, cutInfo));
                }
                ActionPlacement copyPlacement = ActionPlacement.Autofill;
                boolean isCopyEnabled = !TextRange.collapsed(handler.currentValue().selection) && handler.clipboard != null;
                ClickAction copyClick = new ClickAction(2, scope, new ActionLambda(handler, null, 2));
                Resources resources1 = context3.getResources();
                ItemCallback copyInfo = new ItemCallback(0, copyClick, null);
                if (isCopyEnabled) {
                    String copyString = resources1.getString(android.R.string.copy);
                    holder.items.add(new ActionButton(FontFinder.COPY, copyString, android.R.attr.actionModeCopyDrawable, copyInfo));
                }
                ActionPlacement pasteActionPlacement = ActionPlacement.Autofill;
                boolean isPasteEnabled = handler.isEditable() && ((Boolean) handler.canPaste.getValue()).booleanValue() && handler.clipboard != null;
                ClickAction pasteClick = new ClickAction(2, scope, new ActionLambda(handler, null, 3));
                Resources resources2 = context3.getResources();
                ItemCallback pasteInfo = new ItemCallback(0, pasteClick, null);
                if (isPasteEnabled) {
                    String pasteString = resources2.getString(android.R.string.paste);
                    holder.items.add(new ActionButton(FontFinder.PASTE, pasteString, android.R.attr.actionModePasteDrawable, pasteInfo));
                }
                ActionPlacement selectActionPlacement = ActionPlacement.Autofill;
                // Select-all is offered whenever the selection does not end at the end of the
                // text.
                boolean isSelectEnabled = TextRange.endOffset(handler.currentValue().selection) != handler.currentValue().text.value.length();
                SelectionAction selectBefore = new SelectionAction(handler, 0);
                SelectionAction selectAction = new SelectionAction(handler, 1);
                Resources resources3 = context3.getResources();
                ItemCallback selectInfo = new ItemCallback(0, selectAction, selectBefore);
                if (isSelectEnabled) {
                    String selectString = resources3.getString(android.R.string.selectAll);
                    holder.items.add(new ActionButton(FontFinder.SELECT_ALL, selectString, android.R.attr.actionModeSelectAllDrawable, selectInfo));
                }
                ActionPlacement selectAllActionPlacement = ActionPlacement.Autofill;
                boolean isSelectAllEnabled = handler.isEditable() && TextRange.collapsed(handler.currentValue().selection);
                SelectionAction selectAllAction = new SelectionAction(handler, 2);
                Resources resources4 = context3.getResources();
                ItemCallback selectAllInfo = new ItemCallback(0, selectAllAction, null);
                if (isSelectAllEnabled) {
                    Object key = selectAllActionPlacement.key;
                    String selectAllString = resources4.getString(selectAllActionPlacement.titleRes);
                    int iconAttr = selectAllActionPlacement.iconAttr;
                    holder.items.add(new ActionButton(key, selectAllString, iconAttr, selectAllInfo));
                }
                holder.items.add(separator);
                return Unit.INSTANCE;
            }
        }
    }
}
