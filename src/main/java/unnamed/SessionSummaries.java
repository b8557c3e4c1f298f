package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A session's summary as its card shows it: the summary row with its track preview decoded. This
 * is the first commit's CoroutineTask2 default case (its record, a TrackRecord, is the summary row
 * HourlyEntry), moved here because nothing else of CoroutineTask2 is used; the history screen
 * calls it for the picked session.
 */
public final class SessionSummaries {
    private SessionSummaries() {
    }

    /**
     * point and name are the marker and the contour the session ended at, when known. A preview of
     * an unknown format or with bytes left over is refused with an exception.
     */
    public static SessionSummary decode(HourlyEntry record, SessionEntity session, MapPoint point, String name) {
        long id = record.sessionId;
        int markerCount = record.markerCount;
        int reachedMarkerCount = record.reachedMarkerCount;
        double distanceMeters = session.distanceMeters;
        long elapsedMillis = ScreenParts.timeOf(session);
        long trackedMillis = record.trackedMillis;
        double averageSpeed = record.averageSpeedMetersPerSecond;
        double medianSpeed = record.medianSpeedMetersPerSecond;
        double maxSpeed = record.maxSpeedMetersPerSecond;
        Float averageAccuracy = record.averageAccuracyMeters;
        Float medianAccuracy = record.medianAccuracyMeters;
        Float bestAccuracy = record.bestAccuracyMeters;
        boolean hasRecordingGaps = record.hasRecordingGaps;
        int mergedRecordingCount = record.mergedRecordingCount;
        int pressurePointCount = record.pressurePointCount;
        Float minPressure = record.minPressureHpa;
        Float maxPressure = record.maxPressureHpa;
        Float steepestSlope = record.steepestSlopeDegrees;
        byte[] preview = record.previewBlob;
        Objects.requireNonNull(preview);
        VarintBuffer buffer = new VarintBuffer(preview);
        // Preview format: version, segment count, then per segment a break tag, a point count
        // and that many delta-encoded points.
        int version = buffer.readBoundedVarint(Integer.MAX_VALUE, "track preview format version");
        if (version == 1) {
            // Caps segments at 32768 and the point total across all segments at 65536 so corrupt
            // data can't force huge allocations.
            int segmentCount = buffer.readBoundedVarint(32768, "preview segment count");
            ArrayList segments = new ArrayList<>(segmentCount);
            long timestamp = 0L;
            int totalPoints = 0;
            int latitude = 0;
            int longitude = 0;
            for (int segment = 0; segment < segmentCount; segment++) {
                int tag = buffer.readBoundedVarint(Integer.MAX_VALUE, "preview break tag");
                TrackSegment breakType;
                // Tag 0 means no break before the segment, 1 a recording gap, 2 a merge seam; other
                // tags are rejected.
                if (tag != 0) {
                    if (tag != 1) {
                        if (tag != 2) {
                            ThrowHelpers.failIllegalState(StringConcat.concat("unknown preview break tag ", tag));
                            return null;
                        }
                        breakType = TrackSegment.MERGE_SEAM;
                    } else {
                        breakType = TrackSegment.RECORDING_GAP;
                    }
                } else {
                    breakType = null;
                }
                int pointCount = buffer.readBoundedVarint(65536 - totalPoints, "preview point count");
                totalPoints += pointCount;
                ArrayList points = new ArrayList<>(pointCount);
                for (int i = 0; i < pointCount; i++) {
                    // Coordinates and timestamps are zigzag deltas from the previous point, carried
                    // across segment boundaries, with overflow checked.
                    latitude = NumberParsing.addDeltaChecked(latitude, ZigZag.decode(buffer.readVarint("preview latitude delta")), "latitude");
                    longitude = NumberParsing.addDeltaChecked(longitude, ZigZag.decode(buffer.readVarint("preview longitude delta")), "longitude");
                    long timestampDelta = ZigZag.decode(buffer.readVarint("preview timestamp delta"));
                    try {
                        timestamp = Math.addExact(timestamp, timestampDelta);
                    } catch (ArithmeticException e1) {
                        ThrowHelpers.failIllegalState("preview timestamp delta overflow");
                        return null;
                    }
                    int distanceRamp = buffer.readBoundedVarint(65535, "preview distance ramp");
                    int speedRamp = buffer.readBoundedVarint(65535, "preview speed ramp");
                    long speed = buffer.readVarint("preview speed");
                    if (speed < 0L) {
                        ThrowHelpers.failIllegalArgument("preview speed out of range: ".concat(Long.toUnsignedString(speed, 10)));
                        return null;
                    }
                    // Coordinates are stored in units of 1e-7 degrees; e.g. 515000000 decodes to 51.5.
                    GeoPoint position = new GeoPoint(latitude / 1E07, longitude / 1E07);
                    points.add(new PreviewPoint(position, timestamp, distanceRamp / 65535.0F, speedRamp / 65535.0F, speed / 100.0));
                }
                segments.add(new PreviewSegment(points, breakType));
            }
            // Every byte must be consumed; data left after the last segment makes the preview
            // invalid.
            if (buffer.pos >= buffer.buf.length) {
                return new SessionSummary(id, markerCount, reachedMarkerCount, point, name, distanceMeters, elapsedMillis, trackedMillis, averageSpeed,
                        medianSpeed, maxSpeed, averageAccuracy, medianAccuracy, bestAccuracy, hasRecordingGaps, mergedRecordingCount, pressurePointCount,
                        minPressure, maxPressure, steepestSlope, segments);
            }
            ThrowHelpers.failIllegalState("trailing bytes after encoded payload");
        } else {
            ThrowHelpers.failIllegalArgument(StringConcat.concat("unknown track preview format ", version));
        }
        return null;
    }
}
