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
            case 19:
                return drawPaths(obj2);
        }
    }
}
