package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * One class serving two operations picked by classId; the input is always cast to Database.
 */
public final class DispatchFunction4 implements ContinuationLambda {
    public final int classId;
    public final WeatherRepository repository;
    public final SessionEntry cell;

    public DispatchFunction4(WeatherRepository weatherRepository, SessionEntry sessionEntry, int i) {
        this.classId = i;
        this.repository = weatherRepository;
        this.cell = sessionEntry;
    }

    @Override
    public final Object transform(Object p0) {
        SessionEntry cell = this.cell;
        WeatherRepository repository = this.repository;
        SQLiteConnection db = (SQLiteConnection) p0;
        switch (this.classId) {
            // Id 0 stores the location entry and returns the unit result; any other id loads the
            // pollen entry and returns it.
            case 0:
                repository.locationCache.store(db, cell);
                return VoidResult.INSTANCE;
            default:
                return repository.pollenCache.load(db, cell);
        }
    }
}
