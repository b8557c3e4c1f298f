package land.vekha.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AbstractEventHandler;
import unnamed.ClassRefs;
import unnamed.ContourStore;
import unnamed.DatabaseSchemaDelegate;
import unnamed.EmptyItemList;
import unnamed.LazyValue;
import unnamed.PointStore;
import unnamed.RecordStore;
import unnamed.TableTracker;
import unnamed.VekhaDatabaseFactory;
import unnamed.WeatherRepository;

/**
 * Concrete database in which each store is built on first access and then cached by its LazyValue.
 */
public final class VekhaDatabase_Impl extends VekhaDatabase {

    /**
     * Factory index 0 builds the store returned by pointDao, 1 the one for trackDao and 2 the one
     * for routeDao, as the casts below require.
     */
    public final LazyValue pointDaoLazy = new LazyValue(
        new VekhaDatabaseFactory(this, 0)
    );

    public final LazyValue trackDaoLazy = new LazyValue(
        new VekhaDatabaseFactory(this, 1)
    );

    public final LazyValue routeDaoLazy = new LazyValue(
        new VekhaDatabaseFactory(this, 2)
    );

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
        // Every listed store type maps to an empty converter list.
        map.put(ClassRefs.of(PointStore.class), EmptyItemList.instance);
        map.put(ClassRefs.of(WeatherRepository.class), EmptyItemList.instance);
        map.put(ClassRefs.of(RecordStore.class), EmptyItemList.instance);
        map.put(ClassRefs.of(ContourStore.class), EmptyItemList.instance);
        return map;
    }

    @Override
    public final TableTracker createTableTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // These are the table names tracked for change notifications. There are no shadow tables
        // or views.
        return new TableTracker(this, shadowTablesMap, viewTables,
        new String[]{
            "points",
            "sessions",
            "session_track_points",
            "session_route_waypoints",
            "session_track_chunks",
            "session_summaries",
            "routes",
            "route_waypoints",
            "contours",
            "contour_points"
        });
    }

    @Override
    public final ContourStore routeDao() {
        return (ContourStore) this.routeDaoLazy.getValue();
    }

    @Override
    public final PointStore pointDao() {
        return (PointStore) this.pointDaoLazy.getValue();
    }

    @Override
    public final WeatherRepository trackDao() {
        return (WeatherRepository) this.trackDaoLazy.getValue();
    }
}
