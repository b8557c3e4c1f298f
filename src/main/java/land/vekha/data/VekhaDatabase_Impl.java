/*
 * Implements the Room database declared in VekhaDatabase. Each DAO is built on first use: its
 * getter asks a SynchronizedLazy whose VekhaDatabaseFactory differs only by index (0 points, 1
 * tracks, 2 routes) and keeps the object it returns. Opening is handed to DatabaseSchemaDelegate,
 * and change tracking and clearAllTables cover the same ten tables. No auto-migrations and no type
 * converters are required.
 */
package land.vekha.data;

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

import unnamed.ContourStore;
import unnamed.DatabaseSchemaDelegate;
import unnamed.PointStore;
import unnamed.SynchronizedLazy;
import unnamed.VekhaDatabaseFactory;
import unnamed.WeatherRepository;

public final class VekhaDatabase_Impl extends VekhaDatabase {

    public final SynchronizedLazy pointDaoLazy = new SynchronizedLazy(
        new VekhaDatabaseFactory(this, 0)
    );

    public final SynchronizedLazy trackDaoLazy = new SynchronizedLazy(
        new VekhaDatabaseFactory(this, 1)
    );

    public final SynchronizedLazy routeDaoLazy = new SynchronizedLazy(
        new VekhaDatabaseFactory(this, 2)
    );

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseSchemaDelegate(this);
    }

    /**
     * No auto-migrations are produced and none need spec classes, whatever specs are passed in.
     */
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
        // Each DAO class maps to an empty list, meaning none of them requires a type converter
        // class.
        LinkedHashMap map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(PointStore.class), CollectionsKt.emptyList());
        map.put(Reflection.getOrCreateKotlinClass(WeatherRepository.class), CollectionsKt.emptyList());
        map.put(Reflection.getOrCreateKotlinClass(WeatherRepository.class), CollectionsKt.emptyList());
        map.put(Reflection.getOrCreateKotlinClass(ContourStore.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are passed; a table missing from this array would not notify
        // observers when it changes.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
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

    /**
     * Called by the schema delegate once the connection is open, so that change tracking starts
     * on it; the base keeps that step to subclasses.
     */
    public final void onOpen(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    /**
     * Clears the same ten tables that the invalidation tracker observes.
     */
    @Override
    public final void clearAllTables() {
        // Foreign keys are deferred while clearing, so parents and children go in any order.
        performClear(true, "points",
            "sessions",
            "session_track_points",
            "session_route_waypoints",
            "session_track_chunks",
            "session_summaries",
            "routes",
            "route_waypoints",
            "contours",
            "contour_points");
    }

    @Override
    public final ContourStore routeDao() {
        // The first getValue runs the factory; later calls get the same instance, cast to the
        // declared DAO type.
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
