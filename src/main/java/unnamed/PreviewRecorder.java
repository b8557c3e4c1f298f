/*
 * Records a track point by point and turns it into a compact preview. addPoint skips some points,
 * feeds the value statistics, the route matcher and the leg bounds index, splits the track into
 * segments at gaps, seams and backward timestamps, and appends each kept point to parallel
 * growable arrays while adding to the speed totals. buildPreview reads those arrays and counters:
 * it downsamples each segment, derives per-point progress and a windowed speed, counts reached
 * route points, and packs the result with a varint point stream. The two methods share all mutable
 * fields, so every point must be added before the buildPreview that should include it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Point data sits in parallel arrays indexed 0 to pointCount-1 and segment data in arrays indexed
 * 0 to segmentCount-1; once any point is stored, the segment lengths sum to pointCount.
 */
public final class PreviewRecorder {
    public final List routePoints;
    /**
     * The radius is passed to both the route matcher and the bounds index and is also written into
     * the payload.
     */
    public final double epsilon;
    public final RouteMatcher routeMatcher;
    public final BoundsIndex bboxIndex;
    public final TrackBuilder fixBuffer;
    public int pointCount;
    /**
     * Coordinates are kept as ints scaled by 10^7 (pointAt divides by 1e7). All four point arrays
     * start at 1024 entries and are doubled together in addPoint.
     */
    public int[] lngE7 = new int[1024];
    public int[] latE7 = new int[1024];
    public long[] timestamps = new long[1024];
    /**
     * Stores the value of timeWeightedSum at the moment each point was added; buildPreview uses it
     * as the axis for the windowed speed.
     */
    public double[] distances = new double[1024];
    public int segmentCount;
    /**
     * These arrays run parallel by segment, start at 8 entries and are doubled in startSegment; a
     * null kind marks an unmarked segment, which includes the first one.
     */
    public int[] segmentLengths = new int[8];
    public TrackSegment[] segmentKinds = new TrackSegment[8];
    /**
     * The previous stored sample, which supplies the distance and time step for the next speed
     * estimate.
     */
    public Sample lastSample;
    public double totalDistance;
    public long totalTime;
    /**
     * Sum of step seconds times estimated speed, added only for points that extend the current
     * segment.
     */
    public double timeWeightedSum;
    public double speedSum;
    public int speedCount;
    public double maxSpeed;
    /**
     * speedStats collects every estimated speed and valueStats every reported speed; buildPreview
     * reads one quantile from each.
     */
    public final SparseBuffer speedStats = new SparseBuffer(6);
    public double valueSum;
    public int valueCount;
    public final SparseBuffer valueStats = new SparseBuffer(6);
    /**
     * Starts at Float.MAX_VALUE so the first reported speed replaces it; it is reported only when
     * valueCount is above 0.
     */
    public float minValue = Float.MAX_VALUE;
    /**
     * seamCount and gapCount are counted in startSegment, and gapCount + 1 becomes the segment
     * count written to the payload.
     */
    public int seamCount;
    public int gapCount;
    public int fixCount;

    /**
     * The shape list serves both as the route whose size drives the reach count and as the
     * RouteMatcher's input, while summaryCells give the BoundsIndex its legs.
     */
    public PreviewRecorder(List shape, double radiusMeters, List summaryCells) {
        routePoints = shape;
        epsilon = radiusMeters;
        List list2 = shape;
        routeMatcher = new RouteMatcher(list2, radiusMeters);
        bboxIndex = new BoundsIndex(summaryCells, radiusMeters);
        fixBuffer = new TrackBuilder(256, null);
    }

    /**
     * The order of steps matters: the skip check, then the value and speed statistics, then route
     * and leg matching, then the choice of segment and the speed estimate, and last the storage. A
     * point dropped for a duplicate timestamp has already passed through every step before the
     * segment choice.
     */
    public final void addPoint(
            double lng,
            double lat,
            long timestamp,
            boolean gapBefore,
            boolean mergeSeam,
            Float speed,
            Float speedLow,
            Float speedHigh,
            Float value,
            PointKind recordedKind
    ) {
        // Skipped points leave no trace in any counter, matcher or array.
        if (recordedKind.shouldSkip()) {
            return;
        }
        // The value argument, unlike speed, goes only to fixBuffer, which buildPreview later
        // summarizes.
        if (value != null) {
            fixCount++;
            fixBuffer.addPoint(lng, lat, timestamp, value);
        }
        // The reported speed feeds the value statistics: sum, count, quantile buffer and minimum.
        if (speed != null) {
            valueSum += speed;
            valueCount++;
            valueStats.add((double)speed.floatValue());
            if (speed < minValue) {
                minValue = speed;
            }
        }
        GeoPoint point = new GeoPoint(lng, lat);
        routeMatcher.add(point);
        // mark still unmatched legs whose bounds contain the point and that lie within tolerance of it
        BoundsIndex bounds = bboxIndex;
        boolean[] matched = bounds.matched;
        // With remaining at 0 every leg is already matched, so the scan is skipped.
        if (bounds.remaining != 0) {
            Iterator iterator = bounds.legs.iterator();
            int legIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextLegIndex = legIndex + 1;
                // The index check throws if the leg count ever overflows an int.
                if (legIndex < 0) {
                    CellLists.throwIndexOverflow();
                    throw null;
                }
                RouteLeg leg = (RouteLeg) next;
                // A matched leg is never unmarked, so remaining drops exactly once per leg.
                if (!matched[legIndex]) {
                    if (!(point.longitude < bounds.minLng[legIndex]) && !(point.longitude > bounds.maxLng[legIndex])) {
                        if (!(point.latitude < bounds.minLat[legIndex]) && !(point.latitude > bounds.maxLat[legIndex])) {
                            Projection projection = Geometry.nearestOnSegment(point, leg.start, leg.end);
                            // A null projection leaves the leg unmatched.
                            if (projection != null && projection.distance <= bounds.tolerance) {
                                matched[legIndex] = true;
                                bounds.remaining--;
                            }
                        }
                    }
                }
                legIndex = nextLegIndex;
            }
        }
        // mergeSeam takes precedence: with both flags true the segment kind is MERGE_SEAM.
        TrackSegment segment = mergeSeam ? TrackSegment.MERGE_SEAM : (gapBefore ? TrackSegment.RECORDING_GAP : null);
        Sample current = new Sample(point, timestamp, speed, speedLow, speedHigh);
        // The first point always opens a null-kind segment even when gap or seam flags are set, so
        // it never counts toward seamCount or gapCount.
        if (pointCount == 0) {
            startSegment((TrackSegment)null);
        } else if (segment != null) {
            startSegment(segment);
        } else {
            long lastTimestamp = timestamps[pointCount - 1];
            // A timestamp that goes backward opens a RECORDING_GAP segment and adds to gapCount;
            // no speed is estimated for that point.
            if (timestamp < lastTimestamp) {
                startSegment(TrackSegment.RECORDING_GAP);
            } else if (timestamp == lastTimestamp) {
                // A point whose timestamp equals the last stored one is not stored, and lastSample
                // stays unchanged.
                return;
            } else {
                Sample previous = lastSample;
                double distance = GeoMath.distanceMeters(previous.point, point);
                long dt = timestamp - previous.timestamp;
                // The step is converted to seconds by dividing by 1000: dt 2500 gives 2.5, and
                // timeWeightedSum grows by 2.5 times the estimate.
                double dtSec = (double)dt / (double)1000.0F;
                totalDistance += distance;
                totalTime += dt;
                // Absent speed values and an absent accuracy on the previous sample are passed to
                // the estimator as negative infinity.
                double receiverInaccuracy = Flows.estimateSpeed((double)distance, dtSec, previous.horizontalAccuracyMeters != null ? previous.horizontalAccuracyMeters : Float.NEGATIVE_INFINITY, speed != null ? speed : Float.NEGATIVE_INFINITY, speedLow != null ? speedLow : Float.NEGATIVE_INFINITY, speedHigh != null ? speedHigh : Float.NEGATIVE_INFINITY);
                timeWeightedSum += dtSec * receiverInaccuracy;
                speedSum += receiverInaccuracy;
                speedCount++;
                speedStats.add(receiverInaccuracy);
                if (receiverInaccuracy > maxSpeed) {
                    maxSpeed = receiverInaccuracy;
                }
            }
        }

        lastSample = current;
        // When the arrays are full they are all doubled at once, for example from 1024 to 2048, so
        // they always share one length.
        if (pointCount == lngE7.length) {
            lngE7 = Arrays.copyOf(lngE7, pointCount * 2);
            latE7 = Arrays.copyOf(latE7, pointCount * 2);
            timestamps = Arrays.copyOf(timestamps, pointCount * 2);
            distances = Arrays.copyOf(distances, pointCount * 2);
        }

        lngE7[pointCount] = NumberUtil.toE7(lng);
        latE7[pointCount] = NumberUtil.toE7(lat);
        timestamps[pointCount] = timestamp;
        distances[pointCount] = timeWeightedSum;
        ++pointCount;
        // Counts the point into the current segment; segmentCount is at least 1 here because the
        // first point always opens a segment.
        segmentLengths[segmentCount - 1]++;
    }

    /**
     * endedAt and epsilon go into the payload unchanged. Each failure call below is followed by
     * return null.
     */
    public final PreviewResult buildPreview(long endedAt) {
        int pointTotal = pointCount;
        List segments;
        // An empty track gives no preview segments, but the summary, route counts and payload are
        // still built.
        if (pointTotal == 0) {
            segments = CollectionsKt.emptyList();
        } else {
            double[] prefixMeters = new double[pointTotal];
            double[] prefixSeconds = new double[pointTotal];
            int globalIndex = 0;
            double prefixDistance = (double)0.0F;
            double prefixTime = (double)0.0F;

            // Running distance and time are not reset between segments, but the first point of
            // each segment adds nothing, so the jump across a boundary counts as zero. With
            // segment lengths [3, 2], point 3 gets the same prefix as point 2.
            for (int segmentIndex = 0; segmentIndex < segmentCount; ++segmentIndex) {
                int length = segmentLengths[segmentIndex];

                for (int index = 0; index < length; ++index) {
                    if (index > 0) {
                        int previousIndex = globalIndex - 1;
                        double distance = DistanceUtil.distance(this.pointAt(previousIndex), this.pointAt(globalIndex));
                        // Negative distances are clamped to 0, so the prefix never decreases.
                        prefixDistance += distance < (double)0.0F ? (double)0.0F : distance;
                        prefixTime += (double)(timestamps[globalIndex] - timestamps[previousIndex]);
                    }

                    prefixMeters[globalIndex] = prefixDistance;
                    prefixSeconds[globalIndex] = prefixTime;
                    ++globalIndex;
                }
            }

            double totalMeters = prefixMeters[pointCount - 1];
            // downsamplePoints is given the segment lengths and 512; the plan it returns lists
            // chosen segment indices with a sample count for each.
            SamplePlan downsample = MiscUtilsKt.downsamplePoints(Arrays.copyOf(segmentLengths, segmentCount), 512);
            int[] starts = downsample.segments;
            int[] counts = downsample.counts;
            int[] oldStarts = new int[starts.length];
            int[][] sampleIndices = new int[starts.length][];
            int sampledCount = 0;

            for (int count : counts) {
                sampledCount += count;
            }

            // global point indices of all sampled points, in track order
            int[] globalSampleIndices = new int[sampledCount];
            int sampleCursor = 0;
            int writeCursor = 0;
            int segmentStart = 0;

            for (int segmentIndex = 0; segmentIndex < segmentCount; ++segmentIndex) {
                int segmentLength = segmentLengths[segmentIndex];
                int nextStart = segmentStart + segmentLength;
                // The plan's segment indices must be ascending for this walk to find them; an
                // index that is never matched leaves its sampleIndices entry null, and that group
                // is dropped later.
                if (sampleCursor < starts.length && starts[sampleCursor] == segmentIndex) {
                    int[] indices = MiscUtilsKt.sampleIndices(segmentLength, counts[sampleCursor]);
                    // oldStarts keeps the global index of each sampled segment's first point so
                    // that sample offsets can be turned back into point indices.
                    oldStarts[sampleCursor] = segmentStart;
                    sampleIndices[sampleCursor] = indices;
                    ++sampleCursor;

                    for (int offset : indices) {
                        globalSampleIndices[writeCursor++] = segmentStart + offset;
                    }
                }

                segmentStart = nextStart;
            }

            double[] densities = new double[sampledCount];
            double[] weighted = this.distances;
            int checkedCount = this.pointCount;
            // pointCount is checked against the weighted array's length and against pointTotal
            // before any index is read.
            if (checkedCount < 0 || checkedCount > weighted.length) {
                ThrowHelpers.failIllegalArgument(StringConcat.concat("point count ", checkedCount, " outside believed array"));
                return null;
            }
            if (checkedCount > pointTotal) {
                ThrowHelpers.failIllegalArgument(StringConcat.concat("point count ", checkedCount, " outside tracked array"));
                return null;
            }
            double total;
            if (checkedCount == 0) {
                total = 0.0;
            } else {
                total = weighted[checkedCount - 1];
            }
            double maxDensity;
            // A windowed speed needs at least two points and a positive total; otherwise every
            // sampled density is 0.
            if (checkedCount >= 2 && !(total <= 0.0)) {
                // speed over a window around each point, measured along the weighted distance
                double span = Math.min(25.0, total * 0.2);
                maxDensity = 0.0;
                int densityCursor = 0;
                // The span is 20% of the total, capped at 25: a total of 60 gives a span of 12, a
                // window of ±6 around each point, clipped to the range from 0 to total.
                for (int index = 0; index < checkedCount; ++index) {
                    double center = weighted[index];
                    double half = span / 2.0;
                    double from = center - half;
                    if (from < 0.0) {
                        from = 0.0;
                    }
                    double to = center + half;
                    if (to > total) {
                        to = total;
                    }
                    double elapsed = TimeInterpolation.timeAt(weighted, prefixSeconds, checkedCount, total, to)
                            - TimeInterpolation.timeAt(weighted, prefixSeconds, checkedCount, total, from);
                    double density;
                    if (elapsed <= 0.0) {
                        density = 0.0;
                    } else {
                        // Elapsed time is interpolated on prefixSeconds and divided by 1000, as in
                        // addPoint, so density is weighted units per second.
                        density = (to - from) / (elapsed / 1000.0);
                    }
                    // Densities are kept only for sampled points, matched by a cursor that works
                    // because globalSampleIndices is ascending; maxDensity still covers every
                    // point.
                    if (densityCursor < sampledCount && globalSampleIndices[densityCursor] == index) {
                        densities[densityCursor++] = density;
                    }
                    if (density > maxDensity) {
                        maxDensity = density;
                    }
                }
            } else {
                int densityCursor = 0;
                for (int index = 0; index < checkedCount; ++index) {
                    if (densityCursor < sampledCount && globalSampleIndices[densityCursor] == index) {
                        densities[densityCursor] = 0.0;
                        densityCursor++;
                    }
                }
                maxDensity = 0.0;
            }

            ArrayList previewSegments = new ArrayList(starts.length);
            int groupStart = 0;

            for (int group = 0; group < starts.length; ++group) {
                int startIndex = oldStarts[group];
                int[] indices = sampleIndices[group];
                // A dropped group wrote no entries into densities, so groupStart is left where it
                // is and stays aligned.
                if (indices != null) {
                    int nextGroupStart = indices.length + groupStart;
                    ArrayList groupPoints = new ArrayList(indices.length);

                    for (int sampleOffset = 0; sampleOffset < indices.length; ++sampleOffset) {
                        int pointIndex = startIndex + indices[sampleOffset];
                        double density = densities[groupStart + sampleOffset];
                        GeoPoint sampledPoint = this.pointAt(pointIndex);
                        long sampleTimestamp = timestamps[pointIndex];
                        float distanceProgress;
                        // Progress is the share of total distance; with zero distance it falls
                        // back to 1 for a single point, or else to the index share, so point 2 of
                        // 5 gets 0.5.
                        if (totalMeters > (double)0.0F) {
                            distanceProgress = MathUtils.clamp((float)(prefixMeters[pointIndex] / totalMeters), 0.0F, 1.0F);
                        } else if (pointCount < 2) {
                            distanceProgress = 1.0F;
                        } else {
                            distanceProgress = (float)pointIndex / (float)(pointCount - 1);
                        }

                        // The level is the point's density divided by the track maximum, clamped
                        // to the range 0 to 1, and 0 when no density is positive.
                        float densityLevel = maxDensity > (double)0.0F ? MathUtils.clamp((float)(density / maxDensity), 0.0F, 1.0F) : 0.0F;
                        groupPoints.add(new PreviewPoint(sampledPoint, sampleTimestamp, distanceProgress, densityLevel, density));
                    }

                    // starts[group] maps the group back to its segment's kind.
                    TrackSegment kind = segmentKinds[starts[group]];
                    previewSegments.add(new PreviewSegment(groupPoints, kind));
                    groupStart = nextGroupStart;
                }
            }

            segments = previewSegments;
        }

        // The summary may be null, in which case the step and bucket fields below stay null.
        TrackSummary summary = this.fixBuffer.summarize();
        int routeCount = this.routePoints.size();
        // a route point counts as reached through its legs when it has any, otherwise through the matcher
        int matchedCount = 0;

        for (int routeIndex = 0; routeIndex < routeCount; ++routeIndex) {
            List legs = bboxIndex.legs;
            boolean hasLeg = false;
            for (Object leg : legs) {
                if (((RouteLeg) leg).pointIndex == routeIndex) {
                    hasLeg = true;
                    break;
                }
            }
            boolean reached;
            if (hasLeg) {
                reached = false;
                for (int legIndex = 0; legIndex < legs.size(); ++legIndex) {
                    if (((RouteLeg) legs.get(legIndex)).pointIndex == routeIndex && bboxIndex.matched[legIndex]) {
                        reached = true;
                        break;
                    }
                }
            } else {
                reached = routeMatcher.reached[routeIndex];
            }
            // The count check throws if matchedCount overflows an int.
            if (reached && ++matchedCount < 0) {
                CellLists.throwCountOverflow();
                throw null;
            }
        }

        long movingMs = totalTime;
        // averageSpeed is 0 with no estimates, while the value fields are null rather than 0 when
        // no speed was ever reported.
        double averageSpeed = speedCount == 0 ? (double)0.0F : speedSum / (double)speedCount;
        double p95Speed = speedStats.quantile();
        double maxSpeedValue = maxSpeed;
        Float avgValue = valueCount == 0 ? null : (float)(valueSum / valueCount);
        Float p95Value = valueCount == 0 ? null : (float)valueStats.quantile();
        Float minValueValue = valueCount == 0 ? null : minValue;
        boolean hasSeams = seamCount > 0;
        int segmentCountValue = gapCount + 1;
        int fixCountValue = fixCount;
        Float avgStepValue = summary != null ? summary.avgStep : null;
        Float stepStdDevValue = summary != null ? summary.stepStdDev : null;
        Float maxBucketValue = null;
        if (summary != null) {
            // The largest bucket value comes from grid 0 alone; keys whose valueAt is null are
            // skipped.
            long[] allKeys = summary.grids.get(0).keys;
            Double maxVal = null;

            // keys pack the cell's x in the low and its y in the high 32 bits
            for (long cellKey : allKeys) {
                int gridX = (int)cellKey;
                int gridY = (int)(cellKey >>> 32);
                Double v = summary.valueAt(0, gridX, gridY);
                if (v != null && (maxVal == null || v > maxVal)) {
                    maxVal = v;
                }
            }

            if (maxVal != null) {
                maxBucketValue = (float)maxVal.doubleValue();
            }
        }

        Double minLngV;
        if (pointCount == 0) {
            minLngV = null;
        } else {
            int result = Integer.MAX_VALUE;
            for (int index = 0; index < pointCount; ++index) {
                if (lngE7[index] < result) {
                    result = lngE7[index];
                }
            }
            // Each bound is the extreme scaled int divided by 1e7, so 123456789 gives 12.3456789;
            // with no points all four bounds are null.
            minLngV = result / 1E07;
        }
        Double maxLngV;
        if (pointCount == 0) {
            maxLngV = null;
        } else {
            int result = Integer.MIN_VALUE;
            for (int index = 0; index < pointCount; ++index) {
                if (lngE7[index] > result) {
                    result = lngE7[index];
                }
            }
            maxLngV = result / 1E07;
        }
        Double minLatV;
        if (pointCount == 0) {
            minLatV = null;
        } else {
            int result = Integer.MAX_VALUE;
            for (int index = 0; index < pointCount; ++index) {
                if (latE7[index] < result) {
                    result = latE7[index];
                }
            }
            minLatV = result / 1E07;
        }
        Double maxLatV;
        if (pointCount == 0) {
            maxLatV = null;
        } else {
            int result = Integer.MIN_VALUE;
            for (int index = 0; index < pointCount; ++index) {
                if (latE7[index] > result) {
                    result = latE7[index];
                }
            }
            maxLatV = result / 1E07;
        }
        // More than 32768 segments or 65536 points in total fails before anything is encoded.
        if (segments.size() > 32768) {
            ThrowHelpers.failIllegalArgument(StringConcat.concat("too many preview segments: ", segments.size()));
            return null;
        } else {
            long totalPreviewPoints = 0L;

            for (Object segmentPoints : segments) {
                totalPreviewPoints += (long)((PreviewSegment) segmentPoints).points.size();
            }

            if (totalPreviewPoints > 65536L) {
                ThrowHelpers.failIllegalArgument("too many preview points: " + totalPreviewPoints);
                return null;
            } else {
                // coordinates and timestamps are written as zigzag deltas to the previous point
                VarintBuffer buffer = new VarintBuffer();
                // The stream begins with the constant 1 and then the segment count.
                buffer.writeVarint(1L);
                buffer.writeVarint(segments.size());
                // Previous values start at 0 and carry across segments, so the first point writes
                // absolute values and later deltas span segment boundaries.
                long previousTimestamp = 0L;
                int previousLng = 0;
                int previousLat = 0;

                for (Object segmentEntry : segments) {
                    PreviewSegment segmentData = (PreviewSegment) segmentEntry;
                    TrackSegment kind = segmentData.kind;
                    List segmentPointList = segmentData.points;
                    long kindCode;
                    // Kinds encode as 0 for unmarked, 1 for recording gap and 2 for merge seam (as
                    // the preview decoder reads them); any other kind aborts.
                    if (kind == null) {
                        kindCode = 0L;
                    } else if (kind == TrackSegment.RECORDING_GAP) {
                        kindCode = 1L;
                    } else if (kind == TrackSegment.MERGE_SEAM) {
                        kindCode = 2L;
                    } else {
                        Failures.abort("a preview cannot hold a disbelieved stretch");
                        return null;
                    }

                    buffer.writeVarint(kindCode);
                    buffer.writeVarint((long)segmentPointList.size());

                    for (Object pointEntry : segmentPointList) {
                        PreviewPoint point = (PreviewPoint) pointEntry;
                        float progressValue = point.progress;
                        long sampleTimestamp = point.timestamp;
                        GeoPoint pointx = point.point;
                        float densityLevelx = point.level;
                        double speedMetersPerSecond = point.speed;
                        // abs(x) <= MAX_VALUE is false for NaN and for both infinities, so this
                        // one test rejects all of them.
                        if (!(Math.abs(progressValue) <= Float.MAX_VALUE)) {
                            Failures.abort("preview distance progress must be finite");
                            return null;
                        }

                        if (!(Math.abs(densityLevelx) <= Float.MAX_VALUE)) {
                            Failures.abort("preview speed level must be finite");
                            return null;
                        }

                        if (!(Math.abs(speedMetersPerSecond) <= Double.MAX_VALUE) || speedMetersPerSecond < (double)0.0F) {
                            Failures.abort("preview speed must be finite and non-negative");
                            return null;
                        }

                        int lngE7Value = NumberUtil.toE7(pointx.latitude);
                        int latE7Value = NumberUtil.toE7(pointx.longitude);
                        long timestampDelta;
                        try {
                            // subtractExact turns a timestamp difference that overflows a long
                            // into an abort rather than a wrapped value.
                            timestampDelta = Math.subtractExact(sampleTimestamp, previousTimestamp);
                        } catch (ArithmeticException overflow) {
                            Failures.abort("preview timestamp".concat(" delta overflow"));
                            return null;
                        }
                        // Coordinate deltas are taken in long arithmetic, so subtracting two ints
                        // cannot overflow.
                        buffer.writeVarint(ZigZag.encode((long)lngE7Value - previousLng));
                        buffer.writeVarint(ZigZag.encode((long)latE7Value - previousLat));
                        buffer.writeVarint(ZigZag.encode(timestampDelta));
                        // Progress and level are clamped to the range 0 to 1 and scaled to 0 to
                        // 65535, so 0.5 writes 32768 and 1.0 writes 65535.
                        buffer.writeVarint((long)MathKt.roundToInt(MathUtils.clamp(progressValue, 0.0F, 1.0F) * 65535.0F));
                        buffer.writeVarint((long)MathKt.roundToInt(MathUtils.clamp(densityLevelx, 0.0F, 1.0F) * 65535.0F));
                        // Speed is written in hundredths and rounded, so 3.456 writes 346.
                        long speedCs = MathKt.roundToLong((double)100.0F * speedMetersPerSecond);
                        if (speedCs < 0L) {
                            speedCs = 0L;
                        }

                        buffer.writeVarint(speedCs);
                        previousTimestamp = sampleTimestamp;
                        previousLat = latE7Value;
                        previousLng = lngE7Value;
                    }
                }

                // The payload gets only the buffer's bytes up to pos.
                HourlyEntry payload = new HourlyEntry(
                        endedAt,
                        11,
                        epsilon,
                        routeCount,
                        matchedCount,
                        movingMs,
                        averageSpeed,
                        p95Speed,
                        maxSpeedValue,
                        avgValue,
                        p95Value,
                        minValueValue,
                        hasSeams,
                        segmentCountValue,
                        fixCountValue,
                        avgStepValue,
                        stepStdDevValue,
                        maxBucketValue,
                        minLngV,
                        maxLngV,
                        minLatV,
                        maxLatV,
                        Arrays.copyOf(buffer.buf, buffer.pos)
                );
                // totalDistance is the addPoint sum of GeoMath step distances, separate from the
                // DistanceUtil prefix computed above.
                PreviewResult preview = new PreviewResult(payload, totalDistance, segments);
                return preview;
            }
        }
    }

    /**
     * Rebuilds a point from the scaled ints, so the result is exact only to the 1e-7 grid.
     */
    public final GeoPoint pointAt(int index) {
        return new GeoPoint((double)this.lngE7[index] / (double)1.0E7F, (double)this.latE7[index] / (double)1.0E7F);
    }

    public final void startSegment(TrackSegment kind) {
        if (segmentCount == segmentLengths.length) {
            // Both segment arrays are doubled together, for example from 8 to 16 entries.
            segmentLengths = Arrays.copyOf(segmentLengths, segmentCount * 2);
            segmentKinds = (TrackSegment[])Arrays.copyOf(segmentKinds, segmentCount * 2);
        }

        segmentLengths[segmentCount] = 0;
        segmentKinds[segmentCount] = kind;
        ++segmentCount;
        // Clearing lastSample keeps a sample from before the boundary from being used for a speed
        // estimate in the new segment.
        lastSample = null;
        // A null kind counts as neither a seam nor a gap.
        if (kind != null) {
            if (kind == TrackSegment.MERGE_SEAM) {
                ++seamCount;
            } else if (kind == TrackSegment.RECORDING_GAP) {
                ++gapCount;
            }
        }
    }
}
