/*
 * Runs one database write, using the captured repository and SessionEntity, on the
 * SQLiteConnection passed to transform. Case 0 gives the entity to routePointDao.handle and
 * returns VoidResult.INSTANCE; any other classId returns what weatherDao.insertAndReturnId
 * returns.
 */
package unnamed;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

public final class DispatchFunction4 implements Transform {
    public final int classId;
    public final WeatherRepository repository;
    public final SessionEntity cell;

    public DispatchFunction4(WeatherRepository weatherRepository, SessionEntity sessionEntry, int i) {
        this.classId = i;
        this.repository = weatherRepository;
        this.cell = sessionEntry;
    }

    @Override
    public final Object transform(Object p0) {
        SessionEntity cell = this.cell;
        WeatherRepository repository = this.repository;
        // The argument must be a SQLiteConnection, or the cast throws.
        SQLiteConnection db = (SQLiteConnection) p0;
        switch (this.classId) {
            case 0:
                repository.routePointDao.handle(db, cell);
                return VoidResult.INSTANCE;
            default:
                return repository.weatherDao.insertAndReturnId(db, cell);
        }
    }
}
