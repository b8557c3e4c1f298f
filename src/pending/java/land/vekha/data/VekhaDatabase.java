package land.vekha.data;

import unnamed.BaseDatabase;
import unnamed.ContourStore;
import unnamed.DatabaseManager;
import unnamed.PointStore;
import unnamed.ReadOnlyStateView;
import unnamed.StateHolder3;
import unnamed.StateHolders;
import unnamed.WeatherRepository;

/**
 * Database with three stores, plus process-wide state holders that start at false, false and 0.
 */
public abstract class VekhaDatabase extends BaseDatabase {

    public static final DatabaseManager migrations = new DatabaseManager(9);

    /**
     * Volatile, so a write from one thread is visible to readers on other threads.
     */
    public static volatile String currentName;

    public static final StateHolder3 enabledFlow;

    public static final StateHolder3 visibleFlow;

    public static final StateHolder3 countFlow;

    public static final ReadOnlyStateView countProperty;
    public static final ReadOnlyStateView enabledProperty;
    public static final ReadOnlyStateView visibleProperty;

    static {
        Boolean initial = Boolean.FALSE;
        enabledFlow = StateHolders.create(initial);
        visibleFlow = StateHolders.create(initial);
        countFlow = StateHolders.create(0);
        // Each property is a read-only view over the matching holder, so it sees every change made
        // through the holder.
        countProperty = new ReadOnlyStateView(countFlow);
        enabledProperty = new ReadOnlyStateView(enabledFlow);
        visibleProperty = new ReadOnlyStateView(visibleFlow);
    }

    public static volatile VekhaDatabase instance;

    public abstract PointStore pointDao();
    public abstract WeatherRepository trackDao();
    public abstract ContourStore routeDao();
}
