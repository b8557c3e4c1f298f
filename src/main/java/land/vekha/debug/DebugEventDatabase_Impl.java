/*
 * Implements the debug event database over the single table debug_events. The event DAO is built
 * lazily on the first eventDao call and reused afterwards. Opening goes through
 * DatabaseSchemaDelegate, no auto-migrations or type converters are needed, and both change
 * tracking and clearing cover only debug_events.
 */
package land.vekha.debug;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import unnamed.DatabaseSchemaDelegate;
import unnamed.DispatchTask;
import unnamed.SynchronizedLazy;
import unnamed.EventDao;

public final class DebugEventDatabase_Impl extends DebugEventDatabase {

    /**
     * A DispatchTask given 14 and this database builds the DAO, and SynchronizedLazy keeps the
     * instance it returns.
     */
    public final SynchronizedLazy eventDaoLazy = new SynchronizedLazy(
        new DispatchTask(14, this)
    );

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
            new String[]{ "debug_events" });
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseSchemaDelegate(this);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(EventDao.class), CollectionsKt.emptyList());
        return map;
    }

    /**
     * Called by the schema delegate once the connection is open, so that change tracking starts
     * on it; the base keeps that step to subclasses.
     */
    public final void onOpen(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final void clearAllTables() {
        // Passes false for the foreign-key flag, so clearing does not defer foreign key checks as
        // the main database does.
        performClear(false, "debug_events");
    }

    @Override
    public final EventDao eventDao() {
        // Casts the lazily built value to EventDao.
        return (EventDao) this.eventDaoLazy.getValue();
    }
}
