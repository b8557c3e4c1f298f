/*
 * Static helpers, most of which turn a segmented track buffer into map drawing.
 * drawHighlightSegments and drawRecordingGaps run the same pipeline. getZoomLevel picks a thinning
 * level from the scale, and computeBounds gives the padded visible box in track coordinates.
 * getSegmentIndices returns the point indices kept at that level, and interpolateValue places
 * fractional positions between them. Pieces that touch the box are projected through a
 * PointProjector and stroked. The other helpers walk Compose modifier-node chains by traverse key,
 * classify serialization descriptor kinds, cache per-segment value series in composition, find a
 * saved-state owner up a view tree, hex-encode bytes of a long and paint a text layout.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import land.vekha.R;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract with only static members, so it is never instantiated and every call goes
 * through the class name.
 */
public abstract class ChartPathUtils {
    /**
     * Builds one SegmentPath per segment, in segment order, keeping only the projected first and
     * last points and dropping interior points. A segment running from index 5 to 9 gives a
     * two-element list from points 5 and 9. A one-point segment, where start equals end, gives a
     * one-element list.
     */
    public static final ArrayList toPointGroups(TrackBuffer buffer, PointProjector projector) {
        IntRange range = RangeUtils.until(0, buffer.segmentCount);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int nextInt = ((IntIterator) iterator).nextInt();
            // segmentEnd is the inclusive last buffer index of the segment, which is why start ==
            // end means a single point.
            int i = buffer.segmentStarts[nextInt];
            int segmentEnd = buffer.segmentEnd(nextInt);
            float[] fArr = buffer.xs;
            List tf;
            if (i == segmentEnd) {
                long packed = projector.projectToPacked(fArr[i], buffer.ys[i]);
                tf = CollectionsKt.listOf(new Meters(packed));
            } else {
                Meters[] meters = new Meters[2];
                long packed = projector.projectToPacked(fArr[i], buffer.ys[i]);
                meters[0] = new Meters(packed);
                long endPacked = projector.projectToPacked(buffer.xs[segmentEnd], buffer.ys[segmentEnd]);
                meters[1] = new Meters(endPacked);
                tf = CollectionsKt.listOf(meters);
            }
            // Each path keeps the source tag of its segment, so the result lines up index by index
            // with the buffer's segments.
            list.add(new SegmentPath(tf, buffer.segmentSources[nextInt]));
        }
        return list;
    }

    /**
     * Strokes a halo under every visible piece of the track, then draws each HighlightRange as
     * interpolated pieces fed to a LayoutResolver that works with a HighlightDrawer. The holder
     * objects created below are handed to those two and filled as pieces arrive. After the loop,
     * any pair still held is drawn once more so the last piece is not lost.
     */
    public static final void drawHighlightSegments(DrawScope drawScope, MapTransform2 transform, Offset origin, TrackBuffer buffer, List list, Transform transform2, float width, StateHolder4 stateHolder4) {
        float x2 = transform.pixelsPerMeter;
        TrackColors style = stateHolder4.track;
        // An empty buffer returns before bounds, projector or path are built, and nothing is
        // drawn.
        if (buffer.size == 0) {
            return;
        }
        int zoomLevel = getZoomLevel(x2);
        // The padding adds twice the stroke width, converted by pixels per meter, to 2·2^zoom so
        // thinned pieces near the edge still pass the box test. For example, width 6 at 3 pixels
        // per meter is zoom 0, giving 2·6/3 + 2 = 6.
        HitBounds bounds = computeBounds(drawScope, transform, origin, 2.0f * width / x2 + (float) ((1 << zoomLevel) * 2.0d));
        PointProjector projector = new PointProjector(transform, origin);
        // f is the extra halo width, so the halo stroke is width + f and shows around the
        // highlight strokes.
        float f = width * style.haloWidthFactor;
        ShapePath p1 = PathFactory.create();
        int i = buffer.segmentCount;
        // flag records that at least one piece was added, so an empty path is never passed to
        // drawPath.
        boolean flag = false;
        for (int seg = 0; seg < i; ++seg) {
            int[] indices = getSegmentIndices(buffer, zoomLevel, seg);
            int last = indices.length - 1;
            int pos = 0;
            // flag2 says whether the previous piece of this segment was drawn. Only a piece
            // following a hidden one starts a new subpath with moveTo, so consecutive visible
            // pieces join into one polyline and off-screen runs break it.
            boolean flag2 = false;
            while (pos < last) {
                int from = indices[pos];
                pos++;
                int to = indices[pos];
                float[] fArr = buffer.xs;
                if (bounds.intersectsSegment(fArr[from], buffer.ys[from], fArr[to], buffer.ys[to])) {
                    if (!flag2) {
                        float x = projector.projectX(buffer.xs[from], buffer.ys[from]);
                        float y = projector.projectY(buffer.xs[from], buffer.ys[from]);
                        p1.moveTo(x, y);
                    }
                    p1.lineTo(projector.projectX(buffer.xs[to], buffer.ys[to]), projector.projectY(buffer.xs[to], buffer.ys[to]));
                    flag = true;
                    flag2 = true;
                } else {
                    flag2 = false;
                }
            }
        }
        if (flag) {
            DrawScope.drawPath(drawScope, p1, style.haloColor, 0.0f, new DrawStyle(width + f, 0.0f, 1, 1, null, 18), 52);
        }
        // These holders are shared by reference: the drawer and the resolver write pending
        // endpoints and a value into them, and the blocks after the loop read them back.
        ElementSource elementSource = new ElementSource();
        ULong uLong2 = new ULong();
        uLong2.value = 0L;
        ULong uLong3 = new ULong();
        uLong3.value = 0L;
        UpdateAccumulator updateAccumulator = new UpdateAccumulator();
        ULong uLong4 = uLong3;
        ULong uLong5 = uLong2;
        HighlightDrawer aVar = new HighlightDrawer(elementSource, uLong5, uLong4, updateAccumulator, drawScope, stateHolder4, width, f, drawScope, transform2, width);
        ElementSource elementSource2 = new ElementSource();
        ULong uLong6 = new ULong();
        uLong6.value = 0L;
        ULong uLong7 = new ULong();
        uLong7.value = 0L;
        UpdateAccumulator updateAccumulator2 = new UpdateAccumulator();
        LayoutResolver c = new LayoutResolver(elementSource2, uLong7, aVar, uLong6, updateAccumulator2, f);
        // iArr holds the kept indices of the current segment and is recomputed only when the
        // range's segment differs from the previous one. Consecutive ranges on one segment reuse
        // it.
        int[] iArr = new int[0];
        Iterator iterator = list.iterator();
        int previousSegment = -1;
        while (iterator.hasNext()) {
            HighlightRange range = (HighlightRange) iterator.next();
            int segment = range.segmentIndex;
            float value = range.value;
            if (segment != previousSegment) {
                iArr = getSegmentIndices(buffer, zoomLevel, segment);
            } else {
                segment = previousSegment;
            }
            // Offsets are positions in buffer index space, the segment's first index plus the
            // range's fractional offsets. A segment starting at 100 with range 2.5..4 gives 102.5
            // and 104.
            float segmentStart = buffer.segmentStarts[segment];
            float rangeStart = range.start;
            float localOffset = segmentStart + rangeStart;
            float rangeEnd = range.end;
            float endOffset = segmentStart + rangeEnd;
            // An empty or reversed range is drawn as a point. The interpolated start is added as a
            // zero-length segment if it lies in the box.
            if (rangeEnd <= rangeStart) {
                float pointX = interpolateValue(buffer.xs, iArr, localOffset);
                float pointY = interpolateValue(buffer.ys, iArr, localOffset);
                if (bounds.containsPoint(pointX, pointY)) {
                    long packed = projector.projectToPacked(pointX, pointY);
                    c.addSegment(new Meters(packed), new Meters(packed), value);
                }
            } else {
                // first index strictly past the range start
                int length = iArr.length;
                // Upper-bound search over iArr. With iArr [100, 104, 108] and start 102.5, ceil is
                // 103, so level ends at 1 (index 104). With start exactly 104.0, index 104 is not
                // past it, so level ends at 2.
                int startCeil = (int) Math.ceil(localOffset);
                int level = 0;
                while (level < length) {
                    int mid = (level + length) >>> 1;
                    int index = iArr[mid];
                    if (index >= startCeil && (index != startCeil || index != localOffset)) {
                        length = mid;
                        continue;
                    }
                    level = mid + 1;
                }
                // The walk starts at the interpolated range start. It adds a piece to each kept
                // index strictly before endOffset and then closes to the interpolated end. With
                // iArr [100, 104, 108], the range 102.5..107 becomes the pieces 102.5→104 and
                // 104→107, where 107 is interpolated between 104 and 108.
                float prevX = interpolateValue(buffer.xs, iArr, localOffset);
                float prevY = interpolateValue(buffer.ys, iArr, localOffset);
                while (level < iArr.length) {
                    int index = iArr[level];
                    // The first kept index at or past the range end stops the walk, and that end
                    // is reached by the interpolated closing piece instead.
                    if (!(index < endOffset)) break;
                    float nextX = buffer.xs[index];
                    float nextY = buffer.ys[index];
                    if (bounds.intersectsSegment(prevX, prevY, nextX, nextY)) {
                        long packed2 = projector.projectToPacked(prevX, prevY);
                        c.addSegment(new Meters(packed2), new Meters(projector.projectToPacked(nextX, nextY)), value);
                    }
                    // Advancing prev to the raw point keeps pieces contiguous, so each one starts
                    // where the last ended even when the previous piece was off-screen.
                    prevX = nextX;
                    level++;
                    prevY = nextY;
                }
                float endX = interpolateValue(buffer.xs, iArr, endOffset);
                float endY = interpolateValue(buffer.ys, iArr, endOffset);
                if (bounds.intersectsSegment(prevX, prevY, endX, endY)) {
                    long packed3 = projector.projectToPacked(prevX, prevY);
                    c.addSegment(new Meters(packed3), new Meters(projector.projectToPacked(endX, endY)), value);
                }
            }
            previousSegment = segment;
        }
        // Sends the resolver's last pending pair through the drawer, which may in turn leave a
        // pair in the drawer's own holders.
        if (elementSource2.found) {
            long p0 = uLong6.value;
            long p1Public = uLong7.value;
            aVar.drawSegment(new Meters(p0), new Meters(p1Public), updateAccumulator2.value);
        }
        // The drawer's final pair is drawn directly. Equal endpoints become a dot of radius
        // 0.8·width, and distinct ones a line of the stroke width, colored by transform2 applied
        // to the stored value.
        if (elementSource.found) {
            long p0 = uLong2.value;
            long p1Public = uLong4.value;
            float f11 = updateAccumulator.value;
            if (Meters.sameValue(p0, p1Public)) {
                DrawScope.drawCircle(drawScope, ((ColorDefaults) transform2.invoke(f11)).value, width * 0.8f, p0, 0.0f, null, 120);
            } else {
                DrawScope.drawLine(drawScope, ((ColorDefaults) transform2.invoke(f11)).value, p0, p1Public, width, 1, null, 0.0f, 480);
            }
        }
    }

    /**
     * Climbs from the view through findViewTreeParent, returning the first tag under
     * view_tree_saved_state_registry_owner that is a SavedStateOwner. A tag of another type is
     * skipped, and the climb continues. It returns null once a parent is not a View or is null.
     */
    public static final SavedStateOwner findSavedStateRegistryOwner(View view) {
        View currentView = view;
        while (currentView != null) {
            Object tag = currentView.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner owner = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ComposerUpdater.findViewTreeParent(currentView);
            View parentView = parent instanceof View ? (View) parent : null;
            currentView = parentView;
        }

        return null;
    }

    /**
     * indices must be non-empty and ascending. A position before the first index or after the last
     * returns that end's value, so results are clamped rather than extrapolated. With indices
     * [100, 104], values 10 and 30, and position 102.5, low lands on 100 and the result is 10 +
     * 20·(2.5/4) = 22.5.
     */
    public static final float interpolateValue(float[] values, int[] indices, float position) {
        int floorPosition = (int) Math.floor(position);
        int low = 0;
        int high = indices.length - 1;
        // last index whose value is not above the floored position
        while (low < high) {
            // Rounding mid up ensures low = mid always moves the search forward, so the loop
            // cannot stall when high = low + 1.
            int mid = (low + high + 1) >>> 1;
            if (indices[mid] <= floorPosition) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }

        int index = indices[low];
        float indexPosition = index;
        // An exact hit, or the last kept index, returns the stored value without interpolating.
        if (!(indexPosition >= position) && low != indices.length - 1) {
            low++;
            int nextIndex = indices[low];
            float base = values[index];
            return (values[nextIndex] - base) * ((position - indexPosition) / (nextIndex - index)) + base;
        }
        return values[index];
    }

    /**
     * At zoom 0 this returns every index from the segment's start to its end. At higher zooms it
     * takes the slice of binIndices[zoom - 1] that lies inside the segment. That list is assumed
     * ascending, as both searches require. The slice is followed by the segment end if the slice
     * does not already finish there, so the last point is always present.
     */
    public static final int[] getSegmentIndices(TrackBuffer buffer, int zoom, int seg) {
        int i = buffer.segmentStarts[seg];
        int segmentEnd = buffer.segmentEnd(seg);
        boolean tailPresent = false;
        if (zoom == 0) {
            int i2 = (segmentEnd - i) + 1;
            int[] indices = new int[i2];

            for (int i3 = 0; i3 < i2; i3++) {
                indices[i3] = i + i3;
            }

            return indices;
        }

        int[][] binIndices = buffer.binIndices;
        int level = zoom - 1;
        int[] bins = binIndices[level];
        // Only the first binCount entries of the level's array are valid and searched.
        int binCount = buffer.binCounts[level];

        // first bin at or after the segment start
        int high = binCount;
        int low = 0;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (bins[mid] < i) {
                low = mid + 1;
                continue;
            }
            high = mid;
        }

        // first bin past the segment end
        int endExclusive = segmentEnd + 1;
        int upper = 0;
        int upperHigh = binCount;
        while (upper < upperHigh) {
            int mid = (upper + upperHigh) >>> 1;
            if (bins[mid] < endExclusive) {
                upper = mid + 1;
                continue;
            }
            upperHigh = mid;
        }

        // An empty slice also sets the tail, giving a one-element array holding segmentEnd. For
        // example, bins [0, 4, 8, 12] with segment 3..10 gives low 1 and upper 3, and the result
        // is [4, 8, 10].
        if (upper <= low || bins[upper - 1] != segmentEnd) {
            tailPresent = true;
        }
        // The array holds exactly the slice length plus one slot when the tail is appended.
        int resultSize = upper - low + (tailPresent ? 1 : 0);
        int[] result = new int[resultSize];

        for (int k = low; k < upper; k++) {
            result[k - low] = bins[k];
        }

        if (tailPresent) {
            result[resultSize - 1] = segmentEnd;
        }

        return result;
    }

    /**
     * Maps scale to a thinning level in 0..8, where 0 keeps every point. metersPerPixel is the
     * distance covered by three pixels. A non-positive scale returns the coarsest level, 8. At 2
     * pixels per meter the value is 1.5, below 2, so the level is 0. Larger values take the
     * floored log ratio plus one, clamped to 8.
     */
    public static final int getZoomLevel(float pixelsPerMeter) {
        if (pixelsPerMeter <= 0.0f) {
            return 8;
        }

        double metersPerPixel = 3.0f / pixelsPerMeter;
        if (metersPerPixel < 2.0) {
            return 0;
        }

        return MathUtils.clamp((int) Math.floor(Math.log(metersPerPixel / 2.0) / NumericConstants.LN2) + 1, 0, 8);
    }

    public static final HitBounds computeBounds(DrawScope drawScope, MapTransform2 transform, Offset origin, float padding) {
        Meters[] corners = new Meters[4];
        // Each corner is packed as two float bit patterns in one long, x in the high 32 bits and y
        // in the low 32 bits, which is the same layout getSize is unpacked with.
        long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
        corners[0] = new Meters(topLeft);

        long topRight = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
        corners[1] = new Meters(topRight);

        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        long zeroBits = Float.floatToRawIntBits(0.0f);
        long bottomLeft = Float.floatToRawIntBits(height) & 0xffffffffL | zeroBits << 32;
        corners[2] = new Meters(bottomLeft);

        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height2 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        long bottomRight = (long) Float.floatToRawIntBits(width) << 32
                | Float.floatToRawIntBits(height2) & 0xffffffffL;
        corners[3] = new Meters(bottomRight);

        Iterator arrIt = CollectionsKt.listOf(corners).iterator();
        float minX = Float.MAX_VALUE;
        // This is -Float.MAX_VALUE, so the first corner sets all four extremes.
        float maxX = -3.4028235E38f;
        float maxY = -3.4028235E38f;
        float minY = Float.MAX_VALUE;
        while (arrIt.hasNext()) {
            // Each canvas corner is mapped to a coordinate and made relative to origin, the frame
            // that buffer.xs and ys are tested in. Taking the minimum and maximum over all four
            // corners gives an axis-aligned box that encloses them however the mapping orders
            // them.
            Offset coordinate = transform.toCoordinate(((Meters) arrIt.next()).packed);
            float f3 = (float) (coordinate.eastMeters - origin.eastMeters);
            float f4 = (float) (coordinate.northMeters - origin.northMeters);
            minX = Math.min(minX, f3);
            maxX = Math.max(maxX, f3);
            minY = Math.min(minY, f4);
            maxY = Math.max(maxY, f4);
        }

        // The padding is added on all four sides.
        return new HitBounds(minX - padding, maxX + padding, minY - padding, maxY + padding);
    }

    /**
     * Needs at least two points. It builds the same visible polyline as drawHighlightSegments and
     * strokes it twice with the same dash effect: first a 4.2-unit underlay at 0.82 alpha of
     * haloAlphaColor, then a 3-unit line in haloColor. It then marks the first point of each
     * RECORDING_GAP segment inside the box with two rings.
     */
    public static final void drawRecordingGaps(DrawScope drawScope, MapTransform2 transform, Offset origin, TrackBuffer buffer, long haloColor, long haloAlphaColor, long color) {
        float x = transform.pixelsPerMeter;
        if (buffer.size < 2) {
            return;
        }
        int zoomLevel = getZoomLevel(x);
        // The padding is the 3-unit line width converted to track units, plus the same 2·2^zoom
        // thinning allowance as the highlight drawing.
        HitBounds bounds = computeBounds(drawScope, transform, origin, drawScope.toPx(3.0f) / x + (float) ((1 << zoomLevel) * 2.0d));
        PointProjector projector = new PointProjector(transform, origin);
        ActionEventCreator p1 = PathFactory.createPath();
        int i = buffer.segmentCount;
        boolean flag = false;
        for (int seg = 0; seg < i; ++seg) {
            int[] indices = getSegmentIndices(buffer, zoomLevel, seg);
            int last = indices.length - 1;
            int pos = 0;
            boolean flag2 = false;
            while (pos < last) {
                int from = indices[pos];
                pos++;
                int to = indices[pos];
                float[] fArr = buffer.xs;
                if (bounds.intersectsSegment(fArr[from], buffer.ys[from], fArr[to], buffer.ys[to])) {
                    // The from point is projected for every visible piece but used only when a new
                    // subpath starts after a hidden run.
                    float x2 = projector.projectX(buffer.xs[from], buffer.ys[from]);
                    float y = projector.projectY(buffer.xs[from], buffer.ys[from]);
                    if (!flag2) {
                        p1.moveTo(x2, y);
                    }
                    p1.lineTo(projector.projectX(buffer.xs[to], buffer.ys[to]), projector.projectY(buffer.xs[to], buffer.ys[to]));
                    flag = true;
                    flag2 = true;
                } else {
                    flag2 = false;
                }
            }
        }
        if (flag) {
            // The wider, translucent stroke goes first so the narrower one draws on top of it.
            DrawScope.drawPath(drawScope, p1, ColorDefaults.withAlpha(0.82f, haloAlphaColor), 0.0f, new DrawStyle(drawScope.toPx(4.2f), 0.0f, 1, 0, StrokeEffects.createStroke(drawScope, 2.0f, 8.0f, 0.0f), 10), 52);
            DrawScope.drawPath(drawScope, p1, haloColor, 0.0f, new DrawStyle(drawScope.toPx(3.0f), 0.0f, 1, 0, StrokeEffects.createStroke(drawScope, 2.0f, 8.0f, 0.0f), 10), 52);
        }
        // The ring radius is 2.2 times the line width. Both rings share it and differ only in
        // stroke width and color, so the wider translucent ring frames the colored one.
        float innerDist = drawScope.toPx(3.0f) * 2.2f;
        int i3 = buffer.segmentCount;
        for (int seg = 0; seg < i3; ++seg) {
            if (buffer.segmentSources[seg] == TrackSegment.RECORDING_GAP) {
                int gapIndex = buffer.segmentStarts[seg];
                if (bounds.containsPoint(buffer.xs[gapIndex], buffer.ys[gapIndex])) {
                    long packed = projector.projectToPacked(buffer.xs[gapIndex], buffer.ys[gapIndex]);
                    DrawScope.drawCircle(drawScope, ColorDefaults.withAlpha(0.82f, haloAlphaColor), innerDist, packed, 0.0f, new DrawStyle(drawScope.toPx(2.2f), 0.0f, 0, 0, null, 30), 104);
                    DrawScope.drawCircle(drawScope, color, innerDist, packed, 0.0f, new DrawStyle(drawScope.toPx(1.4f), 0.0f, 0, 0, null, 30), 104);
                }
            }
        }
    }

    // Writes bytes startByte..endByte of the long (big-endian) as two table-encoded bytes each.
    public static final void writeLongTable(long value, byte[] dest, int offset, int startByte, int endByte) {
        // i is the byte's shift in eighths, counting down from 7 - startByte to 8 - endByte, so
        // endByte is exclusive. With startByte 0 and endByte 8, all eight bytes from most
        // significant to least are written, 16 output bytes. dest needs 2·(endByte - startByte)
        // free bytes from offset, and nothing is written when endByte ≤ startByte.
        int i = 7 - startByte;
        for (int stop = 8 - endByte; stop <= i; i -= 1) {
            int byteValue = (int) (value >> (i << 3) & 0xffL);
            // Each table entry packs two output bytes, written high half first.
            int encoded = HexTable.BYTE_TO_CHARS[byteValue];
            dest[offset++] = (byte) (encoded >> 8);
            dest[offset++] = (byte) encoded;
        }
    }

    /**
     * Always throws IllegalArgumentException, and the message quotes the character found. index
     * must lie inside string, or charAt throws its own index exception first.
     */
    public static final void throwExpectedCharAt(int index, String string, String expected) {
        CharSequence charSequence = (CharSequence) string;
        final StringBuilder sb = new StringBuilder();
        sb.append("Expected ");
        sb.append(expected);
        sb.append(" at index ");
        sb.append(index);
        sb.append(", but was '");
        sb.append(charSequence.charAt(index));
        sb.append("'");
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * For each segment, copies the inclusive start..end values into a list of Floats. Speeds are
     * used when mode is DISTANCE, and accuracies otherwise. The per-segment lists are handed to
     * buildGradientStops, whose result is returned.
     */
    public static final ArrayList getSeriesRanges(TrackBuffer buffer, SessionSummary2 mode) {
        IntRange range = MathUtils.rangeOf(0, buffer.segmentCount);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int nextInt = ((IntIterator) iterator).nextInt();
            int i = buffer.segmentStarts[nextInt];
            int segmentEnd = buffer.segmentEnd(nextInt);
            float[] fArr = mode == SessionSummary2.DISTANCE ? buffer.speeds : buffer.accuracies;
            int i3 = (segmentEnd - i) + 1;
            ArrayList arrayList = new ArrayList(i3);
            for (int i5 = 0; i5 < i3; i5++) {
                arrayList.add(Float.valueOf(fArr[i + i5]));
            }
            list.add(arrayList);
        }
        return ComposeMapUtilsKt.buildGradientStops(list);
    }

    /**
     * A null buffer returns EmptyItems. A buffer of at most 2048 points computes the series during
     * composition and remembers them. A larger one hands a CoroutineTask producer to produceState
     * and returns EmptyItems until the produced value arrives. Every startReplaceGroup is matched
     * by an endGroup on each path, which the composer needs to keep its group structure balanced.
     */
    public static final List rememberPathSegments(TrackBuffer trackBuffer, SessionSummary2 sessionSummary, Composer composer, int changedFlags) {
        composer.startReplaceGroup(-114184092);
        EmptyItems empty = EmptyItems.INSTANCE;
        if (trackBuffer == null) {
            composer.endGroup(false);
            return empty;
        }

        int size = trackBuffer.size;
        RememberSentinel emptyMarker = Composer.Empty;
        if (size <= 2048) {
            composer.startReplaceGroup(-43982730);
            int addCount = trackBuffer.addCount;
            boolean stack5 = false;
            // The caller's changed bits for trackBuffer decide invalidation. When they mark the
            // value as uncertain, composer.changed compares it with the stored one. When the
            // 6-mask bits equal 4, it counts as changed without asking.
            if ((changedFlags & 0xe ^ 6) <= 4 || !composer.changed(trackBuffer)) {
                if ((changedFlags & 6) == 4) {
                    stack5 = true;
                }
            } else {
                stack5 = true;
            }

            // addCount is also compared, so points appended to the same buffer object recompute
            // the series on this small-buffer path.
            boolean boolean3 = composer.changed(addCount) | stack5;
            boolean boolean4 = false;
            // The same check is applied to sessionSummary, in the next 3-bit slot of the flags,
            // and compared by ordinal.
            if ((changedFlags & 0x70 ^ 48) <= 32 || !composer.changed(sessionSummary.ordinal())) {
                if ((changedFlags & 0x30) == 32) {
                    boolean4 = true;
                }
            } else {
                boolean4 = true;
            }

            boolean invalid = boolean3 | boolean4;
            Object object9 = composer.rememberedValue();
            // The remembered value is rebuilt on any change or on first composition, when the slot
            // still holds Composer.Empty.
            if (invalid || object9 == emptyMarker) {
                object9 = getSeriesRanges(trackBuffer, sessionSummary);
                composer.updateRememberedValue(object9);
            }

            List eListOf = (List) object9;
            composer.endGroup(false);
            composer.endGroup(false);
            return eListOf;
        }

        // The large-buffer branch opens and at once closes its own group, so the two branches keep
        // different group keys.
        composer.startReplaceGroup(-43882786);
        composer.endGroup(false);
        boolean stack9 = false;
        if ((changedFlags & 0xe ^ 6) <= 4 || !composer.changed(trackBuffer)) {
            if ((changedFlags & 6) == 4) {
                stack9 = true;
            }
        } else {
            stack9 = true;
        }

        boolean boolean12 = false;
        if ((changedFlags & 0x70 ^ 48) <= 32 || !composer.changed(sessionSummary.ordinal())) {
            if ((changedFlags & 0x30) == 32) {
                boolean12 = true;
            }
        } else {
            boolean12 = true;
        }

        boolean invalid = stack9 | boolean12;
        Object object16 = composer.rememberedValue();
        if (invalid || object16 == emptyMarker) {
            // The producer is remembered and recreated only when the buffer or the summary
            // changes. addCount is not part of this key.
            object16 = new CoroutineTask(trackBuffer, sessionSummary, null, 23);
            composer.updateRememberedValue(object16);
        }

        Function2 producer = (Function2) object16;
        // Shifting moves the caller's bits for trackBuffer and sessionSummary up one 3-bit slot,
        // matching their positions after produceState's leading initial-value argument.
        int shiftedFlags = changedFlags << 3;
        List value25 = (List) ResultKt.produceState(empty, trackBuffer, sessionSummary, producer, composer, shiftedFlags & 0x70 | 0x46 | shiftedFlags & 0x380).getValue();
        composer.endGroup(false);
        return value25;
    }

    /**
     * A CONTEXTUAL descriptor is marked resolved and returned. A nullable one is unwrapped through
     * its first child, repeatedly, until a non-nullable or contextual descriptor is reached.
     */
    public static final TypeDescriptor unwrapUntilType(TypeDescriptor descriptor, LocalizedLabelProvider localizedLabelProvider) {
        if (ObjectUtils.equalsSafe(descriptor.getKind(), SerialKind.CONTEXTUAL)) {
            DescriptorResolver.markResolved(descriptor);
            return descriptor;
        } else if (descriptor.isNullable()) {
            return unwrapUntilType(descriptor.getChild(0), localizedLabelProvider);
        } else {
            return descriptor;
        }
    }

    /**
     * Polymorphic kinds are checked before LIST and MAP. A MAP key is unwrapped first and must be
     * a primitive or ENUM kind, otherwise an error is thrown. Every other kind is OBJ.
     */
    public static final WriteMode classifyKind(Format config, TypeDescriptor descriptor) {
        FlowFactory kind = descriptor.getKind();
        if (kind instanceof PolymorphicMarker) {
            return WriteMode.POLY_OBJ;
        }
        if (ObjectUtils.equalsSafe(kind, SerialKind.LIST)) {
            return WriteMode.LIST;
        }
        if (ObjectUtils.equalsSafe(kind, SerialKind.MAP)) {
            // The key is child 0 of the map descriptor, unwrapped first, so a nullable key is
            // judged by its inner kind.
            TypeDescriptor keyDescriptor = unwrapUntilType(descriptor.getChild(0), config.provider);
            FlowFactory keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveKind) && !ObjectUtils.equalsSafe(keyKind, SerialKind.ENUM)) {
                throw DistanceUtil.createUnexpectedKindError(keyDescriptor);
            }
            return WriteMode.MAP;
        }
        return WriteMode.OBJ;
    }

    /**
     * Visits ancestors of node0 carrying the 0x40000 kind bit. It starts at node0's parent in its
     * own chain, then goes through each ancestor layout node's chain from the tail toward the
     * head. transform is invoked on traversable nodes whose traverse key equals key, and a false
     * result stops the whole walk. Calling it on an unattached node fails with an illegal-state
     * error.
     */
    public static final void visitAncestorsWithKey(LifecycleCallbacks node0, Object key, Transform transform) {
        if (!((ModifierNode) node0).node.isAttached) {
            ThrowHelpers.failIllegalState("visitAncestors called on an unattached node");
        }

        ModifierNode realNode = ((ModifierNode) node0).node.parent;
        LayoutNode node2 = ModifierNode.requireLayoutNode((ModifierNode) node0);

        while (node2 != null) {
            // A layout node whose chain head lacks the bit in its aggregate set has no matching
            // node, so its whole chain is skipped.
            if ((node2.nodes.head.aggregateKindSet & 0x40000) != 0) {
                for (; realNode != null; realNode = realNode.parent) {
                    if ((realNode.kindSet & 0x40000) != 0) {
                        ModifierNode node4 = realNode;
                        ElementList vector3 = null;
                        while (node4 != null) {
                            boolean keepGoing = true;
                            if (node4 instanceof TraversableNode) {
                                TraversableNode provider = (TraversableNode) node4;
                                if (key.equals(provider.getTraverseKey())) {
                                    // Non-matching traversable nodes keep keepGoing true, so only
                                    // transform can end the walk.
                                    keepGoing = (Boolean) transform.invoke(provider);
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((node4.kindSet & 0x40000) != 0 && node4 instanceof DelegatingNode) {
                                ModifierNode delegate10 = ((DelegatingNode) node4).delegate;
                                int count = 0;
                                // Delegating nodes are expanded into their delegates with the bit.
                                // A single delegate replaces node4 and is visited next with no
                                // allocation. With two or more, the current candidate and every
                                // later delegate go on a stack, which is then popped, so they are
                                // visited last-pushed first.
                                for (; delegate10 != null; delegate10 = delegate10.child) {
                                    if ((delegate10.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            node4 = delegate10;
                                        } else {
                                            if (vector3 == null) {
                                                vector3 = new ElementList(new ModifierNode[16]);
                                            }
                                            if (node4 != null) {
                                                vector3.add(node4);
                                                node4 = null;
                                            }
                                            vector3.add(delegate10);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached after a traversable node, a non-delegating node or a
                            // multi-delegate expansion. The next stacked delegate is taken, and
                            // the inner walk ends when the pop yields null.
                            node4 = (ModifierNode) ElementList.popOrNull(vector3);
                        }
                    }
                }
            }
            node2 = node2.parent;
            if (node2 != null) {
                NodeChain chain = node2.nodes;
                if (chain != null) {
                    // Moving to the parent layout node restarts at its chain's tail, and the for
                    // loop climbs toward the head through parent links.
                    realNode = chain.tail;
                    continue;
                }
            }
            realNode = null;
        }
    }

    /**
     * Same upward walk as visitAncestorsWithKey, but a node matches only when its traverse key
     * equals provider's, compared through equalsSafe, and its runtime class is exactly provider's
     * class.
     */
    public static final void visitAncestorsOfNode(TraversableNode provider, Transform transform) {
        ModifierNode providerNode = (ModifierNode) provider;
        if (!providerNode.node.isAttached) {
            ThrowHelpers.failIllegalState("visitAncestors called on an unattached node");
        }
        ModifierNode node = providerNode.node.parent;
        LayoutNode node2 = ModifierNode.requireLayoutNode((ModifierNode) provider);

        while (node2 != null) {
            if ((node2.nodes.head.aggregateKindSet & 0x40000) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x40000) != 0) {
                        ModifierNode node22 = node;
                        ElementList vector29 = null;
                        while (node22 != null) {
                            boolean keepGoing = true;
                            if (node22 instanceof TraversableNode) {
                                TraversableNode other = (TraversableNode) node22;
                                if (ObjectUtils.equalsSafe(provider.getTraverseKey(), other.getTraverseKey()) && provider.getClass() == other.getClass()) {
                                    keepGoing = (Boolean) transform.invoke(other);
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((node22.kindSet & 0x40000) != 0 && node22 instanceof DelegatingNode) {
                                ModifierNode delegate35 = ((DelegatingNode) node22).delegate;
                                int count = 0;
                                for (; delegate35 != null; delegate35 = delegate35.child) {
                                    if ((delegate35.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            node22 = delegate35;
                                        } else {
                                            if (vector29 == null) {
                                                vector29 = new ElementList(new ModifierNode[16]);
                                            }
                                            if (node22 != null) {
                                                vector29.add(node22);
                                                node22 = null;
                                            }
                                            vector29.add(delegate35);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node22 = (ModifierNode) ElementList.popOrNull(vector29);
                        }
                    }
                }
            }
            node2 = node2.parent;
            if (node2 != null) {
                NodeChain chain = node2.nodes;
                if (chain != null) {
                    node = chain.tail;
                    continue;
                }
            }
            node = null;
        }
    }

    /**
     * Depth-first visit of the descendants of node with the 0x40000 bit, using an explicit stack.
     * node itself is not visited. The walk starts from its child in the chain, or from its layout
     * children when it has none. For matching traversable nodes, transform's TraversalAction
     * decides what happens: CancelTraversal ends the walk, SkipSubtreeAndContinueTraversal moves
     * to the next stacked entry without pushing this entry's children, and non-matching nodes
     * always continue.
     */
    public static final void visitSubtreeWithKey(ModifierNode node, String key, Transform transform) {
        if (!node.node.isAttached) {
            ThrowHelpers.failIllegalState("visitSubtreeIf called on an unattached node");
        }
        ElementList vector3 = new ElementList(new ModifierNode[16]);
        ModifierNode root = node.node;
        ModifierNode child5 = root.child;
        if (child5 == null) {
            BuildersKt.addChildren(vector3, root);
        } else {
            vector3.add(child5);
        }

        outer:
        while (true) {
            int size = vector3.size;
            if (size == 0) {
                return;
            }
            size--;
            // The stack is popped from its end, so the most recently pushed children are visited
            // first.
            ModifierNode e8 = (ModifierNode) vector3.removeAt(size);
            if ((e8.aggregateKindSet & 0x40000) != 0) {
                // The walk along the child chain stops at the first detached node, so detached
                // tails are never visited.
                for (ModifierNode node13 = e8; node13 != null && node13.isAttached; node13 = node13.child) {
                    if ((node13.kindSet & 0x40000) != 0) {
                        ModifierNode node25 = node13;
                        ElementList vector27 = null;
                        while (node25 != null) {
                            if (node25 instanceof TraversableNode) {
                                TraversableNode provider = (TraversableNode) node25;
                                TraversalAction control;
                                if (key.equals(provider.getTraverseKey())) {
                                    control = (TraversalAction) transform.invoke(provider);
                                } else {
                                    control = TraversalAction.ContinueTraversal;
                                }
                                if (control == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (control == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    // Jumping to the outer loop skips addChildren for e8, which
                                    // prunes everything below it.
                                    continue outer;
                                }
                            } else if ((node25.kindSet & 0x40000) != 0 && node25 instanceof DelegatingNode) {
                                ModifierNode delegate54 = ((DelegatingNode) node25).delegate;
                                int count = 0;
                                for (; delegate54 != null; delegate54 = delegate54.child) {
                                    if ((delegate54.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            node25 = delegate54;
                                        } else {
                                            if (vector27 == null) {
                                                vector27 = new ElementList(new ModifierNode[16]);
                                            }
                                            if (node25 != null) {
                                                vector27.add(node25);
                                                node25 = null;
                                            }
                                            vector27.add(delegate54);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node25 = (ModifierNode) ElementList.popOrNull(vector27);
                        }
                    }
                }
            }
            // Children are pushed only after e8's own chain has been visited, so a parent is
            // always seen before its descendants.
            BuildersKt.addChildren(vector3, e8);
        }
    }

    /**
     * Same subtree walk as visitSubtreeWithKey, but a node matches only with an equal traverse key
     * and exactly provider's runtime class.
     */
    public static final void visitSubtreeOfNode(TraversableNode provider, Transform transform) {
        ModifierNode providerNode = (ModifierNode) provider;
        if (!providerNode.node.isAttached) {
            ThrowHelpers.failIllegalState("visitSubtreeIf called on an unattached node");
        }
        ElementList vector3 = new ElementList(new ModifierNode[16]);
        ModifierNode root = providerNode.node;
        ModifierNode child5 = root.child;
        if (child5 == null) {
            BuildersKt.addChildren(vector3, root);
        } else {
            vector3.add(child5);
        }

        outer:
        while (true) {
            int size = vector3.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode e8 = (ModifierNode) vector3.removeAt(size);
            if ((e8.aggregateKindSet & 0x40000) != 0) {
                for (ModifierNode node13 = e8; node13 != null && node13.isAttached; node13 = node13.child) {
                    if ((node13.kindSet & 0x40000) != 0) {
                        ModifierNode node25 = node13;
                        ElementList vector27 = null;
                        while (node25 != null) {
                            if (node25 instanceof TraversableNode) {
                                TraversableNode other = (TraversableNode) node25;
                                TraversalAction control;
                                // Non-matching nodes get ContinueTraversal, so they never cut the
                                // walk short.
                                if (ObjectUtils.equalsSafe(provider.getTraverseKey(), other.getTraverseKey()) && provider.getClass() == other.getClass()) {
                                    control = (TraversalAction) transform.invoke(other);
                                } else {
                                    control = TraversalAction.ContinueTraversal;
                                }
                                if (control == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (control == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((node25.kindSet & 0x40000) != 0 && node25 instanceof DelegatingNode) {
                                ModifierNode delegate54 = ((DelegatingNode) node25).delegate;
                                int count = 0;
                                for (; delegate54 != null; delegate54 = delegate54.child) {
                                    if ((delegate54.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            node25 = delegate54;
                                        } else {
                                            if (vector27 == null) {
                                                vector27 = new ElementList(new ModifierNode[16]);
                                            }
                                            if (node25 != null) {
                                                vector27.add(node25);
                                                node25 = null;
                                            }
                                            vector27.add(delegate54);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node25 = (ModifierNode) ElementList.popOrNull(vector27);
                        }
                    }
                }
            }
            BuildersKt.addChildren(vector3, e8);
        }
    }

    /**
     * Paints a text layout at topLeft. Bits in flags swap arguments for defaults: 2 sets color to
     * ColorDefaults.unspecified, 8 sets alpha to NaN, and 64 drops paintStyle so the brush's paint is
     * used.
     */
    public static void drawLayerContent(DrawScope drawScope, TextLayout layoutResult, long color, long topLeft, float alpha, Style paintStyle, int flags) {
        try {
            if ((flags & 2) != 0) {
                color = ColorDefaults.unspecified;
            }
            if ((flags & 8) != 0) {
                alpha = Float.NaN;
            }
            Style paintStyle1;
            if ((flags & 64) != 0) {
                paintStyle1 = null;
            } else {
                paintStyle1 = paintStyle;
            }
            // The span style supplies the shadow and decoration, plus the draw style when none was
            // given or flag 64 dropped it.
            SpanStyleBox brush = layoutResult.layoutInput.style.spanStyle;
            Shadow shadow = brush.shadow;
            TextDecoration decorationSpec = brush.decoration;
            if (paintStyle1 == null) {
                paintStyle1 = brush.drawStyle;
            }
            DrawContext canvas3 = drawScope.getDrawContext();
            // Every way out, normal or thrown, restores the canvas saved here and this size, which
            // undoes the translate and the clip.
            long cnt = canvas3.getSize();
            canvas3.getCanvas().save();
            CanvasTransform transform6;
            boolean needsClip;
            try {
                transform6 = canvas3.transform;
                transform6.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                // An overflowing layout is clipped to its own size, unless layoutInput.overflow is
                // 3.
                needsClip = layoutResult.didOverflow();
            } catch (Throwable error) {
                // Restoring before rethrowing keeps a failed translate from leaving the canvas
                // shifted for later drawing.
                StringFormat.restoreCanvas(canvas3, cnt);
                throw error;
            }
            ParagraphLayout painter = layoutResult.paragraph;
            ParagraphParams layoutInput = layoutResult.layoutInput;
            try {
                if (needsClip && layoutInput.overflow != 3) {
                    long size2 = layoutResult.size;
                    transform6.clipRect(0.0f, 0.0f, (int) (size2 >> 32), (int) (size2 & 0xffffffffL), 1);
                }
                TextStyleHolder styleSpec = layoutInput.style;
                Brush spanStyle = styleSpec.spanStyle.foreground.getBrush();
                // When color equals 16L and the style has a brush, the brush path draws. A NaN
                // alpha there falls back to the foreground's own alpha.
                if (spanStyle != null && color == 16L) {
                    ParagraphPainter.paintWithBrush(painter, drawScope.getDrawContext().getCanvas(), spanStyle, Float.isNaN(alpha) ? styleSpec.spanStyle.foreground.getAlpha() : alpha, shadow, decorationSpec, paintStyle1);
                } else {
                    // Otherwise a color of 16L falls back to the style's color, which is then
                    // modulated by alpha.
                    painter.paint(drawScope.getDrawContext().getCanvas(), ColorAlpha.modulate(alpha, color != 16L ? color : styleSpec.color), shadow, decorationSpec, paintStyle1);
                }
            } catch (Throwable error) {
                StringFormat.restoreCanvas(canvas3, cnt);
                throw error;
            }
            StringFormat.restoreCanvas(canvas3, cnt);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown as it is. This method never
     * returns. The RuntimeException return type lets callers write throw sneakyThrow(x), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
