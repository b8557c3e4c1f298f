package unnamed;

/**
 * Builds the insert SQL and binds entity fields for one table chosen by tableIndex: 0 contours, 1
 * contour_points, 2 debug_events, 3 points, 4 sessions, 5 session_track_points, 6
 * session_route_waypoints, 7 session_track_chunks, and any other value session_summaries.
 */
public final class TableInsertAdapter extends lf3 {

    public final int tableIndex;

    public TableInsertAdapter(int tableIndex) {
        super();
        this.tableIndex = tableIndex;
    }

    @Override
    public final String F() {
        // Each SQL string's column order must match the bind indexes in z exactly; adding or
        // moving a column means renumbering every later bind in the same case.
        switch (this.tableIndex) {
            // nullif(?, 0) on id makes an id of 0 insert as NULL, so SQLite assigns a new rowid,
            // while a nonzero id is kept as given.
            case 0:
                // OR ABORT makes a constraint conflict fail the statement instead of overwriting
                // the existing row.
                return "INSERT OR ABORT INTO `contours` (`id`,`name`,`colorIndex`,`closed`,`hideMarkers`,`createdAtMillis`,`updatedAtMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `contour_points` (`contourId`,`position`,`pointId`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `debug_events` (`id`,`timestampMillis`,`elapsedRealtimeMillis`,`type`,`sessionId`,`detail`,`provider`,`latitudeDeg`,`longitudeDeg`,`horizontalAccuracyMeters`,`speedMetersPerSecond`,`speedAccuracyMetersPerSecond`,`altitudeEllipsoidMeters`,`altitudeMslMeters`,`pressureHpa`,`pressureAgeMillis`,`isMock`,`fixTimestampMillis`,`recordedTimestampMillis`,`fixElapsedRealtimeNanos`,`suspicion`,`distanceMeters`,`thresholdMeters`,`accepted`,`bearingDegrees`,`bearingAccuracyDegrees`,`headingDegrees`,`headingSource`,`headingBaselineMeters`,`headingFixCount`,`satellitesVisible`,`satellitesUsed`,`satellitesWithEphemeris`,`satellitesWithAlmanac`,`strongestCn0DbHz`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `points` (`id`,`name`,`description`,`colorIndex`,`shapeIndex`,`emoji`,`latitudeDeg`,`longitudeDeg`,`createdAtMillis`,`updatedAtMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `sessions` (`id`,`uuid`,`startedAtMillis`,`endedAtMillis`,`routeName`,`routeStopIndex`,`routeAutoAdvanceBlocked`,`distanceMeters`,`correctionLatitudeDeg`,`correctionLongitudeDeg`,`correctionAppliedAtMillis`,`correctionMeasuredAtLatitudeDeg`,`correctionMeasuredAtLongitudeDeg`,`elapsedMillis`,`elapsedRealtimeAnchorNanos`,`elapsedRealtimeBootCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `session_track_points` (`id`,`sessionId`,`latitudeDeg`,`longitudeDeg`,`timestampMillis`,`followsRecordingGap`,`followsMergeSeam`,`horizontalAccuracyMeters`,`speedMetersPerSecond`,`speedAccuracyMetersPerSecond`,`elapsedRealtimeNanos`,`doubt`,`pressureHpa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `session_route_waypoints` (`sessionId`,`position`,`latitudeDeg`,`longitudeDeg`,`targetKind`,`targetId`) VALUES (?,?,?,?,?,?)";
            case 7:
                return "INSERT OR ABORT INTO `session_track_chunks` (`sessionId`,`chunkIndex`,`pointCount`,`startTimestampMillis`,`endTimestampMillis`,`minLatitudeDeg`,`maxLatitudeDeg`,`minLongitudeDeg`,`maxLongitudeDeg`,`blob`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // Only session_summaries uses OR REPLACE, so inserting a summary for a sessionId that
            // already has one replaces the old row instead of failing.
            default:
                // This statement has no nullif, so sessionId is stored exactly as bound, including
                // 0.
                return "INSERT OR REPLACE INTO `session_summaries` (`sessionId`,`version`,`reachMeters`,`markerCount`,`reachedMarkerCount`,`trackedMillis`,`averageSpeedMetersPerSecond`,`medianSpeedMetersPerSecond`,`maxSpeedMetersPerSecond`,`averageAccuracyMeters`,`medianAccuracyMeters`,`bestAccuracyMeters`,`hasRecordingGaps`,`mergedRecordingCount`,`pressurePointCount`,`minPressureHpa`,`maxPressureHpa`,`steepestSlopeDegrees`,`minLatitudeDeg`,`maxLatitudeDeg`,`minLongitudeDeg`,`maxLongitudeDeg`,`previewBlob`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void z(ib2 sqlStatement, Object entity) {
        switch (this.tableIndex) {
            case 0: {
                Contour contour = (Contour) entity;
                sqlStatement.d(1, contour.id);
                sqlStatement.o(2, contour.name);
                sqlStatement.d(3, contour.colorIndex);
                // Booleans are stored as integers, 1 for true and 0 for false.
                sqlStatement.d(4, contour.closed ? 1L : 0L);
                sqlStatement.d(5, contour.hideMarkers ? 1L : 0L);
                sqlStatement.d(6, contour.createdAtMillis);
                sqlStatement.d(7, contour.updatedAtMillis);
                return;
            }
            case 1: {
                ContourPointRow contourPoint = (ContourPointRow) entity;
                sqlStatement.d(1, contourPoint.contourId);
                sqlStatement.d(2, contourPoint.position);
                sqlStatement.d(3, contourPoint.pointId);
                return;
            }
            case 2: {
                // The event's own id is never read; every debug event is inserted as a new row.
                DebugEventRow event = (DebugEventRow) entity;
                // id 0 turns into NULL through nullif, so SQLite assigns a new id
                sqlStatement.d(1, 0L);
                sqlStatement.d(2, event.timestampMillis);
                sqlStatement.d(3, event.elapsedRealtimeMillis);
                // type and detail are bound without a null check, unlike the nullable fields
                // below.
                sqlStatement.o(4, event.type);
                // Every nullable field binds SQL NULL through c(index) instead of a default value,
                // so a missing reading stays distinct from a real zero.
                Long sessionId = event.sessionId;
                if (sessionId == null) {
                    sqlStatement.c(5);
                } else {
                    sqlStatement.d(5, sessionId.longValue());
                }
                sqlStatement.o(6, event.detail);
                String provider = event.provider;
                if (provider == null) {
                    sqlStatement.c(7);
                } else {
                    sqlStatement.o(7, provider);
                }
                Double latitudeDeg = event.latitudeDeg;
                if (latitudeDeg == null) {
                    sqlStatement.c(8);
                } else {
                    // Floating values bind with the value first and the index second, the reverse
                    // of the integer and string binds.
                    sqlStatement.a(latitudeDeg.doubleValue(), 8);
                }
                Double longitudeDeg = event.longitudeDeg;
                if (longitudeDeg == null) {
                    sqlStatement.c(9);
                } else {
                    sqlStatement.a(longitudeDeg.doubleValue(), 9);
                }
                Float horizontalAccuracyMeters = event.horizontalAccuracyMeters;
                if (horizontalAccuracyMeters == null) {
                    sqlStatement.c(10);
                } else {
                    sqlStatement.a(horizontalAccuracyMeters.floatValue(), 10);
                }
                Float speedMetersPerSecond = event.speedMetersPerSecond;
                if (speedMetersPerSecond == null) {
                    sqlStatement.c(11);
                } else {
                    sqlStatement.a(speedMetersPerSecond.floatValue(), 11);
                }
                Float speedAccuracyMetersPerSecond = event.speedAccuracyMetersPerSecond;
                if (speedAccuracyMetersPerSecond == null) {
                    sqlStatement.c(12);
                } else {
                    sqlStatement.a(speedAccuracyMetersPerSecond.floatValue(), 12);
                }
                Double altitudeEllipsoidMeters = event.altitudeEllipsoidMeters;
                if (altitudeEllipsoidMeters == null) {
                    sqlStatement.c(13);
                } else {
                    sqlStatement.a(altitudeEllipsoidMeters.doubleValue(), 13);
                }
                Double altitudeMslMeters = event.altitudeMslMeters;
                if (altitudeMslMeters == null) {
                    sqlStatement.c(14);
                } else {
                    sqlStatement.a(altitudeMslMeters.doubleValue(), 14);
                }
                Float pressureHpa = event.pressureHpa;
                if (pressureHpa == null) {
                    sqlStatement.c(15);
                } else {
                    sqlStatement.a(pressureHpa.floatValue(), 15);
                }
                Long pressureAgeMillis = event.pressureAgeMillis;
                if (pressureAgeMillis == null) {
                    sqlStatement.c(16);
                } else {
                    sqlStatement.d(16, pressureAgeMillis.longValue());
                }
                Boolean isMock = event.isMock;
                // A nullable Boolean maps to three states: NULL, 0 or 1.
                Integer isMockValue = isMock != null ? Integer.valueOf(isMock.booleanValue() ? 1 : 0) : null;
                if (isMockValue == null) {
                    sqlStatement.c(17);
                } else {
                    sqlStatement.d(17, isMockValue.intValue());
                }
                Long fixTimestampMillis = event.fixTimestampMillis;
                if (fixTimestampMillis == null) {
                    sqlStatement.c(18);
                } else {
                    sqlStatement.d(18, fixTimestampMillis.longValue());
                }
                Long recordedTimestampMillis = event.recordedTimestampMillis;
                if (recordedTimestampMillis == null) {
                    sqlStatement.c(19);
                } else {
                    sqlStatement.d(19, recordedTimestampMillis.longValue());
                }
                Long fixElapsedRealtimeNanos = event.fixElapsedRealtimeNanos;
                if (fixElapsedRealtimeNanos == null) {
                    sqlStatement.c(20);
                } else {
                    sqlStatement.d(20, fixElapsedRealtimeNanos.longValue());
                }
                String suspicion = event.suspicion;
                if (suspicion == null) {
                    sqlStatement.c(21);
                } else {
                    sqlStatement.o(21, suspicion);
                }
                Double distanceMeters = event.distanceMeters;
                if (distanceMeters == null) {
                    sqlStatement.c(22);
                } else {
                    sqlStatement.a(distanceMeters.doubleValue(), 22);
                }
                Double thresholdMeters = event.thresholdMeters;
                if (thresholdMeters == null) {
                    sqlStatement.c(23);
                } else {
                    sqlStatement.a(thresholdMeters.doubleValue(), 23);
                }
                Boolean accepted = event.accepted;
                Integer acceptedValue = accepted != null ? Integer.valueOf(accepted.booleanValue() ? 1 : 0) : null;
                if (acceptedValue == null) {
                    sqlStatement.c(24);
                } else {
                    sqlStatement.d(24, acceptedValue.intValue());
                }
                Float bearingDegrees = event.bearingDegrees;
                if (bearingDegrees == null) {
                    sqlStatement.c(25);
                } else {
                    sqlStatement.a(bearingDegrees.floatValue(), 25);
                }
                Float bearingAccuracyDegrees = event.bearingAccuracyDegrees;
                if (bearingAccuracyDegrees == null) {
                    sqlStatement.c(26);
                } else {
                    sqlStatement.a(bearingAccuracyDegrees.floatValue(), 26);
                }
                Double headingDegrees = event.headingDegrees;
                if (headingDegrees == null) {
                    sqlStatement.c(27);
                } else {
                    sqlStatement.a(headingDegrees.doubleValue(), 27);
                }
                String headingSource = event.headingSource;
                if (headingSource == null) {
                    sqlStatement.c(28);
                } else {
                    sqlStatement.o(28, headingSource);
                }
                Double headingBaselineMeters = event.headingBaselineMeters;
                if (headingBaselineMeters == null) {
                    sqlStatement.c(29);
                } else {
                    sqlStatement.a(headingBaselineMeters.doubleValue(), 29);
                }
                Integer headingFixCount = event.headingFixCount;
                if (headingFixCount == null) {
                    sqlStatement.c(30);
                } else {
                    sqlStatement.d(30, headingFixCount.intValue());
                }
                Integer satellitesVisible = event.satellitesVisible;
                if (satellitesVisible == null) {
                    sqlStatement.c(31);
                } else {
                    sqlStatement.d(31, satellitesVisible.intValue());
                }
                Integer satellitesUsed = event.satellitesUsed;
                if (satellitesUsed == null) {
                    sqlStatement.c(32);
                } else {
                    sqlStatement.d(32, satellitesUsed.intValue());
                }
                Integer satellitesWithEphemeris = event.satellitesWithEphemeris;
                if (satellitesWithEphemeris == null) {
                    sqlStatement.c(33);
                } else {
                    sqlStatement.d(33, satellitesWithEphemeris.intValue());
                }
                Integer satellitesWithAlmanac = event.satellitesWithAlmanac;
                if (satellitesWithAlmanac == null) {
                    sqlStatement.c(34);
                } else {
                    sqlStatement.d(34, satellitesWithAlmanac.intValue());
                }
                Float strongestCn0DbHz = event.strongestCn0DbHz;
                if (strongestCn0DbHz == null) {
                    sqlStatement.c(35);
                    // The last bind returns from both branches, ending this case.
                    return;
                } else {
                    sqlStatement.a(strongestCn0DbHz.floatValue(), 35);
                    return;
                }
            }
            case 3: {
                MapPoint point = (MapPoint) entity;
                // An id of 0 here becomes a new auto-assigned id through nullif in the SQL.
                sqlStatement.d(1, point.id);
                sqlStatement.o(2, point.name);
                String description = point.description;
                if (description == null) {
                    sqlStatement.c(3);
                } else {
                    sqlStatement.o(3, description);
                }
                sqlStatement.d(4, point.colorIndex);
                sqlStatement.d(5, point.shapeIndex);
                String emoji = point.emoji;
                if (emoji == null) {
                    sqlStatement.c(6);
                } else {
                    sqlStatement.o(6, emoji);
                }
                sqlStatement.a(point.latitudeDeg, 7);
                sqlStatement.a(point.longitudeDeg, 8);
                sqlStatement.d(9, point.createdAtMillis);
                sqlStatement.d(10, point.updatedAtMillis);
                return;
            }
            case 4: {
                SessionEntity session = (SessionEntity) entity;
                sqlStatement.d(1, session.id);
                sqlStatement.o(2, session.uuid);
                sqlStatement.d(3, session.startedAtMillis);
                Long endedAtMillis = session.endedAtMillis;
                if (endedAtMillis == null) {
                    sqlStatement.c(4);
                } else {
                    sqlStatement.d(4, endedAtMillis.longValue());
                }
                String routeName = session.routeName;
                if (routeName == null) {
                    sqlStatement.c(5);
                } else {
                    sqlStatement.o(5, routeName);
                }
                // routeStopIndex is a plain number and is always bound, even when routeName is
                // NULL.
                sqlStatement.d(6, session.routeStopIndex);
                String routeAutoAdvanceBlocked = session.routeAutoAdvanceBlocked;
                if (routeAutoAdvanceBlocked == null) {
                    sqlStatement.c(7);
                } else {
                    sqlStatement.o(7, routeAutoAdvanceBlocked);
                }
                sqlStatement.a(session.distanceMeters, 8);
                Double correctionLatitudeDeg = session.correctionLatitudeDeg;
                if (correctionLatitudeDeg == null) {
                    sqlStatement.c(9);
                } else {
                    sqlStatement.a(correctionLatitudeDeg.doubleValue(), 9);
                }
                Double correctionLongitudeDeg = session.correctionLongitudeDeg;
                if (correctionLongitudeDeg == null) {
                    sqlStatement.c(10);
                } else {
                    sqlStatement.a(correctionLongitudeDeg.doubleValue(), 10);
                }
                Long correctionAppliedAtMillis = session.correctionAppliedAtMillis;
                if (correctionAppliedAtMillis == null) {
                    sqlStatement.c(11);
                } else {
                    sqlStatement.d(11, correctionAppliedAtMillis.longValue());
                }
                Double correctionMeasuredAtLatitudeDeg = session.correctionMeasuredAtLatitudeDeg;
                if (correctionMeasuredAtLatitudeDeg == null) {
                    sqlStatement.c(12);
                } else {
                    sqlStatement.a(correctionMeasuredAtLatitudeDeg.doubleValue(), 12);
                }
                Double correctionMeasuredAtLongitudeDeg = session.correctionMeasuredAtLongitudeDeg;
                if (correctionMeasuredAtLongitudeDeg == null) {
                    sqlStatement.c(13);
                } else {
                    sqlStatement.a(correctionMeasuredAtLongitudeDeg.doubleValue(), 13);
                }
                Long elapsedMillis = session.elapsedMillis;
                if (elapsedMillis == null) {
                    sqlStatement.c(14);
                } else {
                    sqlStatement.d(14, elapsedMillis.longValue());
                }
                Long elapsedRealtimeAnchorNanos = session.elapsedRealtimeAnchorNanos;
                if (elapsedRealtimeAnchorNanos == null) {
                    sqlStatement.c(15);
                } else {
                    sqlStatement.d(15, elapsedRealtimeAnchorNanos.longValue());
                }
                Integer elapsedRealtimeBootCount = session.elapsedRealtimeBootCount;
                if (elapsedRealtimeBootCount == null) {
                    sqlStatement.c(16);
                    return;
                } else {
                    sqlStatement.d(16, elapsedRealtimeBootCount.intValue());
                    return;
                }
            }
            case 5: {
                SessionTrackPoint trackPoint = (SessionTrackPoint) entity;
                // pointId fills the id column, so a pointId of 0 lets SQLite assign the row id.
                sqlStatement.d(1, trackPoint.pointId);
                sqlStatement.d(2, trackPoint.sessionId);
                sqlStatement.a(trackPoint.latitudeDeg, 3);
                sqlStatement.a(trackPoint.longitudeDeg, 4);
                sqlStatement.d(5, trackPoint.timestampMillis);
                sqlStatement.d(6, trackPoint.followsRecordingGap ? 1L : 0L);
                sqlStatement.d(7, trackPoint.followsMergeSeam ? 1L : 0L);
                Float horizontalAccuracyMeters = trackPoint.horizontalAccuracyMeters;
                if (horizontalAccuracyMeters == null) {
                    sqlStatement.c(8);
                } else {
                    sqlStatement.a(horizontalAccuracyMeters.floatValue(), 8);
                }
                Float speedMetersPerSecond = trackPoint.speedMetersPerSecond;
                if (speedMetersPerSecond == null) {
                    sqlStatement.c(9);
                } else {
                    sqlStatement.a(speedMetersPerSecond.floatValue(), 9);
                }
                Float speedAccuracyMetersPerSecond = trackPoint.speedAccuracyMetersPerSecond;
                if (speedAccuracyMetersPerSecond == null) {
                    sqlStatement.c(10);
                } else {
                    sqlStatement.a(speedAccuracyMetersPerSecond.floatValue(), 10);
                }
                Long elapsedRealtimeNanos = trackPoint.elapsedRealtimeNanos;
                if (elapsedRealtimeNanos == null) {
                    sqlStatement.c(11);
                } else {
                    sqlStatement.d(11, elapsedRealtimeNanos.longValue());
                }
                sqlStatement.d(12, trackPoint.doubt);
                Float pressureHpa = trackPoint.pressureHpa;
                if (pressureHpa == null) {
                    sqlStatement.c(13);
                    return;
                } else {
                    sqlStatement.a(pressureHpa.floatValue(), 13);
                    return;
                }
            }
            case 6: {
                RouteWaypointEntity waypoint = (RouteWaypointEntity) entity;
                sqlStatement.d(1, waypoint.sessionId);
                sqlStatement.d(2, waypoint.position);
                sqlStatement.a(waypoint.latitudeDeg, 3);
                sqlStatement.a(waypoint.longitudeDeg, 4);
                // targetKind is always bound; only targetId can be NULL.
                sqlStatement.d(5, waypoint.targetKind);
                Long targetId = waypoint.targetId;
                if (targetId == null) {
                    sqlStatement.c(6);
                    return;
                } else {
                    sqlStatement.d(6, targetId.longValue());
                    return;
                }
            }
            case 7: {
                SessionTrackChunk chunk = (SessionTrackChunk) entity;
                sqlStatement.d(1, chunk.sessionId);
                sqlStatement.d(2, chunk.chunkIndex);
                sqlStatement.d(3, chunk.pointCount);
                sqlStatement.d(4, chunk.startTimestampMillis);
                sqlStatement.d(5, chunk.endTimestampMillis);
                sqlStatement.a(chunk.minLatitudeDeg, 6);
                sqlStatement.a(chunk.maxLatitudeDeg, 7);
                sqlStatement.a(chunk.minLongitudeDeg, 8);
                sqlStatement.a(chunk.maxLongitudeDeg, 9);
                // The chunk's blob is bound as bytes in the last column, after its bounding box.
                sqlStatement.g(10, chunk.blob);
                return;
            }
            default: {
                // Every tableIndex outside 0 to 7 is read as a session summary.
                HourlyEntry summary = (HourlyEntry) entity;
                sqlStatement.d(1, summary.sessionId);
                sqlStatement.d(2, summary.version);
                sqlStatement.a(summary.reachMeters, 3);
                sqlStatement.d(4, summary.markerCount);
                sqlStatement.d(5, summary.reachedMarkerCount);
                sqlStatement.d(6, summary.trackedMillis);
                sqlStatement.a(summary.averageSpeedMetersPerSecond, 7);
                sqlStatement.a(summary.medianSpeedMetersPerSecond, 8);
                sqlStatement.a(summary.maxSpeedMetersPerSecond, 9);
                Float averageAccuracyMeters = summary.averageAccuracyMeters;
                if (averageAccuracyMeters == null) {
                    sqlStatement.c(10);
                } else {
                    sqlStatement.a(averageAccuracyMeters.floatValue(), 10);
                }
                Float medianAccuracyMeters = summary.medianAccuracyMeters;
                if (medianAccuracyMeters == null) {
                    sqlStatement.c(11);
                } else {
                    sqlStatement.a(medianAccuracyMeters.floatValue(), 11);
                }
                Float bestAccuracyMeters = summary.bestAccuracyMeters;
                if (bestAccuracyMeters == null) {
                    sqlStatement.c(12);
                } else {
                    sqlStatement.a(bestAccuracyMeters.floatValue(), 12);
                }
                sqlStatement.d(13, summary.hasRecordingGaps ? 1L : 0L);
                sqlStatement.d(14, summary.mergedRecordingCount);
                sqlStatement.d(15, summary.pressurePointCount);
                Float minPressureHpa = summary.minPressureHpa;
                if (minPressureHpa == null) {
                    sqlStatement.c(16);
                } else {
                    sqlStatement.a(minPressureHpa.floatValue(), 16);
                }
                Float maxPressureHpa = summary.maxPressureHpa;
                if (maxPressureHpa == null) {
                    sqlStatement.c(17);
                } else {
                    sqlStatement.a(maxPressureHpa.floatValue(), 17);
                }
                Float steepestSlopeDegrees = summary.steepestSlopeDegrees;
                if (steepestSlopeDegrees == null) {
                    sqlStatement.c(18);
                } else {
                    sqlStatement.a(steepestSlopeDegrees.floatValue(), 18);
                }
                Double minLatitudeDeg = summary.minLatitudeDeg;
                if (minLatitudeDeg == null) {
                    sqlStatement.c(19);
                } else {
                    sqlStatement.a(minLatitudeDeg.doubleValue(), 19);
                }
                Double maxLatitudeDeg = summary.maxLatitudeDeg;
                if (maxLatitudeDeg == null) {
                    sqlStatement.c(20);
                } else {
                    sqlStatement.a(maxLatitudeDeg.doubleValue(), 20);
                }
                Double minLongitudeDeg = summary.minLongitudeDeg;
                if (minLongitudeDeg == null) {
                    sqlStatement.c(21);
                } else {
                    sqlStatement.a(minLongitudeDeg.doubleValue(), 21);
                }
                Double maxLongitudeDeg = summary.maxLongitudeDeg;
                if (maxLongitudeDeg == null) {
                    sqlStatement.c(22);
                } else {
                    sqlStatement.a(maxLongitudeDeg.doubleValue(), 22);
                }
                // previewBlob is the 23rd and last parameter and must stay in step with the column
                // list in F.
                sqlStatement.g(23, summary.previewBlob);
                return;
            }
        }
    }
}
