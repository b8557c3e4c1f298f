/*
 * Runs one of many fixed operations on a single long argument and one input object, chosen by a
 * selector that is set at construction. Most selectors treat the input as a SQLite connection.
 * They prepare one statement, bind the long as its first parameter, step it and map the result
 * into entities, lists, boxed numbers or Unit, then close the statement in a finally block. The
 * other selectors treat the input as a drawing scope and use the long as a color to stroke or fill
 * vector paths and circles. Those that scale save and restore the canvas around the drawing.
 * Instances hold only the two final fields and keep no state between calls.
 */
package unnamed;

import kotlin.Unit;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

/**
 * One of several session database queries or icon drawings, chosen by {@code caseIndex}.
 * {@code rowId} is the bound query argument for the database cases and the color for the drawing cases.
 */
public final class SessionDataTask implements Transform {
    /**
     * Selects the branch taken by transform. Any value no case matches, including negative ones,
     * falls through to the default circle drawing.
     */
    public final int caseIndex;
    /**
     * Bound as the first SQL parameter in the database branches and passed as the color argument
     * in the drawing branches. It is final and never changes after construction.
     */
    public final long rowId;

    /**
     * The long comes first and the selector second, the reverse of the field order, so callers
     * must not swap them. For example, new SessionDataTask(42L, 13) loads the session with id 42.
     */
    public SessionDataTask(long value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.rowId = value;
    }

    /**
     * The runtime type of obj must match the selector. Database branches cast it to
     * SQLiteConnection and drawing branches cast it to DrawingScope, so a mismatch fails with
     * ClassCastException before any work is done. The result type depends on the branch: Unit,
     * Integer, Long, Boolean, String, a list, an entity, or null when a lookup finds nothing.
     */
    @Override
    public final Object transform(Object obj) {
        // Shared result for branches that only write to the database or draw, so that every branch
        // still returns an object.
        Unit unit = Unit.INSTANCE;
        long value = this.rowId;
        // Cases are grouped by kind rather than by number. Every case returns or throws, so the
        // order of the labels has no effect and nothing falls through.
        switch (this.caseIndex) {
            case 0: {
                // The helper receives the color and the path data string and does all of the
                // drawing itself.
                DrawingScope scope = (DrawingScope) obj;
                OverlayMapKt.drawSunburstPath(scope, value, "M12 2v4M12 18v4M2 12h4M18 12h4M12 7.5a4.5 4.5 0 1 0 0 9a4.5 4.5 0 1 0 0-9");
                return unit;
            }
            // Case 2 (the same sun glyph) is in the remainder: nothing creates it.
            case 5: {
                // COUNT(*) always yields exactly one row, so the zero fallback only matters if
                // step reports no row. The count is narrowed to int and would wrap above
                // Integer.MAX_VALUE.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM session_track_chunks WHERE sessionId = ?");
                // The try/finally closes the statement on both return and exception, and every
                // database branch follows this pattern. Without it, a failing bind, step or
                // mapping would leave the prepared statement open.
                try {
                    statement.bindLong(1, value);
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            case 6: {
                // Joins the ordered contour membership rows to their points, so coordinates come
                // back in contour position order. A contour with no members, or an unknown contour
                // id, yields an empty list rather than null.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT p.latitudeDeg AS latitudeDeg, p.longitudeDeg AS longitudeDeg FROM contour_points cp JOIN points p ON p.id = cp.pointId WHERE cp.contourId = ? ORDER BY cp.position");
                try {
                    statement.bindLong(1, value);
                    ArrayList coordinates = new ArrayList();
                    while (statement.step()) {
                        // Column 0 is latitude and column 1 is longitude, matching the SELECT
                        // order, and GeoPoint receives them in that same order.
                        coordinates.add(new GeoPoint(statement.getDouble(0), statement.getDouble(1)));
                    }
                    return coordinates;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                // step runs the delete once. Deleting zero rows for an unknown session is not an
                // error and still returns Unit.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM session_track_points WHERE sessionId = ?");
                try {
                    statement.bindLong(1, value);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                // Returns null both when no contour has this id and when its closed column is
                // NULL. Otherwise any nonzero integer maps to true, so a stored 2 reads as true
                // and 0 as false.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT closed FROM contours WHERE id = ?");
                try {
                    statement.bindLong(1, value);
                    return statement.step() && !statement.isNull(0) ? Boolean.valueOf(((int) statement.getLong(0)) != 0) : null;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                // SELECT * gives no fixed column positions in this code, so each index is looked
                // up by name before stepping. The indexes are then used to read the single
                // expected row.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM session_summaries WHERE sessionId = ?");
                try {
                    statement.bindLong(1, value);
                    int sessionIdColumn = CursorUtils.columnIndex(statement, "sessionId");
                    int versionColumn = CursorUtils.columnIndex(statement, "version");
                    int reachColumn = CursorUtils.columnIndex(statement, "reachMeters");
                    int markerCountColumn = CursorUtils.columnIndex(statement, "markerCount");
                    int reachedMarkerCountColumn = CursorUtils.columnIndex(statement, "reachedMarkerCount");
                    int trackedMillisColumn = CursorUtils.columnIndex(statement, "trackedMillis");
                    int averageSpeedColumn = CursorUtils.columnIndex(statement, "averageSpeedMetersPerSecond");
                    int medianSpeedColumn = CursorUtils.columnIndex(statement, "medianSpeedMetersPerSecond");
                    int maxSpeedColumn = CursorUtils.columnIndex(statement, "maxSpeedMetersPerSecond");
                    int averageAccuracyColumn = CursorUtils.columnIndex(statement, "averageAccuracyMeters");
                    int medianAccuracyColumn = CursorUtils.columnIndex(statement, "medianAccuracyMeters");
                    int bestAccuracyColumn = CursorUtils.columnIndex(statement, "bestAccuracyMeters");
                    int gapsColumn = CursorUtils.columnIndex(statement, "hasRecordingGaps");
                    int mergedCountColumn = CursorUtils.columnIndex(statement, "mergedRecordingCount");
                    int pressureCountColumn = CursorUtils.columnIndex(statement, "pressurePointCount");
                    int minPressureColumn = CursorUtils.columnIndex(statement, "minPressureHpa");
                    int maxPressureColumn = CursorUtils.columnIndex(statement, "maxPressureHpa");
                    int slopeColumn = CursorUtils.columnIndex(statement, "steepestSlopeDegrees");
                    int minLatitudeColumn = CursorUtils.columnIndex(statement, "minLatitudeDeg");
                    int maxLatitudeColumn = CursorUtils.columnIndex(statement, "maxLatitudeDeg");
                    int minLongitudeColumn = CursorUtils.columnIndex(statement, "minLongitudeDeg");
                    int maxLongitudeColumn = CursorUtils.columnIndex(statement, "maxLongitudeDeg");
                    int previewColumn = CursorUtils.columnIndex(statement, "previewBlob");
                    // Stays null when the session has no summary row, and that null is what the
                    // caller receives.
                    HourlyEntry summary = null;
                    if (statement.step()) {
                        // Nullable REAL columns are tested with isNull first and narrowed from
                        // double to Float, so a stored 3.25 becomes 3.25f and a NULL stays null
                        // instead of reading as 0. The gaps flag is true for any nonzero integer.
                        // Counts are narrowed to int, and the preview blob is passed on exactly as
                        // the statement returns it.
                        summary = new HourlyEntry(statement.getLong(sessionIdColumn), (int) statement.getLong(versionColumn), statement.getDouble(reachColumn), (int) statement.getLong(markerCountColumn), (int) statement.getLong(reachedMarkerCountColumn), statement.getLong(trackedMillisColumn), statement.getDouble(averageSpeedColumn), statement.getDouble(medianSpeedColumn), statement.getDouble(maxSpeedColumn), statement.isNull(averageAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(averageAccuracyColumn)), statement.isNull(medianAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(medianAccuracyColumn)), statement.isNull(bestAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(bestAccuracyColumn)), ((int) statement.getLong(gapsColumn)) != 0, (int) statement.getLong(mergedCountColumn), (int) statement.getLong(pressureCountColumn), statement.isNull(minPressureColumn) ? null : Float.valueOf((float) statement.getDouble(minPressureColumn)), statement.isNull(maxPressureColumn) ? null : Float.valueOf((float) statement.getDouble(maxPressureColumn)), statement.isNull(slopeColumn) ? null : Float.valueOf((float) statement.getDouble(slopeColumn)), statement.isNull(minLatitudeColumn) ? null : Double.valueOf(statement.getDouble(minLatitudeColumn)), statement.isNull(maxLatitudeColumn) ? null : Double.valueOf(statement.getDouble(maxLatitudeColumn)), statement.isNull(minLongitudeColumn) ? null : Double.valueOf(statement.getDouble(minLongitudeColumn)), statement.isNull(maxLongitudeColumn) ? null : Double.valueOf(statement.getDouble(maxLongitudeColumn)), statement.getBlob(previewColumn));
                    }
                    return summary;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                // Looks up one track point by its own id rather than by session. The result is
                // null when no row matches.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM session_track_points WHERE id = ?");
                try {
                    statement.bindLong(1, value);
                    int idColumn = CursorUtils.columnIndex(statement, "id");
                    int sessionIdColumn = CursorUtils.columnIndex(statement, "sessionId");
                    int latitudeColumn = CursorUtils.columnIndex(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.columnIndex(statement, "longitudeDeg");
                    int timestampColumn = CursorUtils.columnIndex(statement, "timestampMillis");
                    int gapColumn = CursorUtils.columnIndex(statement, "followsRecordingGap");
                    int seamColumn = CursorUtils.columnIndex(statement, "followsMergeSeam");
                    int accuracyColumn = CursorUtils.columnIndex(statement, "horizontalAccuracyMeters");
                    int speedColumn = CursorUtils.columnIndex(statement, "speedMetersPerSecond");
                    int speedAccuracyColumn = CursorUtils.columnIndex(statement, "speedAccuracyMetersPerSecond");
                    int realtimeColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeNanos");
                    int doubtColumn = CursorUtils.columnIndex(statement, "doubt");
                    int pressureColumn = CursorUtils.columnIndex(statement, "pressureHpa");
                    SessionTrackPoint trackPoint = null;
                    if (statement.step()) {
                        // The two flags come from nonzero integers. Optional accuracy, speed,
                        // speed accuracy and pressure values become null Floats when stored as
                        // NULL. Elapsed realtime stays a full Long, so nanosecond values are not
                        // narrowed. doubt is read as a plain int with no null test.
                        trackPoint = new SessionTrackPoint(statement.getLong(idColumn), statement.getLong(sessionIdColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), statement.getLong(timestampColumn), ((int) statement.getLong(gapColumn)) != 0, ((int) statement.getLong(seamColumn)) != 0, statement.isNull(accuracyColumn) ? null : Float.valueOf((float) statement.getDouble(accuracyColumn)), statement.isNull(speedColumn) ? null : Float.valueOf((float) statement.getDouble(speedColumn)), statement.isNull(speedAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(speedAccuracyColumn)), statement.isNull(realtimeColumn) ? null : Long.valueOf(statement.getLong(realtimeColumn)), (int) statement.getLong(doubtColumn), statement.isNull(pressureColumn) ? null : Float.valueOf((float) statement.getDouble(pressureColumn)));
                    }
                    return trackPoint;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                // Removes only the sessions row with this id. Track points, chunks and waypoints
                // are deleted by sessionId in separate branches, so a caller clearing a session
                // must run those as well.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM sessions WHERE id = ?");
                try {
                    statement.bindLong(1, value);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                // Loads a full session by id using name-based column lookup. It returns null when
                // no session exists.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM sessions WHERE id = ?");
                try {
                    statement.bindLong(1, value);
                    int idColumn = CursorUtils.columnIndex(statement, "id");
                    int uuidColumn = CursorUtils.columnIndex(statement, "uuid");
                    int startedColumn = CursorUtils.columnIndex(statement, "startedAtMillis");
                    int endedColumn = CursorUtils.columnIndex(statement, "endedAtMillis");
                    int routeNameColumn = CursorUtils.columnIndex(statement, "routeName");
                    int routeStopColumn = CursorUtils.columnIndex(statement, "routeStopIndex");
                    int autoAdvanceColumn = CursorUtils.columnIndex(statement, "routeAutoAdvanceBlocked");
                    int distanceColumn = CursorUtils.columnIndex(statement, "distanceMeters");
                    int correctionLatitudeColumn = CursorUtils.columnIndex(statement, "correctionLatitudeDeg");
                    int correctionLongitudeColumn = CursorUtils.columnIndex(statement, "correctionLongitudeDeg");
                    int correctionAppliedColumn = CursorUtils.columnIndex(statement, "correctionAppliedAtMillis");
                    int measuredLatitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLatitudeDeg");
                    int measuredLongitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLongitudeDeg");
                    int elapsedColumn = CursorUtils.columnIndex(statement, "elapsedMillis");
                    int anchorColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeAnchorNanos");
                    int bootCountColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeBootCount");
                    SessionEntity session = null;
                    if (statement.step()) {
                        // uuid is read as required text, while routeName and
                        // routeAutoAdvanceBlocked may be null. Every correction, elapsed and
                        // anchor column becomes null when stored as NULL. The boot count is boxed
                        // to Integer through the conditional, so NULL stays null instead of
                        // becoming 0.
                        session = new SessionEntity(statement.getLong(idColumn), statement.getText(uuidColumn), statement.getLong(startedColumn), statement.isNull(endedColumn) ? null : Long.valueOf(statement.getLong(endedColumn)), statement.isNull(routeNameColumn) ? null : statement.getText(routeNameColumn), (int) statement.getLong(routeStopColumn), statement.isNull(autoAdvanceColumn) ? null : statement.getText(autoAdvanceColumn), statement.getDouble(distanceColumn), statement.isNull(correctionLatitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLatitudeColumn)), statement.isNull(correctionLongitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLongitudeColumn)), statement.isNull(correctionAppliedColumn) ? null : Long.valueOf(statement.getLong(correctionAppliedColumn)), statement.isNull(measuredLatitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredLatitudeColumn)), statement.isNull(measuredLongitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredLongitudeColumn)), statement.isNull(elapsedColumn) ? null : Long.valueOf(statement.getLong(elapsedColumn)), statement.isNull(anchorColumn) ? null : Long.valueOf(statement.getLong(anchorColumn)), statement.isNull(bootCountColumn) ? null : (int) statement.getLong(bootCountColumn));
                    }
                    return session;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                // MAX over zero matching rows still returns one row whose value is NULL, so the
                // isNull test is what turns a session without points into a null result. For point
                // ids 5, 9 and 12 the result is 12.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT MAX(id) FROM session_track_points WHERE sessionId = ?");
                try {
                    statement.bindLong(1, value);
                    return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                // COALESCE turns the NULL that SUM gives over zero rows into 0, so a session
                // without chunks returns 0L. Two chunks with pointCount 100 and 40 give 140.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COALESCE(SUM(pointCount), 0) FROM session_track_chunks WHERE sessionId = ?");
                try {
                    statement.bindLong(1, value);
                    return Long.valueOf(statement.step() ? statement.getLong(0) : 0L);
                } finally {
                    statement.close();
                }
            }
            case 17: {
                // Unlike the chunk-count branch, this count stays a long and is boxed as Long, so
                // very large sessions are not narrowed.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM session_track_points WHERE sessionId = ?");
                try {
                    statement.bindLong(1, value);
                    return Long.valueOf(statement.step() ? statement.getLong(0) : 0L);
                } finally {
                    statement.close();
                }
            }
            case 16: {
                // Returns every waypoint of the session in ascending position order, or an empty
                // list when it has none.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM session_route_waypoints WHERE sessionId = ? ORDER BY position");
                try {
                    statement.bindLong(1, value);
                    int sessionIdColumn = CursorUtils.columnIndex(statement, "sessionId");
                    int positionColumn = CursorUtils.columnIndex(statement, "position");
                    int latitudeColumn = CursorUtils.columnIndex(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.columnIndex(statement, "longitudeDeg");
                    int targetKindColumn = CursorUtils.columnIndex(statement, "targetKind");
                    int targetIdColumn = CursorUtils.columnIndex(statement, "targetId");
                    ArrayList waypoints = new ArrayList();
                    while (statement.step()) {
                        // position and targetKind are narrowed to int. targetId is optional and
                        // becomes null when stored as NULL.
                        waypoints.add(new RouteWaypointEntity(statement.getLong(sessionIdColumn), (int) statement.getLong(positionColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), (int) statement.getLong(targetKindColumn), statement.isNull(targetIdColumn) ? null : Long.valueOf(statement.getLong(targetIdColumn))));
                    }
                    return waypoints;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                // Descending position with LIMIT 1 picks the highest-positioned waypoint. For
                // positions 0, 1 and 2 it returns position 2, and it returns null for a session
                // without waypoints.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM session_route_waypoints WHERE sessionId = ? ORDER BY position DESC LIMIT 1");
                try {
                    statement.bindLong(1, value);
                    int sessionIdColumn = CursorUtils.columnIndex(statement, "sessionId");
                    int positionColumn = CursorUtils.columnIndex(statement, "position");
                    int latitudeColumn = CursorUtils.columnIndex(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.columnIndex(statement, "longitudeDeg");
                    int targetKindColumn = CursorUtils.columnIndex(statement, "targetKind");
                    int targetIdColumn = CursorUtils.columnIndex(statement, "targetId");
                    RouteWaypointEntity waypoint = null;
                    if (statement.step()) {
                        // Uses the same column mapping as the full waypoint list, so both branches
                        // build identical RouteWaypointEntity values for the same row.
                        waypoint = new RouteWaypointEntity(statement.getLong(sessionIdColumn), (int) statement.getLong(positionColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), (int) statement.getLong(targetKindColumn), statement.isNull(targetIdColumn) ? null : Long.valueOf(statement.getLong(targetIdColumn)));
                    }
                    return waypoint;
                } finally {
                    statement.close();
                }
            }
            case 20: {
                // Fetches one saved point by id. name is read as required text, while description
                // and emoji may be null.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM points WHERE id = ?");
                try {
                    statement.bindLong(1, value);
                    int idColumn = CursorUtils.columnIndex(statement, "id");
                    int nameColumn = CursorUtils.columnIndex(statement, "name");
                    int descriptionColumn = CursorUtils.columnIndex(statement, "description");
                    int colorColumn = CursorUtils.columnIndex(statement, "colorIndex");
                    int shapeColumn = CursorUtils.columnIndex(statement, "shapeIndex");
                    int emojiColumn = CursorUtils.columnIndex(statement, "emoji");
                    int latitudeColumn = CursorUtils.columnIndex(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.columnIndex(statement, "longitudeDeg");
                    int createdColumn = CursorUtils.columnIndex(statement, "createdAtMillis");
                    int updatedColumn = CursorUtils.columnIndex(statement, "updatedAtMillis");
                    MapPoint mapPoint = null;
                    if (statement.step()) {
                        // colorIndex and shapeIndex are narrowed to int, and the creation and
                        // update times are read as longs.
                        mapPoint = new MapPoint(statement.getLong(idColumn), statement.getText(nameColumn), statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn), (int) statement.getLong(colorColumn), (int) statement.getLong(shapeColumn), statement.isNull(emojiColumn) ? null : statement.getText(emojiColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), statement.getLong(createdColumn), statement.getLong(updatedColumn));
                    }
                    return mapPoint;
                } finally {
                    statement.close();
                }
            }
            case 21: {
                // The subquery picks the session's highest-position waypoint, and the join finds a
                // point whose latitude and longitude equal it exactly as stored doubles. A point
                // that differs even slightly does not match. When several points share those
                // coordinates, the outer LIMIT 1 returns one of them with no defined order. No
                // waypoint, or no matching point, gives null.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT p.* FROM points p JOIN (SELECT latitudeDeg, longitudeDeg FROM session_route_waypoints WHERE sessionId = ? ORDER BY position DESC LIMIT 1) w ON w.latitudeDeg = p.latitudeDeg AND w.longitudeDeg = p.longitudeDeg LIMIT 1");
                try {
                    statement.bindLong(1, value);
                    int idColumn = CursorUtils.columnIndex(statement, "id");
                    int nameColumn = CursorUtils.columnIndex(statement, "name");
                    int descriptionColumn = CursorUtils.columnIndex(statement, "description");
                    int colorColumn = CursorUtils.columnIndex(statement, "colorIndex");
                    int shapeColumn = CursorUtils.columnIndex(statement, "shapeIndex");
                    int emojiColumn = CursorUtils.columnIndex(statement, "emoji");
                    int latitudeColumn = CursorUtils.columnIndex(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.columnIndex(statement, "longitudeDeg");
                    int createdColumn = CursorUtils.columnIndex(statement, "createdAtMillis");
                    int updatedColumn = CursorUtils.columnIndex(statement, "updatedAtMillis");
                    MapPoint mapPoint = null;
                    if (statement.step()) {
                        // Row mapping matches the point-by-id branch, so either lookup produces
                        // the same MapPoint for the same row.
                        mapPoint = new MapPoint(statement.getLong(idColumn), statement.getText(nameColumn), statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn), (int) statement.getLong(colorColumn), (int) statement.getLong(shapeColumn), statement.isNull(emojiColumn) ? null : statement.getText(emojiColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), statement.getLong(createdColumn), statement.getLong(updatedColumn));
                    }
                    return mapPoint;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                // Deletes the session's chunk rows only. Together with the other delete branches,
                // this clears per-session data one table at a time.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM session_track_chunks WHERE sessionId = ?");
                try {
                    statement.bindLong(1, value);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                // Returns the contour name, or null both for a missing contour and for a NULL
                // name, so the result alone cannot tell these cases apart.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT name FROM contours WHERE id = ?");
                try {
                    statement.bindLong(1, value);
                    return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
                } finally {
                    statement.close();
                }
            }
            case 24: {
                // Removes every route waypoint of the session and returns Unit even when there
                // were none.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM session_route_waypoints WHERE sessionId = ?");
                try {
                    statement.bindLong(1, value);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                // The largest id is taken as the latest point, so this returns the last inserted
                // track point of the session, or null when it has none.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM session_track_points WHERE sessionId = ? ORDER BY id DESC LIMIT 1");
                try {
                    statement.bindLong(1, value);
                    int idColumn = CursorUtils.columnIndex(statement, "id");
                    int sessionIdColumn = CursorUtils.columnIndex(statement, "sessionId");
                    int latitudeColumn = CursorUtils.columnIndex(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.columnIndex(statement, "longitudeDeg");
                    int timestampColumn = CursorUtils.columnIndex(statement, "timestampMillis");
                    int gapColumn = CursorUtils.columnIndex(statement, "followsRecordingGap");
                    int seamColumn = CursorUtils.columnIndex(statement, "followsMergeSeam");
                    int accuracyColumn = CursorUtils.columnIndex(statement, "horizontalAccuracyMeters");
                    int speedColumn = CursorUtils.columnIndex(statement, "speedMetersPerSecond");
                    int speedAccuracyColumn = CursorUtils.columnIndex(statement, "speedAccuracyMetersPerSecond");
                    int realtimeColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeNanos");
                    int doubtColumn = CursorUtils.columnIndex(statement, "doubt");
                    int pressureColumn = CursorUtils.columnIndex(statement, "pressureHpa");
                    SessionTrackPoint trackPoint = null;
                    if (statement.step()) {
                        trackPoint = new SessionTrackPoint(statement.getLong(idColumn), statement.getLong(sessionIdColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), statement.getLong(timestampColumn), ((int) statement.getLong(gapColumn)) != 0, ((int) statement.getLong(seamColumn)) != 0, statement.isNull(accuracyColumn) ? null : Float.valueOf((float) statement.getDouble(accuracyColumn)), statement.isNull(speedColumn) ? null : Float.valueOf((float) statement.getDouble(speedColumn)), statement.isNull(speedAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(speedAccuracyColumn)), statement.isNull(realtimeColumn) ? null : Long.valueOf(statement.getLong(realtimeColumn)), (int) statement.getLong(doubtColumn), statement.isNull(pressureColumn) ? null : Float.valueOf((float) statement.getDouble(pressureColumn)));
                    }
                    return trackPoint;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                DrawingScope scope = (DrawingScope) obj;
                // The low 32 bits of the packed size are reinterpreted as a float. The icon size
                // is that dimension capped at 4 dp, so with density 2 and a 40 px dimension it is
                // min(8, 40) = 8.
                float iconSize = Math.min(scope.toPx(4.0f), Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)));
                float maxOffset = scope.toPx(6.0f);
                // Centers the icon along that dimension, then caps the offset at 6 dp. With 40 px
                // and an icon of 8, the raw offset of 16 exceeds 12 px and becomes 12.
                float offset = (Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - iconSize) / 2.0f;
                if (offset > maxOffset) {
                    offset = maxOffset;
                }
                // Only right-to-left layouts need the mirrored canvas. Left-to-right layouts draw
                // directly, with no save or restore.
                if (scope.getLayoutDirection() == ReadingDirection.Rtl) {
                    long center = scope.getCenter();
                    DrawContext drawContext = scope.getDrawContext();
                    // The draw context size is captured before the canvas save so that
                    // restoreCanvas can put back both the canvas state and this size afterwards.
                    long savedSize = drawContext.getSize();
                    drawContext.getCanvas().save();
                    try {
                        CanvasTransform canvasTransform = (CanvasTransform) drawContext.transform;
                        // Mirror horizontally around the center for right-to-left layouts
                        canvasTransform.scale(-1.0f, 1.0f, center);
                        DowntimeGap.drawFlameIcon(scope, value, iconSize, offset);
                        StringFormat.restoreCanvas(drawContext, savedSize);
                    } catch (Throwable throwable) {
                        // Restore runs after a normal draw and again here before rethrowing, so
                        // the canvas save stays balanced even when drawing fails.
                        StringFormat.restoreCanvas(drawContext, savedSize);
                        throw throwable;
                    }
                } else {
                    DowntimeGap.drawFlameIcon(scope, value, iconSize, offset);
                }
                return unit;
            }
            case 2: {
                DrawingScope scope = (DrawingScope) obj;
                OverlayMapKt.drawSunburstPath(scope, value, "M12 2v4M12 18v4M2 12h4M18 12h4M12 7.5a4.5 4.5 0 1 0 0 9a4.5 4.5 0 1 0 0-9");
                return unit;
            }
            case 3: {
                DrawingScope scope = (DrawingScope) obj;
                // The path data uses a 24-unit square, so dividing the smaller side by 24 maps it
                // onto the scope. A 48 by 60 px area gives a scale of 2.
                float scale = SizeMath.minDimension(scope.getSize()) / 24.0f;
                DrawContext drawContext = scope.getDrawContext();
                long savedSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    CanvasTransform canvasTransform = (CanvasTransform) drawContext.transform;
                    // The pivot 0L packs two zero floats, so scaling happens about the top-left
                    // origin and the path grows right and down from there.
                    canvasTransform.scale(scale, scale, 0L);
                    ForegroundStateHolder pathBuilder = new ForegroundStateHolder(24);
                    pathBuilder.parsePathData("M7 16L12 11M11 6L18 13M14 4L20 10L17 13L11 7ZM7 13L11 17L8 20L4 16ZM15 18C16.7 18 18 19.3 18 21M15 14C18.9 14 22 17.1 22 21");
                    // The first stroke value, 1.6, is in path units and is scaled along with the
                    // canvas, so at scale 2 the line is 3.2 px wide.
                    DrawingScope.drawPathDefault(scope, ForegroundStateHolder.toPath(pathBuilder), value, 0.0f, new StrokeStyle(1.6f, 0.0f, 1, 1, null, 18), 52);
                    StringFormat.restoreCanvas(drawContext, savedSize);
                    // The restore runs before the value leaves the try block, so a successful draw
                    // also leaves the canvas as it found it.
                    return unit;
                } catch (Throwable throwable) {
                    StringFormat.restoreCanvas(drawContext, savedSize);
                    throw throwable;
                }
            }
            case 4: {
                // Uses the same mapping as the latest-point branch, but points with a nonzero
                // doubt are skipped. It yields the most recent point with doubt 0, or null when
                // there is none.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM session_track_points WHERE sessionId = ? AND doubt = 0 ORDER BY id DESC LIMIT 1");
                try {
                    statement.bindLong(1, value);
                    int idColumn = CursorUtils.columnIndex(statement, "id");
                    int sessionIdColumn = CursorUtils.columnIndex(statement, "sessionId");
                    int latitudeColumn = CursorUtils.columnIndex(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.columnIndex(statement, "longitudeDeg");
                    int timestampColumn = CursorUtils.columnIndex(statement, "timestampMillis");
                    int gapColumn = CursorUtils.columnIndex(statement, "followsRecordingGap");
                    int seamColumn = CursorUtils.columnIndex(statement, "followsMergeSeam");
                    int accuracyColumn = CursorUtils.columnIndex(statement, "horizontalAccuracyMeters");
                    int speedColumn = CursorUtils.columnIndex(statement, "speedMetersPerSecond");
                    int speedAccuracyColumn = CursorUtils.columnIndex(statement, "speedAccuracyMetersPerSecond");
                    int realtimeColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeNanos");
                    int doubtColumn = CursorUtils.columnIndex(statement, "doubt");
                    int pressureColumn = CursorUtils.columnIndex(statement, "pressureHpa");
                    SessionTrackPoint trackPoint = null;
                    if (statement.step()) {
                        trackPoint = new SessionTrackPoint(statement.getLong(idColumn), statement.getLong(sessionIdColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), statement.getLong(timestampColumn), ((int) statement.getLong(gapColumn)) != 0, ((int) statement.getLong(seamColumn)) != 0, statement.isNull(accuracyColumn) ? null : Float.valueOf((float) statement.getDouble(accuracyColumn)), statement.isNull(speedColumn) ? null : Float.valueOf((float) statement.getDouble(speedColumn)), statement.isNull(speedAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(speedAccuracyColumn)), statement.isNull(realtimeColumn) ? null : Long.valueOf(statement.getLong(realtimeColumn)), (int) statement.getLong(doubtColumn), statement.isNull(pressureColumn) ? null : Float.valueOf((float) statement.getDouble(pressureColumn)));
                    }
                    return trackPoint;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                // Pages through finished sessions that still lack a summary. Only ids greater than
                // the bound value are returned, in ascending order. Passing a value below every id
                // gives the first page, and passing the last id of a page continues after it
                // without repeats or gaps.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT s.id FROM sessions s LEFT JOIN session_summaries m ON m.sessionId = s.id WHERE s.endedAtMillis IS NOT NULL AND m.sessionId IS NULL AND s.id > ? ORDER BY s.id LIMIT ?");
                try {
                    statement.bindLong(1, value);
                    // The page size of 50 is bound as the second parameter. A page shorter than 50
                    // means no further matches existed when the query ran.
                    statement.bindLong(2, 50L);
                    ArrayList sessionIds = new ArrayList();
                    while (statement.step()) {
                        // Only the id column is read, and each id is boxed as a Long in the result
                        // list.
                        sessionIds.add(Long.valueOf(statement.getLong(0)));
                    }
                    return sessionIds;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                // EXISTS stops at the first matching row, so this answers presence without
                // counting every point. Any nonzero result maps to true, and no row at all maps to
                // false.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT EXISTS(SELECT 1 FROM session_track_points WHERE sessionId = ?)");
                try {
                    statement.bindLong(1, value);
                    return Boolean.valueOf(statement.step() && ((int) statement.getLong(0)) != 0);
                } finally {
                    statement.close();
                }
            }
            case 26: {
                // Marks one point, chosen by its own id rather than by session, as following a
                // recording gap. An unknown id changes nothing and still returns Unit.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE session_track_points SET followsRecordingGap = 1 WHERE id = ?");
                try {
                    statement.bindLong(1, value);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 27: {
                DrawingScope scope = (DrawingScope) obj;
                // Uses the same 24-unit scaling as the other path branch, but here the path is
                // built before the canvas is saved. A failure while parsing therefore leaves no
                // pending save to restore.
                float scale = SizeMath.minDimension(scope.getSize()) / 24.0f;
                ForegroundStateHolder pathBuilder = new ForegroundStateHolder(24);
                pathBuilder.parsePathData("M4 6h16M9 6V4h6v2M7 6l1 14h8l1-14M10 10v6M14 10v6");
                VectorPath path = ForegroundStateHolder.toPath(pathBuilder);
                DrawContext drawContext = scope.getDrawContext();
                long savedSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    CanvasTransform canvasTransform = (CanvasTransform) drawContext.transform;
                    canvasTransform.scale(scale, scale, 0L);
                    // The stroke value 1.8 is in path units and scales with the canvas, so at
                    // scale 2 the line is 3.6 px wide.
                    DrawingScope.drawPathDefault(scope, path, value, 0.0f, new StrokeStyle(1.8f, 0.0f, 1, 1, null, 18), 52);
                    StringFormat.restoreCanvas(drawContext, savedSize);
                    return unit;
                } catch (Throwable throwable) {
                    StringFormat.restoreCanvas(drawContext, savedSize);
                    throw throwable;
                }
            }
            default: {
                DrawingScope scope = (DrawingScope) obj;
                // The outer ring's radius is half the smaller side. Its stroke width is 1.3 dp
                // converted to pixels, with no canvas scaling involved.
                float radius = SizeMath.minDimension(scope.getSize()) / 2.0f;
                StrokeStyle strokeStyle = new StrokeStyle(scope.toPx(1.3f), 0.0f, 0, 0, null, 30);
                DrawingScope.drawCircleDefault(scope, value, radius, 0L, 0.0f, strokeStyle, 108);
                // A second circle is drawn with no stroke style and a radius of a fifth of the
                // smaller side. For a 50 px square, the ring has radius 25 and this inner circle
                // has radius 10.
                DrawingScope.drawCircleDefault(scope, value, SizeMath.minDimension(scope.getSize()) / 5.0f, 0L, 0.0f, null, 124);
                return unit;
            }
        }
    }
}
