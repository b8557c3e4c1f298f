/*
 * Runs one keyset-paged read of finished sessions ordered by distance, start time and id, using an
 * open SQLite connection passed as the transform argument. The constructor fixes the anchor row's
 * distance, start time and id, the page size and the direction. transform prepares the query for
 * the chosen direction, binds the anchor, maps each result row to a SessionEntity, closes the
 * statement and returns the list. Any throwable from these steps leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

public final class SessionsByDistanceQuery implements Transform {
    /**
     * 0 selects rows ranked below the anchor; any other value selects rows ranked above it.
     */
    public final int caseIndex;
    /**
     * Compared with = in the query, so it matches the anchor row only as the exact stored double.
     */
    public final double distanceMeters;
    public final long startedAtMillis;
    public final long sessionId;
    /**
     * Bound as the SQL LIMIT; SQLite treats a negative limit as no limit.
     */
    public final int limit;

    public SessionsByDistanceQuery(double d, long j, long j2, int i, int i2) {
        this.caseIndex = i2;
        this.distanceMeters = d;
        this.startedAtMillis = j;
        this.sessionId = j2;
        this.limit = i;
    }

    /**
     * Expects obj to be an open SQLiteConnection; the statement is closed here, but the connection
     * is left open.
     */
    @Override
    public final Object transform(Object obj) {
        try {
            int limit = this.limit;
            long sessionId = this.sessionId;
            long startedAtMillis = this.startedAtMillis;
            double distanceMeters = this.distanceMeters;
            SQLiteConnection connection = (SQLiteConnection) obj;
            switch (this.caseIndex) {
                case 0: {
                    // Page of finished sessions that come before the given one in descending distance order.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL AND (distanceMeters < ? OR (distanceMeters = ? AND (startedAtMillis < ? OR (startedAtMillis = ? AND id < ?)))) ORDER BY distanceMeters DESC, startedAtMillis DESC, id DESC LIMIT ?");
                    // The key (distance, start, id) is compared lexicographically. With an anchor
                    // of 500.0 m, start 1000 and id 7, a row at 499 m qualifies; a row at 500 m
                    // qualifies only if it started before 1000; one at 500 m and 1000 qualifies
                    // only if its id is below 7. Rows come nearest first, so passing the last
                    // returned row's three values as a new anchor continues past it.
                    ArrayList list;
                    try {
                        // Parameters 1 and 2 both carry the anchor distance for the < and =
                        // checks.
                        statement.bindDouble(1, distanceMeters);
                        statement.bindDouble(2, distanceMeters);
                        // Parameters 3 and 4 both carry the anchor start time and 5 carries the
                        // id, matching the placeholder order in the SQL text; reordering the SQL
                        // means renumbering these.
                        statement.bindLong(3, startedAtMillis);
                        statement.bindLong(4, startedAtMillis);
                        statement.bindLong(5, sessionId);
                        statement.bindLong(6, limit);
                        // Named columns are resolved to positions once before stepping, so the
                        // per-row loop reads by index only.
                        int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
                        int uuidIndex = StatementUtils.columnIndexOrThrow(statement, "uuid");
                        int startedIndex = StatementUtils.columnIndexOrThrow(statement, "startedAtMillis");
                        int endedIndex = StatementUtils.columnIndexOrThrow(statement, "endedAtMillis");
                        int routeNameIndex = StatementUtils.columnIndexOrThrow(statement, "routeName");
                        int routeStopIndex = StatementUtils.columnIndexOrThrow(statement, "routeStopIndex");
                        int autoAdvanceIndex = StatementUtils.columnIndexOrThrow(statement, "routeAutoAdvanceBlocked");
                        int distanceIndex = StatementUtils.columnIndexOrThrow(statement, "distanceMeters");
                        int correctionLatitudeIndex = StatementUtils.columnIndexOrThrow(statement, "correctionLatitudeDeg");
                        int correctionLongitudeIndex = StatementUtils.columnIndexOrThrow(statement, "correctionLongitudeDeg");
                        int correctionAppliedIndex = StatementUtils.columnIndexOrThrow(statement, "correctionAppliedAtMillis");
                        int measuredLatitudeIndex = StatementUtils.columnIndexOrThrow(statement, "correctionMeasuredAtLatitudeDeg");
                        int measuredLongitudeIndex = StatementUtils.columnIndexOrThrow(statement, "correctionMeasuredAtLongitudeDeg");
                        int elapsedIndex = StatementUtils.columnIndexOrThrow(statement, "elapsedMillis");
                        int anchorIndex = StatementUtils.columnIndexOrThrow(statement, "elapsedRealtimeAnchorNanos");
                        int bootCountIndex = StatementUtils.columnIndexOrThrow(statement, "elapsedRealtimeBootCount");
                        list = new ArrayList<>();
                        // Each step advances to the next row; when no row matched, the loop body
                        // never runs and an empty list is returned.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String uuid = statement.getText(uuidIndex);
                            long startedAt = statement.getLong(startedIndex);
                            // The WHERE clause excludes NULL endedAtMillis, so on this path
                            // endedAt always holds a value.
                            Long endedAt = statement.isNull(endedIndex) ? null : Long.valueOf(statement.getLong(endedIndex));
                            String routeName;
                            if (statement.isNull(routeNameIndex)) {
                                routeName = null;
                            } else {
                                routeName = statement.getText(routeNameIndex);
                            }
                            // The value is narrowed from long to int by a cast, so values beyond
                            // the int range wrap.
                            int stopIndex = (int) statement.getLong(routeStopIndex);
                            String autoAdvanceBlocked = statement.isNull(autoAdvanceIndex) ? null : statement.getText(autoAdvanceIndex);
                            double distance = statement.getDouble(distanceIndex);
                            // Each nullable column is tested with isNull first, so a SQL NULL
                            // becomes a Java null and not whatever getDouble or getLong would
                            // return.
                            Double correctionLatitude = statement.isNull(correctionLatitudeIndex) ? null : Double.valueOf(statement.getDouble(correctionLatitudeIndex));
                            Double correctionLongitude = statement.isNull(correctionLongitudeIndex) ? null : Double.valueOf(statement.getDouble(correctionLongitudeIndex));
                            Long correctionAppliedAt = statement.isNull(correctionAppliedIndex) ? null : Long.valueOf(statement.getLong(correctionAppliedIndex));
                            Double measuredLatitude = statement.isNull(measuredLatitudeIndex) ? null : Double.valueOf(statement.getDouble(measuredLatitudeIndex));
                            Double measuredLongitude = statement.isNull(measuredLongitudeIndex) ? null : Double.valueOf(statement.getDouble(measuredLongitudeIndex));
                            Long elapsed = statement.isNull(elapsedIndex) ? null : Long.valueOf(statement.getLong(elapsedIndex));
                            Long anchorNanos = statement.isNull(anchorIndex) ? null : Long.valueOf(statement.getLong(anchorIndex));
                            Integer bootCount;
                            if (statement.isNull(bootCountIndex)) {
                                bootCount = null;
                            } else {
                                // The boot count is narrowed from long to int in the same way.
                                bootCount = (int) statement.getLong(bootCountIndex);
                            }
                            // Arguments are passed positionally in the constructor's order, so a
                            // new column needs its index lookup, its read and its place here.
                            list.add(new SessionEntity(id, uuid, startedAt, endedAt, routeName, stopIndex, autoAdvanceBlocked, distance, correctionLatitude, correctionLongitude,
                                    correctionAppliedAt, measuredLatitude, measuredLongitude, elapsed, anchorNanos, bootCount));
                        }
                    } finally {
                        // The statement is closed on every exit from the try, including when
                        // binding, lookup or stepping throws.
                        statement.close();
                    }
                    // The list holds rows in query order, at most limit of them when limit is
                    // non-negative.
                    return list;
                }
                default: {
                    // Page of finished sessions that come after the given one in ascending distance order.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL AND (distanceMeters > ? OR (distanceMeters = ? AND (startedAtMillis > ? OR (startedAtMillis = ? AND id > ?)))) ORDER BY distanceMeters ASC, startedAtMillis ASC, id ASC LIMIT ?");
                    // Mirror image of case 0: the same anchor and bindings, but every < becomes >
                    // and the order is ascending, so the nearest row ranked above the anchor comes
                    // first. With an anchor of 500.0 m, start 1000 and id 7, a row at 501 m
                    // qualifies, and one at 500 m and 1000 qualifies only with an id above 7.
                    ArrayList list;
                    try {
                        statement.bindDouble(1, distanceMeters);
                        statement.bindDouble(2, distanceMeters);
                        statement.bindLong(3, startedAtMillis);
                        statement.bindLong(4, startedAtMillis);
                        statement.bindLong(5, sessionId);
                        statement.bindLong(6, limit);
                        int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
                        int uuidIndex = StatementUtils.columnIndexOrThrow(statement, "uuid");
                        int startedIndex = StatementUtils.columnIndexOrThrow(statement, "startedAtMillis");
                        int endedIndex = StatementUtils.columnIndexOrThrow(statement, "endedAtMillis");
                        int routeNameIndex = StatementUtils.columnIndexOrThrow(statement, "routeName");
                        int routeStopIndex = StatementUtils.columnIndexOrThrow(statement, "routeStopIndex");
                        int autoAdvanceIndex = StatementUtils.columnIndexOrThrow(statement, "routeAutoAdvanceBlocked");
                        int distanceIndex = StatementUtils.columnIndexOrThrow(statement, "distanceMeters");
                        int correctionLatitudeIndex = StatementUtils.columnIndexOrThrow(statement, "correctionLatitudeDeg");
                        int correctionLongitudeIndex = StatementUtils.columnIndexOrThrow(statement, "correctionLongitudeDeg");
                        int correctionAppliedIndex = StatementUtils.columnIndexOrThrow(statement, "correctionAppliedAtMillis");
                        int measuredLatitudeIndex = StatementUtils.columnIndexOrThrow(statement, "correctionMeasuredAtLatitudeDeg");
                        int measuredLongitudeIndex = StatementUtils.columnIndexOrThrow(statement, "correctionMeasuredAtLongitudeDeg");
                        int elapsedIndex = StatementUtils.columnIndexOrThrow(statement, "elapsedMillis");
                        int anchorIndex = StatementUtils.columnIndexOrThrow(statement, "elapsedRealtimeAnchorNanos");
                        int bootCountIndex = StatementUtils.columnIndexOrThrow(statement, "elapsedRealtimeBootCount");
                        list = new ArrayList<>();
                        // Row mapping is identical to case 0.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String uuid = statement.getText(uuidIndex);
                            long startedAt = statement.getLong(startedIndex);
                            Long endedAt = statement.isNull(endedIndex) ? null : Long.valueOf(statement.getLong(endedIndex));
                            String routeName;
                            if (statement.isNull(routeNameIndex)) {
                                routeName = null;
                            } else {
                                routeName = statement.getText(routeNameIndex);
                            }
                            int stopIndex = (int) statement.getLong(routeStopIndex);
                            String autoAdvanceBlocked = statement.isNull(autoAdvanceIndex) ? null : statement.getText(autoAdvanceIndex);
                            double distance = statement.getDouble(distanceIndex);
                            Double correctionLatitude = statement.isNull(correctionLatitudeIndex) ? null : Double.valueOf(statement.getDouble(correctionLatitudeIndex));
                            Double correctionLongitude = statement.isNull(correctionLongitudeIndex) ? null : Double.valueOf(statement.getDouble(correctionLongitudeIndex));
                            Long correctionAppliedAt = statement.isNull(correctionAppliedIndex) ? null : Long.valueOf(statement.getLong(correctionAppliedIndex));
                            Double measuredLatitude = statement.isNull(measuredLatitudeIndex) ? null : Double.valueOf(statement.getDouble(measuredLatitudeIndex));
                            Double measuredLongitude = statement.isNull(measuredLongitudeIndex) ? null : Double.valueOf(statement.getDouble(measuredLongitudeIndex));
                            Long elapsed = statement.isNull(elapsedIndex) ? null : Long.valueOf(statement.getLong(elapsedIndex));
                            Long anchorNanos = statement.isNull(anchorIndex) ? null : Long.valueOf(statement.getLong(anchorIndex));
                            Integer bootCount;
                            if (statement.isNull(bootCountIndex)) {
                                bootCount = null;
                            } else {
                                bootCount = (int) statement.getLong(bootCountIndex);
                            }
                            list.add(new SessionEntity(id, uuid, startedAt, endedAt, routeName, stopIndex, autoAdvanceBlocked, distance, correctionLatitude, correctionLongitude,
                                    correctionAppliedAt, measuredLatitude, measuredLongitude, elapsed, anchorNanos, bootCount));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the statement pass through unwrapped, as the same object a
            // caller would catch from a direct call.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast performs no check and
        // the original throwable is thrown; the declared return type only lets the caller write
        // throw, and the method never returns.
        throw (T) thrown;
    }
}
