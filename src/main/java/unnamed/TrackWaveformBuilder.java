/*
 * A suspend block that turns a recorded track into waveform data. The result holds a TrackBuffer
 * with per-point speeds, speed fractions and progress, plus the ids of markers and the indices of
 * points found within radius of the track. When the source has archive chunks, every chunk is
 * validated and decoded through ChunkReader and TrackRecorder3 into shared holders and arrays, and
 * speeds are then derived from distance and time. Otherwise the buffer is built from the in-memory
 * segments, and proximity is found by walking their dates. An invalid chunk or an oversized track
 * is reported through Diagnostics and makes the result null.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TrackWaveformBuilder extends SuspendLambda implements Function2 {
    public final TrackSource source;
    public final MarkerSet markerSet;
    /**
     * The distance within which a marker or point counts as near the track; it is passed to every
     * ProximityChecker.
     */
    public final double radius;

    public TrackWaveformBuilder(TrackSource source, MarkerSet markerSet, double radius, Continuation valueHolder2) {
        super(2, valueHolder2);
        this.source = source;
        this.markerSet = markerSet;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The coroutine entry builds a fresh instance bound to the given continuation and runs its
        // body with Unit as the incoming result.
        return ((TrackWaveformBuilder) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation valueHolder2, Object obj) {
        // Copies the captured source, marker set and radius into a new instance; the second
        // argument is not used.
        return new TrackWaveformBuilder(this.source, this.markerSet, this.radius, valueHolder2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure before any work starts.
        ResultKt.throwOnFailure(obj);
        TrackSource source = this.source;
        Collection chunks = source.archiveChunks;
        ArrayList segments = source.segments;
        TrackBuffer track = null;
        double radius = this.radius;
        MarkerSet markerSet = this.markerSet;
        // Archive chunks take precedence; the segments are used only when there are no chunks.
        if (!chunks.isEmpty()) {
            // archived track: decode every chunk, then derive speeds and progress
            Iterable archiveChunks = source.archiveChunks;
            List markers = markerSet.markers;
            List points = markerSet.points;
            // Markers are turned into GeoPoints from their latitude and longitude. The checker's
            // matched flags then line up with the markers list by index.
            ArrayList markerPoints = new ArrayList(CollectionUtil.collectionSizeOrDefault(markers, 10));
            for (MapPoint marker : (List<MapPoint>) markers) {
                markerPoints.add(new GeoPoint(marker.latitude, marker.longitude));
            }
            ProximityChecker markerChecker = new ProximityChecker(markerPoints, radius);
            ProximityChecker pointChecker = new ProximityChecker(points, radius);
            long total = 0L;
            for (SessionTrackChunk chunk : (Iterable<SessionTrackChunk>) archiveChunks) {
                int count = chunk.pointCount;
                // Each chunk must hold 1 to 4096 points, and a single bad chunk aborts the whole
                // build with null. Counts are summed in a long, so the total cannot overflow
                // before the size check below.
                if (1 <= count && count < 4097) {
                    total += (long) count;
                    continue;
                }
                Diagnostics.report(Texts.describe(chunk.chunkIndex, count, "archive chunk ", " has invalid point count "));
                return null;
            }
            // The total must fit in an int to size the arrays. For example, three chunks of 4096
            // points give 12288 slots.
            if (total <= 2147483647L) {
                int size = (int) total;
                if (size != 0) {
                    // These holders and arrays are handed to TrackRecorder3 for every chunk, so
                    // running sums, the previous point, the last time and the break kind carry
                    // over from one chunk to the next. trackRef is read back afterwards as the
                    // TrackBuffer.
                    ObjectHolder trackRef = new ObjectHolder();
                    double[] progressValues = new double[size];
                    double[] distances = new double[size];
                    double[] times = new double[size];
                    DoubleHolder distanceSum = new DoubleHolder();
                    DoubleHolder timeSum = new DoubleHolder();
                    DoubleHolder progressSum = new DoubleHolder();
                    ObjectHolder previousPoint = new ObjectHolder();
                    Ref.FloatRef maxValue = new Ref.FloatRef();
                    // Starting at negative infinity lets the first value seen replace it.
                    maxValue.element = Float.NEGATIVE_INFINITY;
                    LongHolder lastTime = new LongHolder();
                    ObjectHolder breakType = new ObjectHolder();
                    breakType.value = PointKind.NONE;
                    for (SessionTrackChunk chunk : (Iterable<SessionTrackChunk>) archiveChunks) {
                        // Chunks are decoded in iteration order, and each blob is read for exactly
                        // its pointCount points.
                        ChunkReader.forEachPoint(chunk.blob, chunk.pointCount,
                                new TrackRecorder3(markerChecker, pointChecker, trackRef, size, breakType, lastTime, previousPoint, distanceSum, timeSum, maxValue, progressSum, progressValues, distances, times));
                    }
                    TrackBuffer data = (TrackBuffer) trackRef.value;
                    // If no buffer was produced, track stays null, but the proximity sets below
                    // are still computed and returned.
                    if (data != null) {
                        int count = data.size;
                        float[] speeds = data.speeds;
                        // Checks run before any writes: the speeds array must have room for count
                        // entries, and count must lie within the size allocated for distances and
                        // times.
                        if (speeds.length < count) {
                            Diagnostics.report(StringConcat.concat("speed destination has ", speeds.length, " slots for ", count, " points"));
                            return null;
                        }
                        if (count < 0 || count > size) {
                            Diagnostics.report(StringConcat.concat("point count ", count, " outside believed array"));
                            return null;
                        }
                        if (count > size) {
                            Diagnostics.report(StringConcat.concat("point count ", count, " outside tracked array"));
                            return null;
                        }
                        double totalDistance;
                        if (count == 0) {
                            totalDistance = 0.0;
                        } else {
                            // The last filled distance is taken as the track length, which treats
                            // distances as cumulative along the track.
                            totalDistance = distances[count - 1];
                        }
                        // Speeds need at least two points and a positive length; otherwise every
                        // speed is set to zero.
                        if (count >= 2 && !(totalDistance <= 0.0)) {
                            // speed over a distance window centred on each point
                            double window = Math.min(25.0, totalDistance * 0.2);
                            double maxSpeed = 0.0;
                            for (int index = 0; index < count; index++) {
                                double distance = distances[index];
                                double half = window / 2.0;
                                double start = distance - half;
                                // Window edges are clamped to [0, totalDistance], so windows near
                                // either end of the track are shorter.
                                if (start < 0.0) {
                                    start = 0.0;
                                }
                                double end = distance + half;
                                if (end > totalDistance) {
                                    end = totalDistance;
                                }
                                // Interpolation maps a distance to a time, and the time difference
                                // across the window is the elapsed time.
                                double elapsed = Interpolation.valueAt(distances, times, count, totalDistance, end) - Interpolation.valueAt(distances, times, count, totalDistance, start);
                                double speed;
                                if (elapsed <= 0.0) {
                                    speed = 0.0;
                                } else {
                                    // Elapsed time is divided by 1000, so with times in
                                    // milliseconds the speed is distance per second; for example,
                                    // 12 over 6000 gives 2.0. A non-positive elapsed time gives 0
                                    // instead of dividing by zero.
                                    speed = (end - start) / (elapsed / 1000.0);
                                }
                                speeds[index] = (float) speed;
                                if (speed > maxSpeed) {
                                    maxSpeed = speed;
                                }
                            }
                        } else {
                            for (int index = 0; index < count; index++) {
                                speeds[index] = 0.0F;
                            }
                        }
                        // flagged segments get zero speed; the others give the maximum
                        int segmentCount = data.segmentCount;
                        // The maximum is recomputed here from unflagged segments only, after
                        // flagged speeds have been zeroed.
                        double maxSpeed = 0.0;
                        for (int segment = 0; segment < segmentCount; segment++) {
                            int index = data.segmentStarts[segment];
                            // segmentEnd is an inclusive last index, so each loop covers start to
                            // end inclusive and skips a segment whose start lies past its end.
                            int end = data.segmentEnd(segment);
                            if (data.segmentFlags[segment] != 0) {
                                if (index <= end) {
                                    while (true) {
                                        data.speeds[index] = 0.0F;
                                        if (index == end) {
                                            break;
                                        }
                                        index++;
                                    }
                                }
                            } else if (index <= end) {
                                while (true) {
                                    double speed = data.speeds[index];
                                    if (speed > maxSpeed) {
                                        maxSpeed = speed;
                                    }
                                    if (index == end) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        double totalProgress;
                        if (count == 0) {
                            totalProgress = 0.0;
                        } else {
                            totalProgress = progressValues[count - 1];
                        }
                        // Progress is each point's value divided by the final progress value,
                        // clamped to [0, 1]. If the final value is not positive, points are spaced
                        // evenly instead: five points give 0, 0.25, 0.5, 0.75 and 1, and a single
                        // point gets 1.
                        for (int index = 0; index < count; index++) {
                            float speed = data.speeds[index];
                            float progress = totalProgress > 0.0 ? Clamping.clamp((float) (progressValues[index] / totalProgress), 0.0F, 1.0F)
                                    : count < 2 ? 1.0F : (float) index / (count - 1);
                            // The speed fraction is speed over the unflagged maximum, clamped to
                            // [0, 1]; a speed of 3 against a maximum of 4 gives 0.75. All
                            // fractions are 0 when the maximum is 0, and flagged points, which
                            // hold speed 0, also get 0.
                            float speedFraction = maxSpeed > 0.0 ? Clamping.clamp((float) (speed / maxSpeed), 0.0F, 1.0F) : 0.0F;
                            data.progress[index] = progress;
                            data.speedFractions[index] = speedFraction;
                            data.speeds[index] = speed;
                        }
                        track = data;
                    }
                }
                // Marker ids are gathered in marker-list order from the matched flags; the
                // LinkedHashSet keeps that order and drops repeated ids.
                IntRange markerIndices = CollectionsKt.getIndices(markers);
                ArrayList matchedIndices = new ArrayList();
                Iterator iterator = markerIndices.iterator();
                while (iterator.hasNext()) {
                    Object next = ((IntIterator) iterator).next();
                    int intValue = ((Number) next).intValue();
                    if (markerChecker.matched[intValue]) {
                        matchedIndices.add(next);
                    }
                }
                LinkedHashSet nearbyIds = new LinkedHashSet();
                int matchedCount = matchedIndices.size();
                int position = 0;
                while (position < matchedCount) {
                    Object item = matchedIndices.get(position);
                    position++;
                    nearbyIds.add(((MapPoint) markers.get(((Number) item).intValue())).id);
                }
                // Points are reported by their index in the points list, not by an id.
                IntRange pointIndices = CollectionsKt.getIndices(points);
                LinkedHashSet nearbyPoints = new LinkedHashSet();
                Iterator pointIterator = pointIndices.iterator();
                while (pointIterator.hasNext()) {
                    Object next = ((IntIterator) pointIterator).next();
                    int intValue = ((Number) next).intValue();
                    if (pointChecker.matched[intValue]) {
                        nearbyPoints.add(next);
                    }
                }
                return new WaveformData(track, nearbyIds, nearbyPoints);
            }
            // Reached only when the summed point count exceeds Integer.MAX_VALUE.
            Diagnostics.report(StringConcat.concat("archived track is too large: ", total, " points"));
            return null;
        }
        TrackBuffer built = ComposerUpdater.toPathDataFromLines(segments);
        // Without chunks, the buffer built from the segments is kept only if it has at least one
        // point.
        if (built.size > 0) {
            track = built;
        }
        List markers = markerSet.markers;
        // The empty set stands as the result whenever there are no markers or no points.
        Set nearbyPoints = SetsKt.emptySet();
        Set nearbyIds;
        if (!markers.isEmpty()) {
            ArrayList markerPoints = new ArrayList(CollectionUtil.collectionSizeOrDefault(markers, 10));
            for (MapPoint marker : (List<MapPoint>) markers) {
                markerPoints.add(new GeoPoint(marker.latitude, marker.longitude));
            }
            ProximityChecker markerChecker = new ProximityChecker(markerPoints, radius);
            int segmentCount = segments.size();
            int position = 0;
            markerSearch:
            while (position < segmentCount) {
                Object segment = segments.get(position);
                position++;
                for (DateState point : (List<DateState>) ((PathGroup) segment).dates) {
                    // The walk over all segments stops once remaining reaches zero, so the rest of
                    // the track is not visited.
                    if (markerChecker.remaining != 0) {
                        markerChecker.visit(point.point);
                        continue;
                    }
                    break markerSearch;
                }
            }
            // Matched markers are mapped to ids exactly as in the archive path.
            IntRange markerIndices = CollectionsKt.getIndices(markers);
            ArrayList matchedIndices = new ArrayList();
            Iterator iterator = markerIndices.iterator();
            while (iterator.hasNext()) {
                Object next = ((IntIterator) iterator).next();
                int intValue = ((Number) next).intValue();
                if (markerChecker.matched[intValue]) {
                    matchedIndices.add(next);
                }
            }
            nearbyIds = new LinkedHashSet();
            int matchedCount = matchedIndices.size();
            int index = 0;
            while (index < matchedCount) {
                Object item = matchedIndices.get(index);
                index++;
                nearbyIds.add(((MapPoint) markers.get(((Number) item).intValue())).id);
            }
        } else {
            nearbyIds = nearbyPoints;
        }
        // Points are searched the same way, with their own checker and the same early exit.
        List points = markerSet.points;
        if (!points.isEmpty()) {
            ProximityChecker pointChecker = new ProximityChecker(points, radius);
            int segmentCount = segments.size();
            int position = 0;
            pointSearch:
            while (position < segmentCount) {
                Object segment = segments.get(position);
                position++;
                for (DateState point : (List<DateState>) ((PathGroup) segment).dates) {
                    if (pointChecker.remaining != 0) {
                        pointChecker.visit(point.point);
                        continue;
                    }
                    break pointSearch;
                }
            }
            IntRange pointIndices = CollectionsKt.getIndices(points);
            nearbyPoints = new LinkedHashSet();
            Iterator iterator = pointIndices.iterator();
            while (iterator.hasNext()) {
                Object next = ((IntIterator) iterator).next();
                int intValue = ((Number) next).intValue();
                if (pointChecker.matched[intValue]) {
                    nearbyPoints.add(next);
                }
            }
        }
        // This path has no Diagnostics checks; the track is null when the built buffer was empty.
        return new WaveformData(track, nearbyIds, nearbyPoints);
    }
}
