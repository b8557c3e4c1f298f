/*
 * Room-style query, run through transform on a SQLiteConnection, that finds the track chunks of
 * one session whose stored bounding box overlaps a small box around a point. It binds the session
 * id and the coordinates, looks up each column by name, and builds one SessionTrackChunk per
 * result row. The rows are returned as a list, which is empty when nothing matches. The statement
 * is closed whether reading succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

public final class SessionTrackChunkQuery implements Transform {
    public final long sessionId;
    public final double latitudeDeg;
    public final double longitudeDeg;

    /**
     * Parameter order (latitude, longitude, session id) differs from the field order, so callers
     * must pass the coordinates first.
     */
    public SessionTrackChunkQuery(double latitudeDeg, double longitudeDeg, long sessionId) {
        this.sessionId = sessionId;
        this.latitudeDeg = latitudeDeg;
        this.longitudeDeg = longitudeDeg;
    }

    @Override
    public final Object transform(Object obj) {
        long sessionId = this.sessionId;
        double d = this.latitudeDeg;
        double d2 = this.longitudeDeg;
        SQLiteConnection __db = (SQLiteConnection) obj;
        // Overlap test with a 0.0001 degree margin on each side. For latitude 50.0, a chunk
        // matches when minLatitudeDeg <= 50.0001 and maxLatitudeDeg >= 49.9999; the same test
        // applies to longitude.
        SQLiteStatement _stmt = __db.prepare("SELECT * FROM session_track_chunks WHERE sessionId = ? AND minLatitudeDeg <= ? + ? AND maxLatitudeDeg >= ? - ? AND minLongitudeDeg <= ? + ? AND maxLongitudeDeg >= ? - ?");
        try {
            // The bind positions follow the placeholder order: 1 is the session, 2 to 5 are
            // latitude and margin pairs, and 6 to 9 are longitude and margin pairs.
            _stmt.bindLong(1, sessionId);
            _stmt.bindDouble(2, d);
            _stmt.bindDouble(3, 0.0001d);
            _stmt.bindDouble(4, d);
            _stmt.bindDouble(5, 0.0001d);
            _stmt.bindDouble(6, d2);
            _stmt.bindDouble(7, 0.0001d);
            _stmt.bindDouble(8, d2);
            _stmt.bindDouble(9, 0.0001d);
            // Columns are found by name, so the order in which SELECT * returns them does not
            // matter.
            int columnIndex = CursorUtils.columnIndex(_stmt, "sessionId");
            int columnIndex2 = CursorUtils.columnIndex(_stmt, "chunkIndex");
            int columnIndex3 = CursorUtils.columnIndex(_stmt, "pointCount");
            int columnIndex4 = CursorUtils.columnIndex(_stmt, "startTimestampMillis");
            int columnIndex5 = CursorUtils.columnIndex(_stmt, "endTimestampMillis");
            int columnIndex6 = CursorUtils.columnIndex(_stmt, "minLatitudeDeg");
            int columnIndex7 = CursorUtils.columnIndex(_stmt, "maxLatitudeDeg");
            int columnIndex8 = CursorUtils.columnIndex(_stmt, "minLongitudeDeg");
            int columnIndex9 = CursorUtils.columnIndex(_stmt, "maxLongitudeDeg");
            int columnIndex10 = CursorUtils.columnIndex(_stmt, "blob");
            ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                long j = _stmt.getLong(columnIndex);
                // chunkIndex and pointCount are stored as integers but narrowed to int here, so
                // values outside the int range would wrap.
                int i = (int) _stmt.getLong(columnIndex2);
                int i2 = (int) _stmt.getLong(columnIndex3);
                long j2 = _stmt.getLong(columnIndex4);
                long j3 = _stmt.getLong(columnIndex5);
                double minLatitude = _stmt.getDouble(columnIndex6);
                double d3 = _stmt.getDouble(columnIndex7);
                double minLongitude = _stmt.getDouble(columnIndex8);
                double d4 = _stmt.getDouble(columnIndex9);
                byte[] blob = _stmt.getBlob(columnIndex10);
                // Arguments follow the column lookups above, ending with the encoded blob bytes.
                arrayList.add(new SessionTrackChunk(j, i, i2, j2, j3, minLatitude, d3, minLongitude, d4, blob));
            }
            return arrayList;
        } finally {
            // Runs after a normal return and after any exception from binding or stepping.
            _stmt.close();
        }
    }
}
