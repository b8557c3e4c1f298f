package unnamed;

import java.util.ArrayList;

/**
 * Loads one page of finished sessions, keyset-paged after the given start time and id.
 */
public final class SessionQuery implements li0 {
    public final int direction;
    public final long startedAtMillis;
    public final long lastId;
    public final int limit;

    public SessionQuery(int limit, int direction, long startedAtMillis, long lastId) {
        this.direction = direction;
        this.startedAtMillis = startedAtMillis;
        this.lastId = lastId;
        this.limit = limit;
    }

    @Override
    public final Object g(Object db) {
        // Direction 0 pages forward in ascending order; any other value pages backward. The id
        // tie-break keeps sessions with the same start time from being skipped or repeated.
        String direction_sql = (this.direction == 0)
                ? "SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL AND (startedAtMillis > ? OR (startedAtMillis = ? AND id > ?)) ORDER BY startedAtMillis ASC, id ASC LIMIT ?"
                : "SELECT * FROM sessions WHERE endedAtMillis IS NOT NULL AND (startedAtMillis < ? OR (startedAtMillis = ? AND id < ?)) ORDER BY startedAtMillis DESC, id DESC LIMIT ?";

        ib2 stmt = ((gb2) db).D(direction_sql);
        try {
            // The start time is bound twice: once for the strict comparison and once for the
            // equality tie-break.
            stmt.d(1, this.startedAtMillis);
            stmt.d(2, this.startedAtMillis);
            stmt.d(3, this.lastId);
            stmt.d(4, (long) this.limit);

            int col_0 = gf0.R(stmt, "id");
            int col_U = gf0.R(stmt, "uuid");
            int col_st = gf0.R(stmt, "startedAtMillis");
            int col_end = gf0.R(stmt, "endedAtMillis");
            int col_rN = gf0.R(stmt, "routeName");
            int col_rS = gf0.R(stmt, "routeStopIndex");
            int col_rA = gf0.R(stmt, "routeAutoAdvanceBlocked");
            int col_dR = gf0.R(stmt, "distanceMeters");

            int col_cid = gf0.R(stmt, "correctionLatitudeDeg");
            int col_cid_1 = gf0.R(stmt, "correctionLongitudeDeg");
            int col_cid_2 = gf0.R(stmt, "correctionAppliedAtMillis");
            int col_cid_3 = gf0.R(stmt, "correctionMeasuredAtLatitudeDeg");
            int col_cid_4 = gf0.R(stmt, "correctionMeasuredAtLongitudeDeg");
            int col_cid_5 = gf0.R(stmt, "elapsedMillis");
            int col_cid_6 = gf0.R(stmt, "elapsedRealtimeAnchorNanos");
            int col_1 = gf0.R(stmt, "elapsedRealtimeBootCount");

            ArrayList rows = new ArrayList();

            while (stmt.z()) {
                long col_0_val = stmt.getLong(col_0);
                String col_U_val = stmt.h(col_U);
                long col_st_val = stmt.getLong(col_st);

                Long col_end_val = stmt.isNull(col_end) ? null : Long.valueOf(stmt.getLong(col_end));
                String col_rN_val = stmt.isNull(col_rN) ? null : stmt.h(col_rN);
                // routeStopIndex is read as a long and narrowed to int.
                int col_rS_val = (int) stmt.getLong(col_rS);
                String col_rA_val = stmt.isNull(col_rA) ? null : stmt.h(col_rA);
                double col_dR_val = stmt.getDouble(col_dR);

                Double col_cid_val = stmt.isNull(col_cid) ? null : Double.valueOf(stmt.getDouble(col_cid));
                Double col_cid_1_val = stmt.isNull(col_cid_1) ? null : Double.valueOf(stmt.getDouble(col_cid_1));
                Long col_cid_2_val = stmt.isNull(col_cid_2) ? null : Long.valueOf(stmt.getLong(col_cid_2));
                Double col_cid_3_val = stmt.isNull(col_cid_3) ? null : Double.valueOf(stmt.getDouble(col_cid_3));
                Double col_cid_4_val = stmt.isNull(col_cid_4) ? null : Double.valueOf(stmt.getDouble(col_cid_4));

                Long col_cid_5_val = stmt.isNull(col_cid_5) ? null : Long.valueOf(stmt.getLong(col_cid_5));
                Long col_cid_6_val = stmt.isNull(col_cid_6) ? null : Long.valueOf(stmt.getLong(col_cid_6));
                Integer col_1_val = stmt.isNull(col_1) ? null : Integer.valueOf((int) stmt.getLong(col_1));

                rows.add(new SessionEntity(col_0_val, col_U_val, col_st_val, col_end_val, col_rN_val, col_rS_val, col_rA_val, col_dR_val, col_cid_val, col_cid_1_val, col_cid_2_val, col_cid_3_val, col_cid_4_val, col_cid_5_val, col_cid_6_val, col_1_val));
            }
            return rows;
        } finally {
            // The statement is closed even if binding or reading a row throws.
            stmt.close();
        }
    }
}
