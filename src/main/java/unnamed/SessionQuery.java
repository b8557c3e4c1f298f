/*
 * Reads one page of finished sessions, meaning rows whose endedAtMillis is not NULL. Invoked with
 * a SQLiteConnection, it selects rows strictly after (direction 0) or before (any other direction)
 * a (startedAtMillis, id) cursor. Rows come back sorted in that direction, up to limit of them,
 * and each is mapped to a SessionEntity. The prepared statement is closed in finally, whether the
 * mapping succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class SessionQuery implements Function1 {
    /**
     * 0 pages forward in ascending order; any other value pages backward in descending order.
     */
    public final int direction;
    public final long startedAtMillis;
    /**
     * Breaks ties between rows with equal startedAtMillis. The comparisons are strict, so the
     * cursor row itself is never returned again.
     */
    public final long lastId;
    public final int limit;

    /**
     * Parameter order differs from field order: limit comes first.
     */
    public SessionQuery(int limit, int direction, long startedAtMillis, long lastId) {
        this.direction = direction;
        this.startedAtMillis = startedAtMillis;
        this.lastId = lastId;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object db) {
        // For example, with direction 0, startedAtMillis 1000 and lastId 5: row (1000, 6)
        // qualifies, (1000, 5) does not, and (1001, 1) does.
        String direction_sql = (this.direction == 0)
                ? "SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL AND (startedAtMillis > ? OR (startedAtMillis = ? AND id > ?)) ORDER BY startedAtMillis ASC, id ASC LIMIT ?"
                : "SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL AND (startedAtMillis < ? OR (startedAtMillis = ? AND id < ?)) ORDER BY startedAtMillis DESC, id DESC LIMIT ?";

        SQLiteStatement stmt = ((SQLiteConnection) db).prepare(direction_sql);
        try {
            // Placeholders 1 and 2 both take the cursor time, one for the strict comparison and
            // one for the equality tie. Placeholder 3 takes the id and 4 takes the limit.
            stmt.bindLong(1, this.startedAtMillis);
            stmt.bindLong(2, this.startedAtMillis);
            stmt.bindLong(3, this.lastId);
            stmt.bindLong(4, (long) this.limit);

            // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow
            // fails here if the result lacks any named column.
            int col_0 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int col_U = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uuid");
            int col_st = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startedAtMillis");
            int col_end = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endedAtMillis");
            int col_rN = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "routeName");
            int col_rS = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "routeStopIndex");
            int col_rA = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "routeAutoAdvanceBlocked");
            int col_dR = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distanceMeters");

            int col_cid = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "correctionLatitudeDeg");
            int col_cid_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "correctionLongitudeDeg");
            int col_cid_2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "correctionAppliedAtMillis");
            int col_cid_3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "correctionMeasuredAtLatitudeDeg");
            int col_cid_4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "correctionMeasuredAtLongitudeDeg");
            int col_cid_5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "elapsedMillis");
            int col_cid_6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "elapsedRealtimeAnchorNanos");
            int col_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "elapsedRealtimeBootCount");

            ArrayList rows = new ArrayList();

            while (stmt.step()) {
                // id, uuid, startedAtMillis, routeStopIndex and distanceMeters are read without
                // null checks. Every other column maps SQL NULL to Java null.
                long col_0_val = stmt.getLong(col_0);
                String col_U_val = stmt.getText(col_U);
                long col_st_val = stmt.getLong(col_st);

                Long col_end_val = stmt.isNull(col_end) ? null : Long.valueOf(stmt.getLong(col_end));
                String col_rN_val = stmt.isNull(col_rN) ? null : stmt.getText(col_rN);
                // The stored long is narrowed to int.
                int col_rS_val = (int) stmt.getLong(col_rS);
                // routeAutoAdvanceBlocked is read as text, not as a number.
                String col_rA_val = stmt.isNull(col_rA) ? null : stmt.getText(col_rA);
                double col_dR_val = stmt.getDouble(col_dR);

                Double col_cid_val = stmt.isNull(col_cid) ? null : Double.valueOf(stmt.getDouble(col_cid));
                Double col_cid_1_val = stmt.isNull(col_cid_1) ? null : Double.valueOf(stmt.getDouble(col_cid_1));
                Long col_cid_2_val = stmt.isNull(col_cid_2) ? null : Long.valueOf(stmt.getLong(col_cid_2));
                Double col_cid_3_val = stmt.isNull(col_cid_3) ? null : Double.valueOf(stmt.getDouble(col_cid_3));
                Double col_cid_4_val = stmt.isNull(col_cid_4) ? null : Double.valueOf(stmt.getDouble(col_cid_4));

                Long col_cid_5_val = stmt.isNull(col_cid_5) ? null : Long.valueOf(stmt.getLong(col_cid_5));
                Long col_cid_6_val = stmt.isNull(col_cid_6) ? null : Long.valueOf(stmt.getLong(col_cid_6));
                // The boot count is narrowed from long to int before boxing.
                Integer col_1_val = stmt.isNull(col_1) ? null : Integer.valueOf((int) stmt.getLong(col_1));

                // Constructor arguments follow the order of the column lookups above.
                rows.add(new SessionEntity(col_0_val, col_U_val, col_st_val, col_end_val, col_rN_val, col_rS_val, col_rA_val, col_dR_val, col_cid_val, col_cid_1_val, col_cid_2_val, col_cid_3_val, col_cid_4_val, col_cid_5_val, col_cid_6_val, col_1_val));
            }
            // A query that matches nothing returns an empty list rather than null.
            return rows;
        } finally {
            stmt.close();
        }
    }
}
