/*
 * Gives Room the INSERT statement and parameter binding for one of nine tables, chosen once by the
 * tableIndex passed to the constructor. Room's EntityInsertAdapter prepares the string from
 * createQuery and then calls bind for each entity, so both switches must pick the same table for a
 * given index. createQuery fixes the column order, and bind casts the entity to that table's row
 * type and fills placeholders 1 to n in that order. Indexes 0 through 7 have their own cases;
 * every other value, negative ones included, falls to the session_summaries default.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class TableInsertAdapter extends EntityInsertAdapter<Object> {

    /**
     * Set at construction and never changed, so one instance always produces the same SQL and
     * expects the same entity class. An entity of the wrong class fails with ClassCastException at
     * the cast that opens each bind case.
     */
    public final int tableIndex;

    public TableInsertAdapter(int tableIndex) {
        super();
        this.tableIndex = tableIndex;
    }

    @Override
    public final String createQuery() {
        // Each SQL string's column order must match the bind indexes in bind exactly; adding or
        // moving a column means renumbering every later bind in the same case.
        switch (this.tableIndex) {
            // Case 0, contours: seven columns and seven placeholders. The first placeholder is
            // wrapped in nullif(?, 0), so a bound id of 0 reaches the id column as NULL while any
            // other id is inserted as given. OR ABORT means a constraint conflict fails this
            // statement and undoes only its own changes.
            case 0:
                return "INSERT OR ABORT INTO `contours` (`id`,`name`,`colorIndex`,`closed`,`hideMarkers`,`createdAtMillis`,`updatedAtMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 1:
                // Case 1, contour_points: three plain placeholders with no nullif, so every bound
                // value, 0 included, is stored literally.
                return "INSERT OR ABORT INTO `contour_points` (`contourId`,`position`,`pointId`) VALUES (?,?,?)";
            case 2:
                // Case 2, debug_events: 35 columns matched by 35 placeholders, the first again
                // under nullif. bind fills indexes 1 to 35 in exactly this column order; for
                // instance, index 8 is latitudeDeg and index 35 is strongestCn0DbHz.
                return "INSERT OR ABORT INTO `debug_events` (`id`,`timestampMillis`,`elapsedRealtimeMillis`,`type`,`sessionId`,`detail`,`provider`,`latitudeDeg`,`longitudeDeg`,`horizontalAccuracyMeters`,`speedMetersPerSecond`,`speedAccuracyMetersPerSecond`,`altitudeEllipsoidMeters`,`altitudeMslMeters`,`pressureHpa`,`pressureAgeMillis`,`isMock`,`fixTimestampMillis`,`recordedTimestampMillis`,`fixElapsedRealtimeNanos`,`suspicion`,`distanceMeters`,`thresholdMeters`,`accepted`,`bearingDegrees`,`bearingAccuracyDegrees`,`headingDegrees`,`headingSource`,`headingBaselineMeters`,`headingFixCount`,`satellitesVisible`,`satellitesUsed`,`satellitesWithEphemeris`,`satellitesWithAlmanac`,`strongestCn0DbHz`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // Case 3, points: ten columns with the id under nullif, so a point whose id is 0
                // is sent with a NULL id.
                return "INSERT OR ABORT INTO `points` (`id`,`name`,`description`,`colorIndex`,`shapeIndex`,`emoji`,`latitudeDeg`,`longitudeDeg`,`createdAtMillis`,`updatedAtMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 4:
                // Case 4, sessions: sixteen columns with the id under nullif. In bind, indexes 9
                // to 13 hold the correction fields and 14 to 16 the elapsed-time fields.
                return "INSERT OR ABORT INTO `sessions` (`id`,`uuid`,`startedAtMillis`,`endedAtMillis`,`routeName`,`routeStopIndex`,`routeAutoAdvanceBlocked`,`distanceMeters`,`correctionLatitudeDeg`,`correctionLongitudeDeg`,`correctionAppliedAtMillis`,`correctionMeasuredAtLatitudeDeg`,`correctionMeasuredAtLongitudeDeg`,`elapsedMillis`,`elapsedRealtimeAnchorNanos`,`elapsedRealtimeBootCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // Case 5, session_track_points: thirteen columns. The id placeholder is fed from
                // the entity's pointId field, so a pointId of 0 goes in as NULL.
                return "INSERT OR ABORT INTO `session_track_points` (`id`,`sessionId`,`latitudeDeg`,`longitudeDeg`,`timestampMillis`,`followsRecordingGap`,`followsMergeSeam`,`horizontalAccuracyMeters`,`speedMetersPerSecond`,`speedAccuracyMetersPerSecond`,`elapsedRealtimeNanos`,`doubt`,`pressureHpa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // Case 6, session_route_waypoints: six columns and no id column, so no placeholder
                // uses nullif.
                return "INSERT OR ABORT INTO `session_route_waypoints` (`sessionId`,`position`,`latitudeDeg`,`longitudeDeg`,`targetKind`,`targetId`) VALUES (?,?,?,?,?,?)";
            case 7:
                // Case 7, session_track_chunks: ten columns ending in a blob, all bound directly
                // with no nullif.
                return "INSERT OR ABORT INTO `session_track_chunks` (`sessionId`,`chunkIndex`,`pointCount`,`startTimestampMillis`,`endTimestampMillis`,`minLatitudeDeg`,`maxLatitudeDeg`,`minLongitudeDeg`,`maxLongitudeDeg`,`blob`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                // Default, session_summaries, the only statement that uses OR REPLACE. When a
                // uniqueness or primary-key constraint conflicts, the existing row is deleted and
                // this one inserted, instead of the statement failing. It has 23 columns, none
                // under nullif.
                return "INSERT OR REPLACE INTO `session_summaries` (`sessionId`,`version`,`reachMeters`,`markerCount`,`reachedMarkerCount`,`trackedMillis`,`averageSpeedMetersPerSecond`,`medianSpeedMetersPerSecond`,`maxSpeedMetersPerSecond`,`averageAccuracyMeters`,`medianAccuracyMeters`,`bestAccuracyMeters`,`hasRecordingGaps`,`mergedRecordingCount`,`pressurePointCount`,`minPressureHpa`,`maxPressureHpa`,`steepestSlopeDegrees`,`minLatitudeDeg`,`maxLatitudeDeg`,`minLongitudeDeg`,`maxLongitudeDeg`,`previewBlob`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement sqlStatement, Object entity) {
        // Must mirror createQuery: same index, same table, and placeholder n bound to the nth
        // listed column. Each case returns right after its last bind, so no case falls through
        // into the next.
        switch (this.tableIndex) {
            case 0: {
                Contour contour = (Contour) entity;
                // The entity id is bound unchanged; it is the nullif in the SQL that turns 0 into
                // NULL.
                sqlStatement.bindLong(1, contour.id);
                sqlStatement.bindText(2, contour.name);
                sqlStatement.bindLong(3, contour.colorIndex);
                // Booleans are stored as integers, true as 1 and false as 0. Every primitive
                // boolean column in this method uses the same encoding.
                sqlStatement.bindLong(4, contour.closed ? 1L : 0L);
                sqlStatement.bindLong(5, contour.hideMarkers ? 1L : 0L);
                sqlStatement.bindLong(6, contour.createdAtMillis);
                sqlStatement.bindLong(7, contour.updatedAtMillis);
                return;
            }
            case 1: {
                ContourPointRow contourPoint = (ContourPointRow) entity;
                sqlStatement.bindLong(1, contourPoint.contourId);
                sqlStatement.bindLong(2, contourPoint.position);
                sqlStatement.bindLong(3, contourPoint.pointId);
                return;
            }
            case 2: {
                // Fails with ClassCastException unless the index-2 instance receives a
                // DebugEventRow. The event's own id field is never read in this case: index 1 is
                // always bound to 0.
                DebugEventRow event = (DebugEventRow) entity;
                // id 0 turns into NULL through nullif, so SQLite assigns a new id
                sqlStatement.bindLong(1, 0L);
                sqlStatement.bindLong(2, event.timestampMillis);
                sqlStatement.bindLong(3, event.elapsedRealtimeMillis);
                // type and detail at indexes 4 and 6 are bound with bindText and no null check,
                // unlike the optional fields around them.
                sqlStatement.bindText(4, event.type);
                // Every nullable field binds SQL NULL through bindNull(index) instead of a default value,
                // so a missing reading stays distinct from a real zero.
                Long sessionId = event.sessionId;
                if (sessionId == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, sessionId.longValue());
                }
                sqlStatement.bindText(6, event.detail);
                String provider = event.provider;
                if (provider == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, provider);
                }
                Double latitudeDeg = event.latitudeDeg;
                if (latitudeDeg == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindDouble(8, latitudeDeg.doubleValue());
                }
                Double longitudeDeg = event.longitudeDeg;
                if (longitudeDeg == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindDouble(9, longitudeDeg.doubleValue());
                }
                Float horizontalAccuracyMeters = event.horizontalAccuracyMeters;
                if (horizontalAccuracyMeters == null) {
                    sqlStatement.bindNull(10);
                } else {
                    // A Float reaches bindDouble by widening, which keeps the float's binary
                    // value: 0.1f is stored as 0.10000000149011612, not 0.1. Every Float field in
                    // this method is bound the same way.
                    sqlStatement.bindDouble(10, horizontalAccuracyMeters.floatValue());
                }
                Float speedMetersPerSecond = event.speedMetersPerSecond;
                if (speedMetersPerSecond == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindDouble(11, speedMetersPerSecond.floatValue());
                }
                Float speedAccuracyMetersPerSecond = event.speedAccuracyMetersPerSecond;
                if (speedAccuracyMetersPerSecond == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindDouble(12, speedAccuracyMetersPerSecond.floatValue());
                }
                Double altitudeEllipsoidMeters = event.altitudeEllipsoidMeters;
                if (altitudeEllipsoidMeters == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindDouble(13, altitudeEllipsoidMeters.doubleValue());
                }
                Double altitudeMslMeters = event.altitudeMslMeters;
                if (altitudeMslMeters == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindDouble(14, altitudeMslMeters.doubleValue());
                }
                Float pressureHpa = event.pressureHpa;
                if (pressureHpa == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindDouble(15, pressureHpa.floatValue());
                }
                Long pressureAgeMillis = event.pressureAgeMillis;
                if (pressureAgeMillis == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindLong(16, pressureAgeMillis.longValue());
                }
                Boolean isMock = event.isMock;
                // The Boolean first becomes a three-state value: null stays null and binds NULL,
                // true gives 1 and false gives 0. So isMock false stores 0, not NULL.
                Integer isMockValue = isMock != null ? Integer.valueOf(isMock.booleanValue() ? 1 : 0) : null;
                if (isMockValue == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindLong(17, isMockValue.intValue());
                }
                Long fixTimestampMillis = event.fixTimestampMillis;
                if (fixTimestampMillis == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindLong(18, fixTimestampMillis.longValue());
                }
                Long recordedTimestampMillis = event.recordedTimestampMillis;
                if (recordedTimestampMillis == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindLong(19, recordedTimestampMillis.longValue());
                }
                Long fixElapsedRealtimeNanos = event.fixElapsedRealtimeNanos;
                if (fixElapsedRealtimeNanos == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindLong(20, fixElapsedRealtimeNanos.longValue());
                }
                String suspicion = event.suspicion;
                if (suspicion == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindText(21, suspicion);
                }
                Double distanceMeters = event.distanceMeters;
                if (distanceMeters == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindDouble(22, distanceMeters.doubleValue());
                }
                Double thresholdMeters = event.thresholdMeters;
                if (thresholdMeters == null) {
                    sqlStatement.bindNull(23);
                } else {
                    sqlStatement.bindDouble(23, thresholdMeters.doubleValue());
                }
                Boolean accepted = event.accepted;
                // accepted uses the same three-state mapping as isMock at index 17.
                Integer acceptedValue = accepted != null ? Integer.valueOf(accepted.booleanValue() ? 1 : 0) : null;
                if (acceptedValue == null) {
                    sqlStatement.bindNull(24);
                } else {
                    sqlStatement.bindLong(24, acceptedValue.intValue());
                }
                Float bearingDegrees = event.bearingDegrees;
                if (bearingDegrees == null) {
                    sqlStatement.bindNull(25);
                } else {
                    sqlStatement.bindDouble(25, bearingDegrees.floatValue());
                }
                Float bearingAccuracyDegrees = event.bearingAccuracyDegrees;
                if (bearingAccuracyDegrees == null) {
                    sqlStatement.bindNull(26);
                } else {
                    sqlStatement.bindDouble(26, bearingAccuracyDegrees.floatValue());
                }
                Double headingDegrees = event.headingDegrees;
                if (headingDegrees == null) {
                    sqlStatement.bindNull(27);
                } else {
                    sqlStatement.bindDouble(27, headingDegrees.doubleValue());
                }
                String headingSource = event.headingSource;
                if (headingSource == null) {
                    sqlStatement.bindNull(28);
                } else {
                    sqlStatement.bindText(28, headingSource);
                }
                Double headingBaselineMeters = event.headingBaselineMeters;
                if (headingBaselineMeters == null) {
                    sqlStatement.bindNull(29);
                } else {
                    sqlStatement.bindDouble(29, headingBaselineMeters.doubleValue());
                }
                // headingFixCount and the four satellite counts at 31 to 34 are Integers bound
                // through bindLong, with the int value widened to long.
                Integer headingFixCount = event.headingFixCount;
                if (headingFixCount == null) {
                    sqlStatement.bindNull(30);
                } else {
                    sqlStatement.bindLong(30, headingFixCount.intValue());
                }
                Integer satellitesVisible = event.satellitesVisible;
                if (satellitesVisible == null) {
                    sqlStatement.bindNull(31);
                } else {
                    sqlStatement.bindLong(31, satellitesVisible.intValue());
                }
                Integer satellitesUsed = event.satellitesUsed;
                if (satellitesUsed == null) {
                    sqlStatement.bindNull(32);
                } else {
                    sqlStatement.bindLong(32, satellitesUsed.intValue());
                }
                Integer satellitesWithEphemeris = event.satellitesWithEphemeris;
                if (satellitesWithEphemeris == null) {
                    sqlStatement.bindNull(33);
                } else {
                    sqlStatement.bindLong(33, satellitesWithEphemeris.intValue());
                }
                Integer satellitesWithAlmanac = event.satellitesWithAlmanac;
                if (satellitesWithAlmanac == null) {
                    sqlStatement.bindNull(34);
                } else {
                    sqlStatement.bindLong(34, satellitesWithAlmanac.intValue());
                }
                Float strongestCn0DbHz = event.strongestCn0DbHz;
                // The last field of the case returns from both branches, which ends bind for this
                // table.
                if (strongestCn0DbHz == null) {
                    sqlStatement.bindNull(35);
                    return;
                } else {
                    sqlStatement.bindDouble(35, strongestCn0DbHz.floatValue());
                    return;
                }
            }
            case 3: {
                // Fails with ClassCastException unless the index-3 instance receives a MapPoint.
                // point.id feeds the nullif placeholder, so 0 becomes NULL.
                MapPoint point = (MapPoint) entity;
                sqlStatement.bindLong(1, point.id);
                sqlStatement.bindText(2, point.name);
                // description and emoji are the only optional columns of a point; name is bound
                // with bindText and no null check.
                String description = point.description;
                if (description == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, description);
                }
                sqlStatement.bindLong(4, point.colorIndex);
                sqlStatement.bindLong(5, point.shapeIndex);
                String emoji = point.emoji;
                if (emoji == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, emoji);
                }
                // latitude and longitude are primitive doubles here, so every point row gets both
                // coordinates, unlike the nullable Double coordinates of debug events.
                sqlStatement.bindDouble(7, point.latitude);
                sqlStatement.bindDouble(8, point.longitude);
                sqlStatement.bindLong(9, point.createdAtMillis);
                sqlStatement.bindLong(10, point.updatedAtMillis);
                return;
            }
            case 4: {
                SessionEntity session = (SessionEntity) entity;
                // session.id feeds the nullif placeholder. uuid, startedAtMillis, routeStopIndex
                // and distanceMeters are bound with no null check.
                sqlStatement.bindLong(1, session.id);
                sqlStatement.bindText(2, session.uuid);
                sqlStatement.bindLong(3, session.startedAtMillis);
                Long endedAtMillis = session.endedAtMillis;
                if (endedAtMillis == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, endedAtMillis.longValue());
                }
                String routeName = session.routeName;
                if (routeName == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, routeName);
                }
                sqlStatement.bindLong(6, session.routeStopIndex);
                // routeAutoAdvanceBlocked is a String in this entity and is stored as text or
                // NULL, not as a 1/0 integer like the primitive booleans elsewhere.
                String routeAutoAdvanceBlocked = session.routeAutoAdvanceBlocked;
                if (routeAutoAdvanceBlocked == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, routeAutoAdvanceBlocked);
                }
                sqlStatement.bindDouble(8, session.distanceMeters);
                // The correction fields at 9 to 13 are each checked on their own, so a row may
                // store some of them and NULL for the others.
                Double correctionLatitudeDeg = session.correctionLatitudeDeg;
                if (correctionLatitudeDeg == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindDouble(9, correctionLatitudeDeg.doubleValue());
                }
                Double correctionLongitudeDeg = session.correctionLongitudeDeg;
                if (correctionLongitudeDeg == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindDouble(10, correctionLongitudeDeg.doubleValue());
                }
                Long correctionAppliedAtMillis = session.correctionAppliedAtMillis;
                if (correctionAppliedAtMillis == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindLong(11, correctionAppliedAtMillis.longValue());
                }
                Double correctionMeasuredAtLatitudeDeg = session.correctionMeasuredAtLatitudeDeg;
                if (correctionMeasuredAtLatitudeDeg == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindDouble(12, correctionMeasuredAtLatitudeDeg.doubleValue());
                }
                Double correctionMeasuredAtLongitudeDeg = session.correctionMeasuredAtLongitudeDeg;
                if (correctionMeasuredAtLongitudeDeg == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindDouble(13, correctionMeasuredAtLongitudeDeg.doubleValue());
                }
                Long elapsedMillis = session.elapsedMillis;
                if (elapsedMillis == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, elapsedMillis.longValue());
                }
                // elapsedRealtimeAnchorNanos goes in as a raw long count; no unit conversion
                // happens here, and a null anchor binds NULL.
                Long elapsedRealtimeAnchorNanos = session.elapsedRealtimeAnchorNanos;
                if (elapsedRealtimeAnchorNanos == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindLong(15, elapsedRealtimeAnchorNanos.longValue());
                }
                // The boot count is an Integer, widened to long when present, and it is the last
                // column, so both branches return.
                Integer elapsedRealtimeBootCount = session.elapsedRealtimeBootCount;
                if (elapsedRealtimeBootCount == null) {
                    sqlStatement.bindNull(16);
                    return;
                } else {
                    sqlStatement.bindLong(16, elapsedRealtimeBootCount.intValue());
                    return;
                }
            }
            case 5: {
                SessionTrackPoint trackPoint = (SessionTrackPoint) entity;
                // Fails with ClassCastException unless the index-5 instance receives a
                // SessionTrackPoint. The entity field pointId supplies the id column, and a value
                // of 0 becomes NULL through the nullif in the SQL.
                sqlStatement.bindLong(1, trackPoint.pointId);
                sqlStatement.bindLong(2, trackPoint.sessionId);
                sqlStatement.bindDouble(3, trackPoint.latitudeDeg);
                sqlStatement.bindDouble(4, trackPoint.longitudeDeg);
                sqlStatement.bindLong(5, trackPoint.timestampMillis);
                // followsRecordingGap and followsMergeSeam are primitive booleans, so they are
                // always stored as 1 or 0, never NULL.
                sqlStatement.bindLong(6, trackPoint.followsRecordingGap ? 1L : 0L);
                sqlStatement.bindLong(7, trackPoint.followsMergeSeam ? 1L : 0L);
                Float horizontalAccuracyMeters = trackPoint.horizontalAccuracyMeters;
                if (horizontalAccuracyMeters == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindDouble(8, horizontalAccuracyMeters.floatValue());
                }
                Float speedMetersPerSecond = trackPoint.speedMetersPerSecond;
                if (speedMetersPerSecond == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindDouble(9, speedMetersPerSecond.floatValue());
                }
                Float speedAccuracyMetersPerSecond = trackPoint.speedAccuracyMetersPerSecond;
                if (speedAccuracyMetersPerSecond == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindDouble(10, speedAccuracyMetersPerSecond.floatValue());
                }
                Long elapsedRealtimeNanos = trackPoint.elapsedRealtimeNanos;
                if (elapsedRealtimeNanos == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindLong(11, elapsedRealtimeNanos.longValue());
                }
                // doubt is bound with bindLong and no null check, between the nullable
                // elapsedRealtimeNanos and pressureHpa.
                sqlStatement.bindLong(12, trackPoint.doubt);
                Float pressureHpa = trackPoint.pressureHpa;
                if (pressureHpa == null) {
                    sqlStatement.bindNull(13);
                    return;
                } else {
                    sqlStatement.bindDouble(13, pressureHpa.floatValue());
                    return;
                }
            }
            case 6: {
                RouteWaypointEntity waypoint = (RouteWaypointEntity) entity;
                // A waypoint row carries no id. sessionId and position are bound as given, and
                // targetKind is stored as an integer.
                sqlStatement.bindLong(1, waypoint.sessionId);
                sqlStatement.bindLong(2, waypoint.position);
                sqlStatement.bindDouble(3, waypoint.latitudeDeg);
                sqlStatement.bindDouble(4, waypoint.longitudeDeg);
                sqlStatement.bindLong(5, waypoint.targetKind);
                // targetId is the only nullable field in this case; NULL is stored when it is
                // absent.
                Long targetId = waypoint.targetId;
                if (targetId == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindLong(6, targetId.longValue());
                    return;
                }
            }
            case 7: {
                SessionTrackChunk chunk = (SessionTrackChunk) entity;
                // Every chunk field is bound with no null check. The bounding box takes indexes 6
                // to 9 in the order min latitude, max latitude, min longitude, max longitude,
                // matching the SQL column list.
                sqlStatement.bindLong(1, chunk.sessionId);
                sqlStatement.bindLong(2, chunk.chunkIndex);
                sqlStatement.bindLong(3, chunk.pointCount);
                sqlStatement.bindLong(4, chunk.startTimestampMillis);
                sqlStatement.bindLong(5, chunk.endTimestampMillis);
                sqlStatement.bindDouble(6, chunk.minLatitudeDeg);
                sqlStatement.bindDouble(7, chunk.maxLatitudeDeg);
                sqlStatement.bindDouble(8, chunk.minLongitudeDeg);
                sqlStatement.bindDouble(9, chunk.maxLongitudeDeg);
                // The chunk's byte array goes in as a blob at the tenth and last placeholder.
                sqlStatement.bindBlob(10, chunk.blob);
                return;
            }
            default: {
                // The default branch casts to HourlyEntry, so any tableIndex outside 0 to 7 must
                // receive that type or fail with ClassCastException.
                HourlyEntry summary = (HourlyEntry) entity;
                sqlStatement.bindLong(1, summary.sessionId);
                // sessionId, version, the two marker counts, trackedMillis and the three speed
                // values are primitives bound directly. The accuracy, pressure, slope and
                // bounding-box fields further on are nullable.
                sqlStatement.bindLong(2, summary.version);
                sqlStatement.bindDouble(3, summary.reachMeters);
                sqlStatement.bindLong(4, summary.markerCount);
                sqlStatement.bindLong(5, summary.reachedMarkerCount);
                sqlStatement.bindLong(6, summary.trackedMillis);
                sqlStatement.bindDouble(7, summary.averageSpeedMetersPerSecond);
                sqlStatement.bindDouble(8, summary.medianSpeedMetersPerSecond);
                sqlStatement.bindDouble(9, summary.maxSpeedMetersPerSecond);
                Float averageAccuracyMeters = summary.averageAccuracyMeters;
                if (averageAccuracyMeters == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindDouble(10, averageAccuracyMeters.floatValue());
                }
                Float medianAccuracyMeters = summary.medianAccuracyMeters;
                if (medianAccuracyMeters == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindDouble(11, medianAccuracyMeters.floatValue());
                }
                Float bestAccuracyMeters = summary.bestAccuracyMeters;
                if (bestAccuracyMeters == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindDouble(12, bestAccuracyMeters.floatValue());
                }
                // hasRecordingGaps uses the 1/0 encoding, and the two counts after it are bound
                // directly with bindLong.
                sqlStatement.bindLong(13, summary.hasRecordingGaps ? 1L : 0L);
                sqlStatement.bindLong(14, summary.mergedRecordingCount);
                sqlStatement.bindLong(15, summary.pressurePointCount);
                Float minPressureHpa = summary.minPressureHpa;
                if (minPressureHpa == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindDouble(16, minPressureHpa.floatValue());
                }
                Float maxPressureHpa = summary.maxPressureHpa;
                if (maxPressureHpa == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindDouble(17, maxPressureHpa.floatValue());
                }
                Float steepestSlopeDegrees = summary.steepestSlopeDegrees;
                if (steepestSlopeDegrees == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindDouble(18, steepestSlopeDegrees.floatValue());
                }
                // The summary's bounding box at 19 to 22 may be partly NULL, since each edge is
                // checked separately.
                Double minLatitudeDeg = summary.minLatitudeDeg;
                if (minLatitudeDeg == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindDouble(19, minLatitudeDeg.doubleValue());
                }
                Double maxLatitudeDeg = summary.maxLatitudeDeg;
                if (maxLatitudeDeg == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindDouble(20, maxLatitudeDeg.doubleValue());
                }
                Double minLongitudeDeg = summary.minLongitudeDeg;
                if (minLongitudeDeg == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindDouble(21, minLongitudeDeg.doubleValue());
                }
                Double maxLongitudeDeg = summary.maxLongitudeDeg;
                if (maxLongitudeDeg == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindDouble(22, maxLongitudeDeg.doubleValue());
                }
                // previewBlob is bound with no null check as the 23rd and final placeholder, which
                // completes the default branch.
                sqlStatement.bindBlob(23, summary.previewBlob);
                return;
            }
        }
    }
}
