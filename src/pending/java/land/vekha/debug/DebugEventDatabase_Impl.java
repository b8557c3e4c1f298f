package land.vekha.debug;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AbstractEventHandler;
import unnamed.ClassRefs;
import unnamed.DatabaseSchemaDelegate;
import unnamed.DispatchTask;
import unnamed.EmptyItemList;
import unnamed.EventDao;
import unnamed.LazyValue;
import unnamed.TableTracker;

/**
 * Concrete event database whose store is built on the first eventDao call and cached.
 */
public final class DebugEventDatabase_Impl extends DebugEventDatabase {

    public final LazyValue eventDaoLazy = new LazyValue(
        new DispatchTask(14, this)
    );

    @Override
    public final TableTracker createTableTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Only debug_events is tracked for change notifications, with no shadow tables or views.
        return new TableTracker(this, shadowTablesMap, viewTables,
            new String[]{ "debug_events" });
    }

    @Override
    public final AbstractEventHandler createSchemaDelegate() {
        return new DatabaseSchemaDelegate(this);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // There are no auto migrations or required specs. Each call returns a new empty
        // collection.
        return new ArrayList();
    }

    @Override
    public final Set requiredMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap requiredTypeConverters() {
        LinkedHashMap map = new LinkedHashMap();
        map.put(ClassRefs.of(EventDao.class), EmptyItemList.instance);
        return map;
    }

    @Override
    public final EventDao eventDao() {
        return (EventDao) this.eventDaoLazy.getValue();
    }
}
