/*
 * Registers four destinations, navigation, history, settings and gnss, on the nav host scope
 * handed to transform. The constructor only stores dozens of dependencies and state holders;
 * transform passes overlapping subsets of them to four graph objects, wraps each graph in a Runner
 * and registers it under its route name, in that order. The same references reach several graphs,
 * for example geoCalculator and elevationProvider reach all four, so those graphs work on shared
 * objects. transform itself reads no state values and returns Unit.
 */
package unnamed;

import android.content.Context;

import land.vekha.data.VekhaDatabase;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class NavGraphInit implements Transform {
    /**
     * Passed to the navigation, settings and gnss graphs, not to history.
     */
    public final Context context;
    /**
     * Set from the WeatherRepository argument; passed to the navigation and history graphs.
     */
    public final WeatherRepository sessionStore;
    /**
     * Set from the ServiceBinder argument; passed to navigation, settings and gnss.
     */
    public final ServiceBinder locationSource;
    /**
     * clock and trackRecorder go only to the navigation and gnss graphs.
     */
    public final OrientationTracker clock;
    public final ManualHeadingCalibration trackRecorder;
    /**
     * One of two fields, with elevationProvider, that all four graphs receive.
     */
    public final GnssSimulator geoCalculator;
    /**
     * prefsStore, markerStore and routeStore go to navigation, settings and gnss; unitFormatter,
     * hazardStore and pointStore go only to navigation and settings.
     */
    public final LocationPermissionStore prefsStore;
    public final LauncherHolder markerStore;
    /**
     * routeStore and pointStore are BooleanRef holders, so a value set through one by any graph is
     * seen by every graph holding the same ref.
     */
    public final Ref.BooleanRef routeStore;
    public final NotificationPermissionStore unitFormatter;
    public final LauncherHolder hazardStore;
    public final Ref.BooleanRef pointStore;
    public final Host elevationProvider;
    /**
     * Only the navigation graph receives signalStore.
     */
    public final SampleSync signalStore;
    /**
     * sensorBus and database go to the navigation and history graphs.
     */
    public final ContourStore sensorBus;
    public final VekhaDatabase database;
    /**
     * trackStateU through trackStateZ, markerState, gnssState and cameraState reach only the
     * navigation graph.
     */
    public final MutableState trackStateU;
    public final MutableState trackStateV;
    public final MutableState trackStateW;
    public final MutableState trackStateX;
    public final MutableState trackStateY;
    public final MutableState trackStateZ;
    public final MutableState markerState;
    /**
     * historyState is shared by navigation, settings and gnss; settingsState by navigation and
     * settings.
     */
    public final MutableState historyState;
    public final MutableState settingsState;
    public final MutableState gnssState;
    /**
     * Every field from mapOverlay through profileState except cameraState goes to both navigation
     * and settings; bearingOverlay and tiltOverlay also go to gnss.
     */
    public final ImplicitSettings mapOverlay;
    public final MutableState cameraState;
    public final MutableState zoomState;
    public final CacheTimer routeOverlay;
    public final MutableState lockState;
    public final CacheTimer pointOverlay;
    public final CacheTimer bearingOverlay;
    public final CacheTimer tiltOverlay;
    public final MutableState layerState;
    public final CacheTimer elevationOverlay;
    public final MutableState profileState;
    /**
     * waypointStore, recorderHandle, sampleSource, batteryState and historyImport are used only by
     * the history graph.
     */
    public final SummaryCache waypointStore;
    public final LauncherHolder recorderHandle;
    public final SampleSource sampleSource;
    /**
     * clockSource, flagState and hintOverlay are shared by the history and settings graphs.
     */
    public final SettingsStore clockSource;
    public final MutableState flagState;
    public final CacheTimer hintOverlay;
    public final MutableState batteryState;
    /**
     * initialId and enabled go only to settings and head its argument list.
     */
    public final Long initialId;
    public final boolean enabled;
    /**
     * extraState, exportHandle, notifierFactory, preferences, networkState, uiStateD, uiStateE and
     * batteryOptimizationIgnored reach only the settings graph.
     */
    public final MutableState extraState;
    public final LauncherHolder exportHandle;
    public final SettingsStore notifierFactory;
    public final ServiceCallbacks preferences;
    public final SettingsStore networkState;
    public final MutableState uiStateD;
    public final MutableState uiStateE;
    /**
     * uiStateF goes only to gnss.
     */
    public final MutableState uiStateF;
    /**
     * uiStateG is the last argument of both the navigation and gnss graphs.
     */
    public final MutableState uiStateG;
    /** A shared history file waiting on the history tab to be imported (Uri), or null. */
    public final MutableState historyImport;
    /** Whether the app is let off battery optimisation (the settings' card; refreshed on each resume). */
    public final MutableState batteryOptimizationIgnored;

    /**
     * Stores each argument in a field, unchecked and unchanged. Parameter names often differ from
     * the fields, for example weatherRepository lands in sessionStore and sessionRepository in
     * networkState, so follow the assignments rather than the names when adding a dependency.
     */
    public NavGraphInit(Context context, WeatherRepository weatherRepository, ServiceBinder serviceBinder, OrientationTracker orientationTracker, ManualHeadingCalibration manualHeadingCalibration, GnssSimulator gnssSimulator, LocationPermissionStore prefsStore, LauncherHolder storeHandle, Ref.BooleanRef flagHolder2, NotificationPermissionStore notificationPermissionStore, LauncherHolder storeHandle2, Ref.BooleanRef flagHolder22, Host host, SampleSync sampleSync, ContourStore contourStore, VekhaDatabase vekhaDatabase, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, ImplicitSettings mapOverlay, MutableState mutableState11, MutableState mutableState12, CacheTimer cacheTimer, MutableState mutableState13, CacheTimer cacheTimer2, CacheTimer cacheTimer3, CacheTimer cacheTimer4, MutableState mutableState14, CacheTimer cacheTimer5, MutableState mutableState15, SummaryCache summaryCache, LauncherHolder recorderBinding, SampleSource sampleSource, SettingsStore clockSource, MutableState mutableState16, CacheTimer cacheTimer6, MutableState mutableState17, Long initialId, boolean enabled, MutableState mutableState18, LauncherHolder exportHandle, SettingsStore notifierFactory, ServiceCallbacks serviceCallbacks, SettingsStore sessionRepository, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, MutableState historyImport, MutableState batteryOptimizationIgnored) {
        this.context = context;
        this.sessionStore = weatherRepository;
        this.locationSource = serviceBinder;
        this.clock = orientationTracker;
        this.trackRecorder = manualHeadingCalibration;
        this.geoCalculator = gnssSimulator;
        this.prefsStore = prefsStore;
        this.markerStore = storeHandle;
        this.routeStore = flagHolder2;
        this.unitFormatter = notificationPermissionStore;
        this.hazardStore = storeHandle2;
        this.pointStore = flagHolder22;
        this.elevationProvider = host;
        this.signalStore = sampleSync;
        this.sensorBus = contourStore;
        this.database = vekhaDatabase;
        this.trackStateU = mutableState;
        this.trackStateV = mutableState2;
        this.trackStateW = mutableState3;
        this.trackStateX = mutableState4;
        this.trackStateY = mutableState5;
        this.trackStateZ = mutableState6;
        this.markerState = mutableState7;
        this.historyState = mutableState8;
        this.settingsState = mutableState9;
        this.gnssState = mutableState10;
        this.mapOverlay = mapOverlay;
        this.cameraState = mutableState11;
        this.zoomState = mutableState12;
        this.routeOverlay = cacheTimer;
        this.lockState = mutableState13;
        this.pointOverlay = cacheTimer2;
        this.bearingOverlay = cacheTimer3;
        this.tiltOverlay = cacheTimer4;
        this.layerState = mutableState14;
        this.elevationOverlay = cacheTimer5;
        this.profileState = mutableState15;
        this.waypointStore = summaryCache;
        this.recorderHandle = recorderBinding;
        this.sampleSource = sampleSource;
        this.clockSource = clockSource;
        this.flagState = mutableState16;
        this.hintOverlay = cacheTimer6;
        this.batteryState = mutableState17;
        this.initialId = initialId;
        this.enabled = enabled;
        this.extraState = mutableState18;
        this.exportHandle = exportHandle;
        this.notifierFactory = notifierFactory;
        this.preferences = serviceCallbacks;
        this.networkState = sessionRepository;
        this.uiStateD = mutableState19;
        this.uiStateE = mutableState20;
        this.uiStateF = mutableState21;
        this.uiStateG = mutableState22;
        this.historyImport = historyImport;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
    }

    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        NavHostScope navHostScope = (NavHostScope) obj;
        // getClass acts as a null check, so a null scope throws NullPointerException before
        // anything is registered.
        navHostScope.getClass();
        // Navigation takes the widest set: every field from context through profileState, in
        // declaration order, plus uiStateG.
        NavigationGraph navigationGraph = new NavigationGraph(this.context, this.sessionStore, this.locationSource, this.clock, this.trackRecorder, this.geoCalculator, this.prefsStore, this.markerStore, this.routeStore, this.unitFormatter, this.hazardStore, this.pointStore, this.elevationProvider, this.signalStore, this.sensorBus, this.database, this.trackStateU, this.trackStateV, this.trackStateW, this.trackStateX, this.trackStateY, this.trackStateZ, this.markerState, this.historyState, this.settingsState, this.gnssState, this.mapOverlay, this.cameraState, this.zoomState, this.routeOverlay, this.lockState, this.pointOverlay, this.bearingOverlay, this.tiltOverlay, this.layerState, this.elevationOverlay, this.profileState, this.uiStateG);
        // Each Runner wraps its graph with true and a fixed int that differs per destination; the
        // string is the route the destination is registered under.
        LocationComposeUtils.registerSidebarItem(navHostScope, "navigation", new Runner(navigationGraph, true, -392905371));
        // History gets five fields of its own plus the shared sessionStore, sensorBus, database,
        // clockSource, geoCalculator, elevationProvider, flagState and hintOverlay.
        HistoryGraph historyGraph = new HistoryGraph(this.waypointStore, this.recorderHandle, this.sessionStore, this.sampleSource, this.sensorBus, this.database, this.clockSource, this.geoCalculator, this.elevationProvider, this.flagState, this.hintOverlay, this.batteryState, this.historyImport);
        LocationComposeUtils.registerSidebarItem(navHostScope, "history", new Runner(historyGraph, true, 1847359886));
        // Settings takes the largest list after navigation, starting with initialId and enabled
        // and ending with batteryOptimizationIgnored.
        SettingsGraph settingsGraph = new SettingsGraph(this.initialId, this.enabled, this.context, this.geoCalculator, this.extraState, this.locationSource, this.exportHandle, this.prefsStore, this.markerStore, this.routeStore, this.unitFormatter, this.hazardStore, this.pointStore, this.clockSource, this.notifierFactory, this.preferences, this.networkState, this.elevationProvider, this.flagState, this.historyState, this.uiStateD, this.settingsState, this.uiStateE, this.mapOverlay, this.zoomState, this.routeOverlay, this.lockState, this.pointOverlay, this.hintOverlay, this.bearingOverlay, this.tiltOverlay, this.layerState, this.profileState, this.elevationOverlay, this.batteryOptimizationIgnored);
        LocationComposeUtils.registerSidebarItem(navHostScope, "settings", new Runner(settingsGraph, true, 190353645));
        // Gnss is built last, and every field it takes except uiStateF is also given to
        // navigation.
        GnssGraph gnssGraph = new GnssGraph(this.context, this.locationSource, this.clock, this.trackRecorder, this.prefsStore, this.markerStore, this.routeStore, this.geoCalculator, this.elevationProvider, this.uiStateF, this.bearingOverlay, this.tiltOverlay, this.historyState, this.uiStateG);
        LocationComposeUtils.registerSidebarItem(navHostScope, "gnss", new Runner(gnssGraph, true, -1466652596));
        return Unit.INSTANCE;
    }
}
