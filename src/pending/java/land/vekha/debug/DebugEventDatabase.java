package land.vekha.debug;

import unnamed.BaseDatabase;
import unnamed.EventDao;

/**
 * Database exposing a single event store.
 */
public abstract class DebugEventDatabase extends BaseDatabase {
    public abstract EventDao eventDao();
}
