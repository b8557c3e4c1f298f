/*
 * Supplies Room's update and delete statements for three tables from one class. The kind is fixed
 * at construction and chooses both the table and the statement. createQuery gives the SQL, and
 * bind fills in its parameters for one entity. The update cases reuse the insert binding for the
 * SET columns and then bind the id of the WHERE clause, while the delete cases bind only the id.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Updates or deletes one row by id, for the table chosen by kind: 0 updates contours, 1 deletes
 * contours, 2 updates points, 3 deletes points, any other value updates sessions.
 */
public final class ChangeAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    /**
     * Must match the entity passed to bind: 0 and 1 cast it to Contour, 2 and 3 cast it to
     * MapPoint, and any other value casts it to SessionEntity, so a mismatch throws
     * ClassCastException.
     */
    public final int kind;

    public ChangeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR ABORT makes SQLite back out this statement's change and report an error when
                // a constraint fails, while earlier statements of the transaction stay in place.
                return "UPDATE OR ABORT `contours` SET `id` = ?,`name` = ?,`colorIndex` = ?,`closed` = ?,`hideMarkers` = ?,`createdAtMillis` = ?,`updatedAtMillis` = ? WHERE `id` = ?";
            case 1:
                return "DELETE FROM `contours` WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `points` SET `id` = ?,`name` = ?,`description` = ?,`colorIndex` = ?,`shapeIndex` = ?,`emoji` = ?,`latitudeDeg` = ?,`longitudeDeg` = ?,`createdAtMillis` = ?,`updatedAtMillis` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM `points` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `sessions` SET `id` = ?,`uuid` = ?,`startedAtMillis` = ?,`endedAtMillis` = ?,`routeName` = ?,`routeStopIndex` = ?,`routeAutoAdvanceBlocked` = ?,`distanceMeters` = ?,`correctionLatitudeDeg` = ?,`correctionLongitudeDeg` = ?,`correctionAppliedAtMillis` = ?,`correctionMeasuredAtLatitudeDeg` = ?,`correctionMeasuredAtLongitudeDeg` = ?,`elapsedMillis` = ?,`elapsedRealtimeAnchorNanos` = ?,`elapsedRealtimeBootCount` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // The SET list follows the insert's column order, so the insert adapter binds it and only
        // the id of the WHERE clause is added after the last column.
        switch (this.kind) {
            case 0:
                new TableInsertAdapter(0).bind(statement, entity);
                // The seven SET columns take parameters 1 to 7, so the WHERE id is parameter 8;
                // points put it at 11 after ten columns, and sessions at 17 after sixteen.
                statement.bindLong(8, ((Contour) entity).id);
                return;
            case 1:
                statement.bindLong(1, ((Contour) entity).id);
                return;
            case 2:
                new TableInsertAdapter(3).bind(statement, entity);
                statement.bindLong(11, ((MapPoint) entity).id);
                return;
            case 3:
                statement.bindLong(1, ((MapPoint) entity).id);
                return;
            default:
                new TableInsertAdapter(4).bind(statement, entity);
                statement.bindLong(17, ((SessionEntity) entity).id);
        }
    }
}
