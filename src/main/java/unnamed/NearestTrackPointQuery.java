/*
 * Binds the session, doubt code and time range into one prepared statement, steps it at most once,
 * and maps the row, if there is one, to a SessionTrackPoint. It returns null when no row matches.
 * The statement is closed in every case, and any failure is rethrown unchanged, even a checked
 * one, without being wrapped.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

/**
 * Loads the first point of a session with doubt code 5 whose elapsed-realtime stamp lies
 * in the given range and which comes after the session's last point of any other doubt code.
 */
public final class NearestTrackPointQuery implements Transform {
   public final long sessionId;
   public final long fromElapsedNanos;
   public final long toElapsedNanos;

   public NearestTrackPointQuery(long sessionId, long fromElapsedNanos, long toElapsedNanos) {
      this.sessionId = sessionId;
      this.fromElapsedNanos = fromElapsedNanos;
      this.toElapsedNanos = toElapsedNanos;
   }

   @Override
   public Object transform(Object connection) {
      try {
         long sessionId = this.sessionId;
         long fromElapsedNanos = this.fromElapsedNanos;
         long toElapsedNanos = this.toElapsedNanos;
         SQLiteConnection db = (SQLiteConnection) connection;
         // COALESCE gives 0 when the session has no point with another doubt code, so every
         // matching id qualifies. BETWEEN includes both ends of the range, and ORDER BY id LIMIT 1
         // picks the lowest matching id.
         SQLiteStatement statement = db.prepare("SELECT * FROM session_track_points WHERE sessionId = ? AND doubt = ? AND elapsedRealtimeNanos BETWEEN ? AND ? AND id > (SELECT COALESCE(MAX(id), 0) FROM session_track_points WHERE sessionId = ? AND doubt != ?) ORDER BY id LIMIT 1");
         Object result;
         try {
            // Parameters are 1-based, in placeholder order. Positions 1 and 5 both take the
            // session id and 2 and 6 both take doubt code 5, so any edit to the SQL must renumber
            // these calls.
            statement.bindLong(1, sessionId);
            statement.bindLong(2, 5L);
            statement.bindLong(3, fromElapsedNanos);
            statement.bindLong(4, toElapsedNanos);
            statement.bindLong(5, sessionId);
            statement.bindLong(6, 5L);
            // Column indexes are resolved by name before stepping. A name missing from the table's
            // columns throws here rather than while reading.
            int idColumn = StatementUtil.columnIndexOrThrow(statement, "id");
            int sessionIdColumn = StatementUtil.columnIndexOrThrow(statement, "sessionId");
            int latitudeColumn = StatementUtil.columnIndexOrThrow(statement, "latitudeDeg");
            int longitudeColumn = StatementUtil.columnIndexOrThrow(statement, "longitudeDeg");
            int timestampColumn = StatementUtil.columnIndexOrThrow(statement, "timestampMillis");
            int recordingGapColumn = StatementUtil.columnIndexOrThrow(statement, "followsRecordingGap");
            int mergeSeamColumn = StatementUtil.columnIndexOrThrow(statement, "followsMergeSeam");
            int horizontalAccuracyColumn = StatementUtil.columnIndexOrThrow(statement, "horizontalAccuracyMeters");
            int speedColumn = StatementUtil.columnIndexOrThrow(statement, "speedMetersPerSecond");
            int speedAccuracyColumn = StatementUtil.columnIndexOrThrow(statement, "speedAccuracyMetersPerSecond");
            int elapsedColumn = StatementUtil.columnIndexOrThrow(statement, "elapsedRealtimeNanos");
            int doubtColumn = StatementUtil.columnIndexOrThrow(statement, "doubt");
            int pressureColumn = StatementUtil.columnIndexOrThrow(statement, "pressureHpa");
            // step() returns false when no row matches, which leaves result null.
            boolean hasRow = statement.step();
            Float pressure = null;
            result = null;
            if (hasRow) {
               long id = statement.getLong(idColumn);
               long rowSessionId = statement.getLong(sessionIdColumn);
               double latitude = statement.getDouble(latitudeColumn);
               double longitude = statement.getDouble(longitudeColumn);
               long timestamp = statement.getLong(timestampColumn);
               // Booleans are stored as integers: any non-zero value is true.
               boolean followsRecordingGap = (int) statement.getLong(recordingGapColumn) != 0;
               boolean followsMergeSeam = (int) statement.getLong(mergeSeamColumn) != 0;
               // Nullable columns are checked with isNull first, so a NULL becomes a Java null
               // rather than a number.
               Float horizontalAccuracy = statement.isNull(horizontalAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(horizontalAccuracyColumn));
               Float speed = statement.isNull(speedColumn) ? null : Float.valueOf((float) statement.getDouble(speedColumn));
               Float speedAccuracy = statement.isNull(speedAccuracyColumn) ? null : Float.valueOf((float) statement.getDouble(speedAccuracyColumn));
               Long elapsed = statement.isNull(elapsedColumn) ? null : Long.valueOf(statement.getLong(elapsedColumn));
               int doubt = (int) statement.getLong(doubtColumn);
               if (!statement.isNull(pressureColumn)) {
                  pressure = (float) statement.getDouble(pressureColumn);
               }
               result = new SessionTrackPoint(id, rowSessionId, latitude, longitude, timestamp, followsRecordingGap,
                     followsMergeSeam, horizontalAccuracy, speed, speedAccuracy, elapsed, doubt, pressure);
            }
         } finally {
            // Runs whether mapping succeeds or throws.
            statement.close();
         }
         return result;
      } catch (Throwable thrown) {
         // rethrow never returns. The throw in front of it only tells Java that this path ends
         // here.
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
