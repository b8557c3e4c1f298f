/*
 * Declares the Room database for points, tracks and routes through three abstract DAO getters.
 * Process-wide static state sits beside it: a volatile instance and instanceName, a
 * DatabaseManager companion and three mutable flows.
 */
package land.vekha.data;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ContourStore;
import unnamed.DatabaseManager;
import unnamed.PointStore;
import unnamed.WeatherRepository;

public abstract class VekhaDatabase extends RoomDatabase {

    public static final DatabaseManager Companion = new DatabaseManager(9);

    public static volatile String instanceName;

    public static final MutableStateFlow<Boolean> syntheticSandbox;

    public static final MutableStateFlow<Boolean> syntheticBannerHidden;

    public static final MutableStateFlow<Integer> generation;

    public static final StateFlow<Integer> countProperty;
    public static final StateFlow<Boolean> enabledProperty;
    public static final StateFlow<Boolean> visibleProperty;

    static {
        // Both flags start false and generation starts at 0.
        Boolean initial = Boolean.FALSE;
        syntheticSandbox = StateFlowKt.MutableStateFlow(initial);
        syntheticBannerHidden = StateFlowKt.MutableStateFlow(initial);
        generation = StateFlowKt.MutableStateFlow(0);
        // These are read-only views of the mutable flows: countProperty mirrors generation,
        // enabledProperty mirrors syntheticSandbox and visibleProperty mirrors
        // syntheticBannerHidden, so readers can observe values but cannot set them.
        countProperty = FlowKt.asStateFlow(generation);
        enabledProperty = FlowKt.asStateFlow(syntheticSandbox);
        visibleProperty = FlowKt.asStateFlow(syntheticBannerHidden);
    }

    public static volatile VekhaDatabase instance;

    public abstract PointStore pointDao();
    public abstract WeatherRepository trackDao();
    public abstract ContourStore routeDao();
}
