package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import land.vekha.MainActivity;

/**
 * The content of the "settings" destination: SettingsScreen.content (language and units, the
 * reach radius, the course and averaging switches, the system pages, the development block). The
 * development block is on while the simulator is shown, and its switch is LambdaBlock 6, which
 * resets the simulator, the palette editor and the debug log when it goes off (and, while a
 * session records, hands the recording back to the service's own start). The system pages open
 * through the activity. The course, averaging and reach switches set the root's states
 * (settingsState, zoomState, routeOverlay), which the navigation tab reads.
 */
public final class SettingsGraph implements Function3 {
    public static final int KEY = 190353645;

    public final Long initialId;
    public final boolean enabled;
    public final Context context;
    public final GnssSimulator geoCalculator;
    public final MutableState extraState;
    public final ServiceBinder locationSource;
    public final LauncherHolder exportHandle;
    public final LocationPermissionStore prefsStore;
    public final LauncherHolder markerStore;
    public final Ref.BooleanRef routeStore;
    public final NotificationPermissionStore unitFormatter;
    public final LauncherHolder hazardStore;
    public final Ref.BooleanRef pointStore;
    public final SettingsStore clockSource;
    public final SettingsStore notifierFactory;
    public final ServiceCallbacks preferences;
    public final SettingsStore networkState;
    public final Host elevationProvider;
    public final MutableState flagState;
    public final MutableState historyState;
    public final MutableState uiStateD;
    public final MutableState settingsState;
    public final MutableState uiStateE;
    public final ImplicitSettings mapOverlay;
    public final MutableState zoomState;
    public final CacheTimer routeOverlay;
    public final MutableState lockState;
    public final CacheTimer pointOverlay;
    public final CacheTimer hintOverlay;
    public final CacheTimer bearingOverlay;
    public final CacheTimer tiltOverlay;
    public final MutableState layerState;
    public final MutableState profileState;
    public final CacheTimer elevationOverlay;
    public final MutableState batteryOptimizationIgnored;

    public SettingsGraph(Long initialId, boolean enabled, Context context, GnssSimulator geoCalculator, MutableState extraState, ServiceBinder locationSource,
            LauncherHolder exportHandle, LocationPermissionStore prefsStore, LauncherHolder markerStore, Ref.BooleanRef routeStore,
            NotificationPermissionStore unitFormatter, LauncherHolder hazardStore, Ref.BooleanRef pointStore, SettingsStore clockSource,
            SettingsStore notifierFactory, ServiceCallbacks preferences, SettingsStore networkState, Host elevationProvider, MutableState flagState,
            MutableState historyState, MutableState uiStateD, MutableState settingsState, MutableState uiStateE, ImplicitSettings mapOverlay,
            MutableState zoomState, CacheTimer routeOverlay, MutableState lockState, CacheTimer pointOverlay, CacheTimer hintOverlay, CacheTimer bearingOverlay,
            CacheTimer tiltOverlay, MutableState layerState, MutableState profileState, CacheTimer elevationOverlay, MutableState batteryOptimizationIgnored) {
        this.initialId = initialId;
        this.enabled = enabled;
        this.context = context;
        this.geoCalculator = geoCalculator;
        this.extraState = extraState;
        this.locationSource = locationSource;
        this.exportHandle = exportHandle;
        this.prefsStore = prefsStore;
        this.markerStore = markerStore;
        this.routeStore = routeStore;
        this.unitFormatter = unitFormatter;
        this.hazardStore = hazardStore;
        this.pointStore = pointStore;
        this.clockSource = clockSource;
        this.notifierFactory = notifierFactory;
        this.preferences = preferences;
        this.networkState = networkState;
        this.elevationProvider = elevationProvider;
        this.flagState = flagState;
        this.historyState = historyState;
        this.uiStateD = uiStateD;
        this.settingsState = settingsState;
        this.uiStateE = uiStateE;
        this.mapOverlay = mapOverlay;
        this.zoomState = zoomState;
        this.routeOverlay = routeOverlay;
        this.lockState = lockState;
        this.pointOverlay = pointOverlay;
        this.hintOverlay = hintOverlay;
        this.bearingOverlay = bearingOverlay;
        this.tiltOverlay = tiltOverlay;
        this.layerState = layerState;
        this.profileState = profileState;
        this.elevationOverlay = elevationOverlay;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(KEY);
        // The switch is made again when the service's binder comes or goes.
        boolean sourceChanged = composer.changed(this.locationSource);
        Object remembered = composer.rememberedValue();
        if (sourceChanged || remembered == Composer.Empty) {
            remembered = new LambdaBlock(this.geoCalculator, this.context, this.locationSource, this.layerState, this.profileState, 6);
            composer.updateRememberedValue(remembered);
        }
        MainActivity activity = (MainActivity) this.context;
        SettingsScreen.content(((Boolean) this.layerState.getValue()).booleanValue(), (LambdaBlock) remembered, new ActivityActions(0, activity),
                new ActivityActions(1, activity), new ActivityActions(2, activity), this.settingsState, this.zoomState, (IntStateHolder) this.routeOverlay,
                this.mapOverlay, this.lockState, this.flagState, this.pointOverlay, this.locationSource, this.initialId != null, this.geoCalculator,
                new GraphAction(activity, this.markerStore, this.routeStore, 0), new GraphAction(activity, this.hazardStore, this.pointStore, 1),
                this.historyState, this.uiStateE, this.batteryOptimizationIgnored, composer, 0);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
