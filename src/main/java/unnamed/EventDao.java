/*
 * Holds the debug database and one insert adapter made with kind 2. getDatabase returns the same
 * database the constructor stored in dispatcher, and each dao makes its own adapter.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Store of the debug events table. Rows are written through {@code store} inside the
 * database's own transaction runner.
 */
public final class EventDao {
    public final RoomDatabase dispatcher;
    public final TableInsertAdapter store;

    public EventDao(RoomDatabase database) {
        this.dispatcher = database;
        this.store = new TableInsertAdapter(2);
    }

    /** The debug database, as the log writer's body (CoroutineTask variant 3) reads it. */
    public final RoomDatabase getDatabase() {
        return this.dispatcher;
    }
}
