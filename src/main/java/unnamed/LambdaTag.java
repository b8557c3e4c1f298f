/*
 * Packs one of several deferred operations behind Transform, chosen by variant, each taking a
 * single input and two longs fixed at construction. Variants 0 to 7 cast the input to DrawScope
 * and pass both longs, plus a ShadowStep constant picked per variant, to
 * DistanceUtil.dispatchStep. Those variants return Unit. Every other variant casts the input to a
 * SQLiteConnection and binds the two longs into a prepared statement. It then either deletes rows
 * in an id range and returns the count of changed rows, or reads session_track_points rows into
 * SessionTrackPoint objects. Each statement is closed in finally, even when binding, stepping or
 * reading fails.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Holds no state beyond its three final fields and never changes them, so one instance gives the
 * same operation each time transform is called.
 */
public final class LambdaTag implements Transform {
    // Selects which of the operations below this instance performs.
    public final int variant;
    /**
     * Bound to the first placeholder of every statement. It is the low id in the deletes and the
     * sessionId in the reads, and it is also the first long passed to dispatchStep.
     */
    public final long first;
    /**
     * Bound to the second placeholder. It is the high id in the deletes, the id cutoff in variants
     * 9, 12 and 13, and the exact timestamp in the default branch.
     */
    public final long second;

    public LambdaTag(int variant, long first, long second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * The input must be of the type the variant expects, or the cast fails with
     * ClassCastException. Any variant below 0 or above 13 falls to the default branch.
     */
    @Override
    public final Object transform(Object input) {
        switch (this.variant) {
            case 0: {
                DrawScope dispatcher = (DrawScope) input;
                // The drawing variants differ only in the ShadowStep constant, and the mapping is
                // not in order: variant 0 uses SHADOW_STEP_8, while variant 6 uses SHADOW_STEP_7.
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_8);
                // The drawing call has no result, so Unit.INSTANCE is returned as the value.
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope dispatcher = (DrawScope) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_13);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScope dispatcher = (DrawScope) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_11);
                return Unit.INSTANCE;
            }
            case 3: {
                DrawScope dispatcher = (DrawScope) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_12);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawScope dispatcher = (DrawScope) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_9);
                return Unit.INSTANCE;
            }
            case 5: {
                DrawScope dispatcher = (DrawScope) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_10);
                return Unit.INSTANCE;
            }
            case 6: {
                DrawScope dispatcher = (DrawScope) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_7);
                return Unit.INSTANCE;
            }
            case 7: {
                DrawScope dispatcher = (DrawScope) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_14);
                return Unit.INSTANCE;
            }
            case 8: {
                // Returns the number of deleted rows.
                final SQLiteConnection database = (SQLiteConnection) input;
                // BETWEEN is inclusive at both ends, so first 5 and second 8 delete ids 5, 6, 7
                // and 8. If first is greater than second, no row matches and the returned count is
                // 0.
                SQLiteStatement statement = database.prepare("DELETE FROM points WHERE id BETWEEN ? AND ?");
                try {
                    statement.bindLong(1, this.first);
                    statement.bindLong(2, this.second);
                    // One step runs the DELETE, and its return value is ignored because a DELETE
                    // yields no rows.
                    statement.step();
                    // Reads the connection's count of rows changed by the most recent write. It
                    // has to follow the step, with no other write on this connection in between,
                    // or it would report that other write instead.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(database));
                } finally {
                    // Closing in finally releases the statement whether binding or stepping
                    // succeeded or threw.
                    statement.close();
                }
            }
            case 9: {
                final SQLiteConnection database = (SQLiteConnection) input;
                // Finds the nearest earlier trusted point: the highest id below second within
                // session first whose doubt is 0. LIMIT 1 allows at most one row.
                SQLiteStatement statement = database.prepare("SELECT * FROM session_track_points WHERE sessionId = ? AND doubt = 0 AND id < ? ORDER BY id DESC LIMIT 1");
                // These holders start as null, so a SQL NULL column stays null in the built point,
                // and point itself stays null when no row matches.
                SessionTrackPoint point = null;
                Float horizontalAccuracy = null;
                Float speed = null;
                Float speedAccuracy = null;
                Long elapsedRealtimeNanos = null;
                Float pressure = null;
                try {
                    statement.bindLong(1, this.first);
                    statement.bindLong(2, this.second);
                    // Column positions are looked up by name once, before stepping, because SELECT
                    // * leaves their order to the table definition.
                    int idColumn = CursorUtils.getColumnIndexOrThrow(statement, "id");
                    int sessionIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "sessionId");
                    int latitudeColumn = CursorUtils.getColumnIndexOrThrow(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.getColumnIndexOrThrow(statement, "longitudeDeg");
                    int timestampColumn = CursorUtils.getColumnIndexOrThrow(statement, "timestampMillis");
                    int gapColumn = CursorUtils.getColumnIndexOrThrow(statement, "followsRecordingGap");
                    int seamColumn = CursorUtils.getColumnIndexOrThrow(statement, "followsMergeSeam");
                    int accuracyColumn = CursorUtils.getColumnIndexOrThrow(statement, "horizontalAccuracyMeters");
                    int speedColumn = CursorUtils.getColumnIndexOrThrow(statement, "speedMetersPerSecond");
                    int speedAccuracyColumn = CursorUtils.getColumnIndexOrThrow(statement, "speedAccuracyMetersPerSecond");
                    int elapsedColumn = CursorUtils.getColumnIndexOrThrow(statement, "elapsedRealtimeNanos");
                    int doubtColumn = CursorUtils.getColumnIndexOrThrow(statement, "doubt");
                    int pressureColumn = CursorUtils.getColumnIndexOrThrow(statement, "pressureHpa");
                    // A plain if is enough because LIMIT 1 gives at most one row. An empty result
                    // skips the block and the method returns null.
                    if (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long sessionId = statement.getLong(sessionIdColumn);
                        double latitude = statement.getDouble(latitudeColumn);
                        double longitude = statement.getDouble(longitudeColumn);
                        long timestamp = statement.getLong(timestampColumn);
                        // Flags are stored as integers, and any nonzero value reads as true, so
                        // both 1 and 2 give true.
                        boolean followsGap = ((int) statement.getLong(gapColumn)) != 0;
                        boolean followsSeam = ((int) statement.getLong(seamColumn)) != 0;
                        if (!statement.isNull(accuracyColumn)) {
                            // REAL values are read as double and narrowed to float, so 12.3456789
                            // becomes about 12.345679.
                            horizontalAccuracy = Float.valueOf((float) statement.getDouble(accuracyColumn));
                        }
                        if (!statement.isNull(speedColumn)) {
                            speed = Float.valueOf((float) statement.getDouble(speedColumn));
                        }
                        if (!statement.isNull(speedAccuracyColumn)) {
                            speedAccuracy = Float.valueOf((float) statement.getDouble(speedAccuracyColumn));
                        }
                        if (!statement.isNull(elapsedColumn)) {
                            elapsedRealtimeNanos = Long.valueOf(statement.getLong(elapsedColumn));
                        }
                        // The WHERE clause keeps only rows with doubt = 0, so the value read here
                        // is 0 in every returned point.
                        int doubt = (int) statement.getLong(doubtColumn);
                        if (!statement.isNull(pressureColumn)) {
                            pressure = Float.valueOf((float) statement.getDouble(pressureColumn));
                        }
                        point = new SessionTrackPoint(id, sessionId, latitude, longitude, timestamp, followsGap, followsSeam, horizontalAccuracy, speed, speedAccuracy, elapsedRealtimeNanos, doubt, pressure);
                    }
                    return point;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                // Returns the number of deleted rows.
                final SQLiteConnection database = (SQLiteConnection) input;
                // Only sessions with endedAtMillis set are deleted. A session inside the id range
                // that has no end time survives and is not counted.
                SQLiteStatement statement = database.prepare("DELETE FROM sessions WHERE endedAtMillis IS NOT NULL AND id BETWEEN ? AND ?");
                try {
                    statement.bindLong(1, this.first);
                    statement.bindLong(2, this.second);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(database));
                } finally {
                    statement.close();
                }
            }
            case 11: {
                // Returns the number of deleted rows.
                final SQLiteConnection database = (SQLiteConnection) input;
                // Deletes points by inclusive id range regardless of session, and returns the
                // changed-row count in the same way as variant 8.
                SQLiteStatement statement = database.prepare("DELETE FROM session_track_points WHERE id BETWEEN ? AND ?");
                try {
                    statement.bindLong(1, this.first);
                    statement.bindLong(2, this.second);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(database));
                } finally {
                    statement.close();
                }
            }
            case 12: {
                final SQLiteConnection database = (SQLiteConnection) input;
                // Reads one page: the points of session first whose id exceeds second, in
                // ascending id order. Passing the last id of one page as second fetches the
                // following page without repeats or gaps.
                SQLiteStatement statement = database.prepare("SELECT * FROM session_track_points WHERE sessionId = ? AND id > ? ORDER BY id LIMIT ?");
                try {
                    statement.bindLong(1, this.first);
                    statement.bindLong(2, this.second);
                    // The page size is fixed at 4096. A list shorter than that means no further
                    // matching rows existed when the query ran.
                    statement.bindLong(3, (long) 4096);
                    int idColumn = CursorUtils.getColumnIndexOrThrow(statement, "id");
                    int sessionIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "sessionId");
                    int latitudeColumn = CursorUtils.getColumnIndexOrThrow(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.getColumnIndexOrThrow(statement, "longitudeDeg");
                    int timestampColumn = CursorUtils.getColumnIndexOrThrow(statement, "timestampMillis");
                    int gapColumn = CursorUtils.getColumnIndexOrThrow(statement, "followsRecordingGap");
                    int seamColumn = CursorUtils.getColumnIndexOrThrow(statement, "followsMergeSeam");
                    int accuracyColumn = CursorUtils.getColumnIndexOrThrow(statement, "horizontalAccuracyMeters");
                    int speedColumn = CursorUtils.getColumnIndexOrThrow(statement, "speedMetersPerSecond");
                    int speedAccuracyColumn = CursorUtils.getColumnIndexOrThrow(statement, "speedAccuracyMetersPerSecond");
                    int elapsedColumn = CursorUtils.getColumnIndexOrThrow(statement, "elapsedRealtimeNanos");
                    int doubtColumn = CursorUtils.getColumnIndexOrThrow(statement, "doubt");
                    int pressureColumn = CursorUtils.getColumnIndexOrThrow(statement, "pressureHpa");
                    ArrayList points = new ArrayList();
                    // Unlike variant 9, doubt is not filtered, so every matching row is read and
                    // its doubt value passes through unchanged.
                    while (statement.step()) {
                        // Each nullable column becomes null when it holds SQL NULL and is boxed
                        // otherwise. Flags turn true on any nonzero value.
                        points.add(new SessionTrackPoint(statement.getLong(idColumn), statement.getLong(sessionIdColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), statement.getLong(timestampColumn), ((int) statement.getLong(gapColumn)) != 0, ((int) statement.getLong(seamColumn)) != 0, statement.isNull(accuracyColumn) ? null : Float.valueOf((float) statement.getDouble(accuracyColumn)), statement.isNull(speedColumn) ? null : Float.valueOf((float) statement.getDouble(speedColumn)), statement.isNull(speedAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(speedAccuracyColumn)), statement.isNull(elapsedColumn) ? null : Long.valueOf(statement.getLong(elapsedColumn)), (int) statement.getLong(doubtColumn), statement.isNull(pressureColumn) ? null : Float.valueOf((float) statement.getDouble(pressureColumn))));
                    }
                    // An empty list, not null, comes back when nothing matches.
                    return points;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                final SQLiteConnection database = (SQLiteConnection) input;
                // Runs the same query, page size and row mapping as variant 12, so the same two
                // longs fetch the same rows.
                SQLiteStatement statement = database.prepare("SELECT * FROM session_track_points WHERE sessionId = ? AND id > ? ORDER BY id LIMIT ?");
                try {
                    statement.bindLong(1, this.first);
                    statement.bindLong(2, this.second);
                    statement.bindLong(3, (long) 4096);
                    int idColumn = CursorUtils.getColumnIndexOrThrow(statement, "id");
                    int sessionIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "sessionId");
                    int latitudeColumn = CursorUtils.getColumnIndexOrThrow(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.getColumnIndexOrThrow(statement, "longitudeDeg");
                    int timestampColumn = CursorUtils.getColumnIndexOrThrow(statement, "timestampMillis");
                    int gapColumn = CursorUtils.getColumnIndexOrThrow(statement, "followsRecordingGap");
                    int seamColumn = CursorUtils.getColumnIndexOrThrow(statement, "followsMergeSeam");
                    int accuracyColumn = CursorUtils.getColumnIndexOrThrow(statement, "horizontalAccuracyMeters");
                    int speedColumn = CursorUtils.getColumnIndexOrThrow(statement, "speedMetersPerSecond");
                    int speedAccuracyColumn = CursorUtils.getColumnIndexOrThrow(statement, "speedAccuracyMetersPerSecond");
                    int elapsedColumn = CursorUtils.getColumnIndexOrThrow(statement, "elapsedRealtimeNanos");
                    int doubtColumn = CursorUtils.getColumnIndexOrThrow(statement, "doubt");
                    int pressureColumn = CursorUtils.getColumnIndexOrThrow(statement, "pressureHpa");
                    ArrayList points = new ArrayList();
                    while (statement.step()) {
                        points.add(new SessionTrackPoint(statement.getLong(idColumn), statement.getLong(sessionIdColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), statement.getLong(timestampColumn), ((int) statement.getLong(gapColumn)) != 0, ((int) statement.getLong(seamColumn)) != 0, statement.isNull(accuracyColumn) ? null : Float.valueOf((float) statement.getDouble(accuracyColumn)), statement.isNull(speedColumn) ? null : Float.valueOf((float) statement.getDouble(speedColumn)), statement.isNull(speedAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(speedAccuracyColumn)), statement.isNull(elapsedColumn) ? null : Long.valueOf(statement.getLong(elapsedColumn)), (int) statement.getLong(doubtColumn), statement.isNull(pressureColumn) ? null : Float.valueOf((float) statement.getDouble(pressureColumn))));
                    }
                    return points;
                } finally {
                    statement.close();
                }
            }
            default: {
                final SQLiteConnection database = (SQLiteConnection) input;
                // Matches an exact timestamp within session first, with no ORDER BY or LIMIT.
                // Every row sharing that timestamp is returned, in whatever order SQLite produces.
                SQLiteStatement statement = database.prepare("SELECT * FROM session_track_points WHERE sessionId = ? AND timestampMillis = ?");
                try {
                    statement.bindLong(1, this.first);
                    statement.bindLong(2, this.second);
                    int idColumn = CursorUtils.getColumnIndexOrThrow(statement, "id");
                    int sessionIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "sessionId");
                    int latitudeColumn = CursorUtils.getColumnIndexOrThrow(statement, "latitudeDeg");
                    int longitudeColumn = CursorUtils.getColumnIndexOrThrow(statement, "longitudeDeg");
                    int timestampColumn = CursorUtils.getColumnIndexOrThrow(statement, "timestampMillis");
                    int gapColumn = CursorUtils.getColumnIndexOrThrow(statement, "followsRecordingGap");
                    int seamColumn = CursorUtils.getColumnIndexOrThrow(statement, "followsMergeSeam");
                    int accuracyColumn = CursorUtils.getColumnIndexOrThrow(statement, "horizontalAccuracyMeters");
                    int speedColumn = CursorUtils.getColumnIndexOrThrow(statement, "speedMetersPerSecond");
                    int speedAccuracyColumn = CursorUtils.getColumnIndexOrThrow(statement, "speedAccuracyMetersPerSecond");
                    int elapsedColumn = CursorUtils.getColumnIndexOrThrow(statement, "elapsedRealtimeNanos");
                    int doubtColumn = CursorUtils.getColumnIndexOrThrow(statement, "doubt");
                    int pressureColumn = CursorUtils.getColumnIndexOrThrow(statement, "pressureHpa");
                    ArrayList points = new ArrayList();
                    while (statement.step()) {
                        points.add(new SessionTrackPoint(statement.getLong(idColumn), statement.getLong(sessionIdColumn), statement.getDouble(latitudeColumn), statement.getDouble(longitudeColumn), statement.getLong(timestampColumn), ((int) statement.getLong(gapColumn)) != 0, ((int) statement.getLong(seamColumn)) != 0, statement.isNull(accuracyColumn) ? null : Float.valueOf((float) statement.getDouble(accuracyColumn)), statement.isNull(speedColumn) ? null : Float.valueOf((float) statement.getDouble(speedColumn)), statement.isNull(speedAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(speedAccuracyColumn)), statement.isNull(elapsedColumn) ? null : Long.valueOf(statement.getLong(elapsedColumn)), (int) statement.getLong(doubtColumn), statement.isNull(pressureColumn) ? null : Float.valueOf((float) statement.getDouble(pressureColumn))));
                    }
                    // Returns an empty list when no point in the session has that timestamp.
                    return points;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
