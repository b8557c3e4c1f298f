/*
 * Room database for debug events, reached through its eventDao getter.
 */
package land.vekha.debug;

import androidx.room.RoomDatabase;
import unnamed.EventDao;

public abstract class DebugEventDatabase extends RoomDatabase {
    public abstract EventDao eventDao();
}
