/*
 * A single transform with three jobs chosen by queryKind. Kinds 0, 1, 3 and 4 test an IntCondition
 * against the stored int and return the Boolean. Kind 2 always throws. Every other kind runs a
 * query on a SQLiteConnection and maps each row to a SessionEntity in a list. The same int is
 * passed to test, put into the exception message, or bound as the SQL LIMIT. The four query blocks
 * read the same columns the same way and differ only in their ORDER BY. A change to the sessions
 * columns or the SessionEntity constructor must therefore be made in all four.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

public final class SessionListQuery implements Transform {
    /**
     * Fixed at construction and read only by the switch in transform. Values 5, 6 and 7 pick fixed
     * orderings; any value from 8 up, and any negative value, falls to the default branch.
     */
    public final int queryKind;
    /**
     * Used as the argument for the condition kinds, as the index in kind 2's message, and as the
     * row cap for the query kinds.
     */
    public final int limit;

    /**
     * The first argument is stored as limit and the second as queryKind. So new
     * SessionListQuery(20, 6) asks for at most 20 finished sessions, longest first.
     */
    public SessionListQuery(int i, int i2) {
        this.queryKind = i2;
        this.limit = i;
    }

    // Kinds 5 and up read finished sessions in different orders, at most `limit` rows.
    @Override
    public final Object transform(Object obj) {
        // Set only by kinds 0, 1, 3 and 4. Every other branch returns or throws inside its own
        // case.
        boolean result;
        switch (this.queryKind) {
        case 0:
            // obj must be an IntCondition here; any other type fails the cast with
            // ClassCastException.
            result = ((IntCondition) obj).test(this.limit);
            break;
        // Kinds 1, 3 and 4 behave exactly like kind 0: they test the same int and break out to the
        // shared return.
        case 1:
            result = ((IntCondition) obj).test(this.limit);
            break;
        case 2: {
            int i = this.limit;
            // Kind 2 never looks at obj. With limit 3 the message reads "Collection doesn't
            // contain element at index 3.".
            throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + i + '.');
        }
        case 3:
            result = ((IntCondition) obj).test(this.limit);
            break;
        case 4:
            result = ((IntCondition) obj).test(this.limit);
            break;
        case 5: {
            // For kinds 5 and up, obj must be a SQLiteConnection. The statement prepared on it is
            // closed in the finally block whether the loop finishes, returns or throws.
            SQLiteConnection db = (SQLiteConnection) obj;
            // Shortest sessions come first. Equal distances are ordered by earlier start, and any
            // tie left after that by lower id.
            SQLiteStatement statement = db.prepare("SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL ORDER BY distanceMeters ASC, startedAtMillis ASC, id ASC LIMIT ?");
            try {
                // Binds limit to the only ? placeholder, which has index 1 because SQLite numbers
                // parameters from 1. With limit 0 the loop never runs and an empty list comes
                // back. In SQLite a negative LIMIT means no cap.
                statement.bindLong(1, this.limit);
                // Column positions are looked up by name once, before stepping. This keeps name
                // lookups out of the per-row loop and makes the mapping independent of the column
                // order SELECT * produces.
                int idColumn = CursorUtils.columnIndex(statement, "id");
                int uuidColumn = CursorUtils.columnIndex(statement, "uuid");
                int startedAtColumn = CursorUtils.columnIndex(statement, "startedAtMillis");
                int endedAtColumn = CursorUtils.columnIndex(statement, "endedAtMillis");
                int routeNameColumn = CursorUtils.columnIndex(statement, "routeName");
                int routeStopIndexColumn = CursorUtils.columnIndex(statement, "routeStopIndex");
                int autoAdvanceBlockedColumn = CursorUtils.columnIndex(statement, "routeAutoAdvanceBlocked");
                int distanceColumn = CursorUtils.columnIndex(statement, "distanceMeters");
                int correctionLatitudeColumn = CursorUtils.columnIndex(statement, "correctionLatitudeDeg");
                int correctionLongitudeColumn = CursorUtils.columnIndex(statement, "correctionLongitudeDeg");
                int correctionAppliedAtColumn = CursorUtils.columnIndex(statement, "correctionAppliedAtMillis");
                int measuredAtLatitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLatitudeDeg");
                int measuredAtLongitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLongitudeDeg");
                int elapsedColumn = CursorUtils.columnIndex(statement, "elapsedMillis");
                int anchorNanosColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeAnchorNanos");
                int bootCountColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeBootCount");
                // Filled in row order and returned as is, so callers receive the order the query
                // produced, with no sorting in Java.
                ArrayList sessions = new ArrayList();
                // step advances one row and returns false after the last one, which ends the loop.
                // Zero matching rows gives an empty list.
                while (statement.step()) {
                    // id, uuid, startedAtMillis, routeStopIndex and distanceMeters are read
                    // without an isNull check, unlike the boxed columns below.
                    long id = statement.getLong(idColumn);
                    String uuid = statement.getText(uuidColumn);
                    long startedAt = statement.getLong(startedAtColumn);
                    // The WHERE clause removes rows whose endedAtMillis is null, so for this query
                    // endedAt comes out as a Long.
                    Long endedAt = statement.isNull(endedAtColumn) ? null : Long.valueOf(statement.getLong(endedAtColumn));
                    String routeName = statement.isNull(routeNameColumn) ? null : statement.getText(routeNameColumn);
                    // The cast narrows the 64-bit value to int and keeps only its low 32 bits, so
                    // 5 stays 5 while values beyond the int range wrap.
                    int routeStopIndex = (int) statement.getLong(routeStopIndexColumn);
                    // Read as text, not as a number or flag, and kept null when the column is
                    // null.
                    String autoAdvanceBlocked = statement.isNull(autoAdvanceBlockedColumn) ? null : statement.getText(autoAdvanceBlockedColumn);
                    double distance = statement.getDouble(distanceColumn);
                    // Each nullable column is tested with isNull before it is read. SQLite's
                    // column getters report NULL as 0.0 or 0, so without the check a missing
                    // correction would turn into a zero coordinate instead of null.
                    Double correctionLatitude = statement.isNull(correctionLatitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLatitudeColumn));
                    Double correctionLongitude = statement.isNull(correctionLongitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLongitudeColumn));
                    Long correctionAppliedAt = statement.isNull(correctionAppliedAtColumn) ? null : Long.valueOf(statement.getLong(correctionAppliedAtColumn));
                    Double measuredAtLatitude = statement.isNull(measuredAtLatitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredAtLatitudeColumn));
                    Double measuredAtLongitude = statement.isNull(measuredAtLongitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredAtLongitudeColumn));
                    Long elapsed = statement.isNull(elapsedColumn) ? null : Long.valueOf(statement.getLong(elapsedColumn));
                    Long anchorNanos = statement.isNull(anchorNanosColumn) ? null : Long.valueOf(statement.getLong(anchorNanosColumn));
                    // The boot count goes through the same long-to-int narrowing as routeStopIndex
                    // and is then boxed, so a null column stays null.
                    Integer bootCount = statement.isNull(bootCountColumn) ? null : Integer.valueOf((int) statement.getLong(bootCountColumn));
                    // Arguments follow the order in which the columns are read above. Adding or
                    // moving a column means updating this call in all four query blocks.
                    sessions.add(new SessionEntity(id, uuid, startedAt, endedAt, routeName, routeStopIndex, autoAdvanceBlocked, distance, correctionLatitude, correctionLongitude, correctionAppliedAt, measuredAtLatitude, measuredAtLongitude, elapsed, anchorNanos, bootCount));
                }
                // Returning from inside try still runs finally, so the statement is closed before
                // the list reaches the caller.
                return sessions;
            } finally {
                // Runs on every path out of the try, including a failure in a column lookup, a
                // step or a getter. prepare sits outside the try, so a failed prepare leaves
                // nothing here to close.
                statement.close();
            }
        }
        case 6: {
            SQLiteConnection db = (SQLiteConnection) obj;
            // The reverse of kind 5: longest sessions come first, with ties broken by later start
            // and then by higher id. Example: distances 900, 900 and 400, where the two 900s
            // started at 10 and 20, return the 900 started at 20, then the 900 started at 10, then
            // the 400.
            SQLiteStatement statement = db.prepare("SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL ORDER BY distanceMeters DESC, startedAtMillis DESC, id DESC LIMIT ?");
            try {
                // Binding works as in kind 5. With limit 1, only the single longest finished
                // session is returned.
                statement.bindLong(1, this.limit);
                int idColumn = CursorUtils.columnIndex(statement, "id");
                int uuidColumn = CursorUtils.columnIndex(statement, "uuid");
                int startedAtColumn = CursorUtils.columnIndex(statement, "startedAtMillis");
                int endedAtColumn = CursorUtils.columnIndex(statement, "endedAtMillis");
                int routeNameColumn = CursorUtils.columnIndex(statement, "routeName");
                int routeStopIndexColumn = CursorUtils.columnIndex(statement, "routeStopIndex");
                int autoAdvanceBlockedColumn = CursorUtils.columnIndex(statement, "routeAutoAdvanceBlocked");
                int distanceColumn = CursorUtils.columnIndex(statement, "distanceMeters");
                int correctionLatitudeColumn = CursorUtils.columnIndex(statement, "correctionLatitudeDeg");
                int correctionLongitudeColumn = CursorUtils.columnIndex(statement, "correctionLongitudeDeg");
                int correctionAppliedAtColumn = CursorUtils.columnIndex(statement, "correctionAppliedAtMillis");
                int measuredAtLatitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLatitudeDeg");
                int measuredAtLongitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLongitudeDeg");
                int elapsedColumn = CursorUtils.columnIndex(statement, "elapsedMillis");
                int anchorNanosColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeAnchorNanos");
                int bootCountColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeBootCount");
                ArrayList sessions = new ArrayList();
                while (statement.step()) {
                    long id = statement.getLong(idColumn);
                    String uuid = statement.getText(uuidColumn);
                    long startedAt = statement.getLong(startedAtColumn);
                    Long endedAt = statement.isNull(endedAtColumn) ? null : Long.valueOf(statement.getLong(endedAtColumn));
                    String routeName = statement.isNull(routeNameColumn) ? null : statement.getText(routeNameColumn);
                    int routeStopIndex = (int) statement.getLong(routeStopIndexColumn);
                    String autoAdvanceBlocked = statement.isNull(autoAdvanceBlockedColumn) ? null : statement.getText(autoAdvanceBlockedColumn);
                    // distanceMeters is the sort key for this kind and is read as a primitive
                    // double, so it never comes back null in the entity.
                    double distance = statement.getDouble(distanceColumn);
                    Double correctionLatitude = statement.isNull(correctionLatitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLatitudeColumn));
                    Double correctionLongitude = statement.isNull(correctionLongitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLongitudeColumn));
                    Long correctionAppliedAt = statement.isNull(correctionAppliedAtColumn) ? null : Long.valueOf(statement.getLong(correctionAppliedAtColumn));
                    Double measuredAtLatitude = statement.isNull(measuredAtLatitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredAtLatitudeColumn));
                    Double measuredAtLongitude = statement.isNull(measuredAtLongitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredAtLongitudeColumn));
                    Long elapsed = statement.isNull(elapsedColumn) ? null : Long.valueOf(statement.getLong(elapsedColumn));
                    Long anchorNanos = statement.isNull(anchorNanosColumn) ? null : Long.valueOf(statement.getLong(anchorNanosColumn));
                    Integer bootCount = statement.isNull(bootCountColumn) ? null : Integer.valueOf((int) statement.getLong(bootCountColumn));
                    sessions.add(new SessionEntity(id, uuid, startedAt, endedAt, routeName, routeStopIndex, autoAdvanceBlocked, distance, correctionLatitude, correctionLongitude, correctionAppliedAt, measuredAtLatitude, measuredAtLongitude, elapsed, anchorNanos, bootCount));
                }
                // The list already comes back in descending distance order from the query.
                return sessions;
            } finally {
                statement.close();
            }
        }
        case 7: {
            SQLiteConnection db = (SQLiteConnection) obj;
            // Oldest first by start time, then by lower id, with distance playing no part. With
            // limit 2 and finished sessions started at 30, 10 and 20, the result holds the ones
            // started at 10 and 20, in that order.
            SQLiteStatement statement = db.prepare("SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL ORDER BY startedAtMillis ASC, id ASC LIMIT ?");
            try {
                // The cap applies after ordering, so a small limit keeps the earliest finished
                // sessions.
                statement.bindLong(1, this.limit);
                int idColumn = CursorUtils.columnIndex(statement, "id");
                int uuidColumn = CursorUtils.columnIndex(statement, "uuid");
                int startedAtColumn = CursorUtils.columnIndex(statement, "startedAtMillis");
                int endedAtColumn = CursorUtils.columnIndex(statement, "endedAtMillis");
                int routeNameColumn = CursorUtils.columnIndex(statement, "routeName");
                int routeStopIndexColumn = CursorUtils.columnIndex(statement, "routeStopIndex");
                int autoAdvanceBlockedColumn = CursorUtils.columnIndex(statement, "routeAutoAdvanceBlocked");
                int distanceColumn = CursorUtils.columnIndex(statement, "distanceMeters");
                int correctionLatitudeColumn = CursorUtils.columnIndex(statement, "correctionLatitudeDeg");
                int correctionLongitudeColumn = CursorUtils.columnIndex(statement, "correctionLongitudeDeg");
                int correctionAppliedAtColumn = CursorUtils.columnIndex(statement, "correctionAppliedAtMillis");
                int measuredAtLatitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLatitudeDeg");
                int measuredAtLongitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLongitudeDeg");
                int elapsedColumn = CursorUtils.columnIndex(statement, "elapsedMillis");
                int anchorNanosColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeAnchorNanos");
                int bootCountColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeBootCount");
                ArrayList sessions = new ArrayList();
                while (statement.step()) {
                    long id = statement.getLong(idColumn);
                    String uuid = statement.getText(uuidColumn);
                    // startedAtMillis is this query's sort key and is read as a primitive long, so
                    // no entity gets a null start.
                    long startedAt = statement.getLong(startedAtColumn);
                    Long endedAt = statement.isNull(endedAtColumn) ? null : Long.valueOf(statement.getLong(endedAtColumn));
                    String routeName = statement.isNull(routeNameColumn) ? null : statement.getText(routeNameColumn);
                    int routeStopIndex = (int) statement.getLong(routeStopIndexColumn);
                    String autoAdvanceBlocked = statement.isNull(autoAdvanceBlockedColumn) ? null : statement.getText(autoAdvanceBlockedColumn);
                    double distance = statement.getDouble(distanceColumn);
                    Double correctionLatitude = statement.isNull(correctionLatitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLatitudeColumn));
                    Double correctionLongitude = statement.isNull(correctionLongitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLongitudeColumn));
                    Long correctionAppliedAt = statement.isNull(correctionAppliedAtColumn) ? null : Long.valueOf(statement.getLong(correctionAppliedAtColumn));
                    Double measuredAtLatitude = statement.isNull(measuredAtLatitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredAtLatitudeColumn));
                    Double measuredAtLongitude = statement.isNull(measuredAtLongitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredAtLongitudeColumn));
                    Long elapsed = statement.isNull(elapsedColumn) ? null : Long.valueOf(statement.getLong(elapsedColumn));
                    Long anchorNanos = statement.isNull(anchorNanosColumn) ? null : Long.valueOf(statement.getLong(anchorNanosColumn));
                    Integer bootCount = statement.isNull(bootCountColumn) ? null : Integer.valueOf((int) statement.getLong(bootCountColumn));
                    sessions.add(new SessionEntity(id, uuid, startedAt, endedAt, routeName, routeStopIndex, autoAdvanceBlocked, distance, correctionLatitude, correctionLongitude, correctionAppliedAt, measuredAtLatitude, measuredAtLongitude, elapsed, anchorNanos, bootCount));
                }
                return sessions;
            } finally {
                statement.close();
            }
        }
        default: {
            SQLiteConnection db = (SQLiteConnection) obj;
            // Newest first by start, then by higher id. This branch is reached for kind 8 and
            // above and for any negative kind. With starts 30, 10 and 20 and limit 2, it returns
            // the sessions started at 30 and then 20.
            SQLiteStatement statement = db.prepare("SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL ORDER BY startedAtMillis DESC, id DESC LIMIT ?");
            try {
                // The LIMIT applies after the descending sort, so a small limit returns the most
                // recently started finished sessions.
                statement.bindLong(1, this.limit);
                int idColumn = CursorUtils.columnIndex(statement, "id");
                int uuidColumn = CursorUtils.columnIndex(statement, "uuid");
                int startedAtColumn = CursorUtils.columnIndex(statement, "startedAtMillis");
                int endedAtColumn = CursorUtils.columnIndex(statement, "endedAtMillis");
                int routeNameColumn = CursorUtils.columnIndex(statement, "routeName");
                int routeStopIndexColumn = CursorUtils.columnIndex(statement, "routeStopIndex");
                int autoAdvanceBlockedColumn = CursorUtils.columnIndex(statement, "routeAutoAdvanceBlocked");
                int distanceColumn = CursorUtils.columnIndex(statement, "distanceMeters");
                int correctionLatitudeColumn = CursorUtils.columnIndex(statement, "correctionLatitudeDeg");
                int correctionLongitudeColumn = CursorUtils.columnIndex(statement, "correctionLongitudeDeg");
                int correctionAppliedAtColumn = CursorUtils.columnIndex(statement, "correctionAppliedAtMillis");
                int measuredAtLatitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLatitudeDeg");
                int measuredAtLongitudeColumn = CursorUtils.columnIndex(statement, "correctionMeasuredAtLongitudeDeg");
                int elapsedColumn = CursorUtils.columnIndex(statement, "elapsedMillis");
                int anchorNanosColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeAnchorNanos");
                int bootCountColumn = CursorUtils.columnIndex(statement, "elapsedRealtimeBootCount");
                ArrayList sessions = new ArrayList();
                while (statement.step()) {
                    long id = statement.getLong(idColumn);
                    String uuid = statement.getText(uuidColumn);
                    long startedAt = statement.getLong(startedAtColumn);
                    Long endedAt = statement.isNull(endedAtColumn) ? null : Long.valueOf(statement.getLong(endedAtColumn));
                    String routeName = statement.isNull(routeNameColumn) ? null : statement.getText(routeNameColumn);
                    int routeStopIndex = (int) statement.getLong(routeStopIndexColumn);
                    String autoAdvanceBlocked = statement.isNull(autoAdvanceBlockedColumn) ? null : statement.getText(autoAdvanceBlockedColumn);
                    double distance = statement.getDouble(distanceColumn);
                    Double correctionLatitude = statement.isNull(correctionLatitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLatitudeColumn));
                    Double correctionLongitude = statement.isNull(correctionLongitudeColumn) ? null : Double.valueOf(statement.getDouble(correctionLongitudeColumn));
                    Long correctionAppliedAt = statement.isNull(correctionAppliedAtColumn) ? null : Long.valueOf(statement.getLong(correctionAppliedAtColumn));
                    Double measuredAtLatitude = statement.isNull(measuredAtLatitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredAtLatitudeColumn));
                    Double measuredAtLongitude = statement.isNull(measuredAtLongitudeColumn) ? null : Double.valueOf(statement.getDouble(measuredAtLongitudeColumn));
                    Long elapsed = statement.isNull(elapsedColumn) ? null : Long.valueOf(statement.getLong(elapsedColumn));
                    Long anchorNanos = statement.isNull(anchorNanosColumn) ? null : Long.valueOf(statement.getLong(anchorNanosColumn));
                    Integer bootCount = statement.isNull(bootCountColumn) ? null : Integer.valueOf((int) statement.getLong(bootCountColumn));
                    sessions.add(new SessionEntity(id, uuid, startedAt, endedAt, routeName, routeStopIndex, autoAdvanceBlocked, distance, correctionLatitude, correctionLongitude, correctionAppliedAt, measuredAtLatitude, measuredAtLongitude, elapsed, anchorNanos, bootCount));
                }
                return sessions;
            } finally {
                statement.close();
            }
        }
        }
        // Reached only by the condition kinds after they break out of the switch. The boolean is
        // autoboxed to a Boolean for the Object return type.
        return result;
    }
}
