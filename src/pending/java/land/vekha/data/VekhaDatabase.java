package land.vekha.data;

import androidx.room.RoomDatabase;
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
public abstract class VekhaDatabase extends RoomDatabase {

    public static final DatabaseManager Companion = new DatabaseManager(9);

    /**
     * Volatile, so a write from one thread is visible to readers on other threads.
     */
    public static volatile String instanceName;

    public static final StateHolder3 syntheticSandbox;

    public static final StateHolder3 syntheticBannerHidden;

    public static final StateHolder3 generation;

    public static final ReadOnlyStateView countProperty;
    public static final ReadOnlyStateView enabledProperty;
    public static final ReadOnlyStateView visibleProperty;

    static {
        Boolean initial = Boolean.FALSE;
        syntheticSandbox = StateHolders.create(initial);
        syntheticBannerHidden = StateHolders.create(initial);
        generation = StateHolders.create(0);
        // Each property is a read-only view over the matching holder, so it sees every change made
        // through the holder.
        countProperty = new ReadOnlyStateView(generation);
        enabledProperty = new ReadOnlyStateView(syntheticSandbox);
        visibleProperty = new ReadOnlyStateView(syntheticBannerHidden);
    }

    public static volatile VekhaDatabase instance;

    public abstract PointStore pointDao();
    public abstract WeatherRepository trackDao();
    public abstract ContourStore routeDao();
}
