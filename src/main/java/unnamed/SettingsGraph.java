/*
 * Composes the settings destination. It remembers the development switch, rebuilt whenever the
 * service binder changes, and one Settings holder kept for as long as this slot lives. On every
 * pass it updates the holder's binder, recording flag and simulator, reads the current values of
 * the root's states and builds a SettingsComposable item provider from them and their setter
 * objects. A lazy column then shows that provider with 16 dp of padding on every side. Since the
 * state values are read during this pass, a change to any of them recomposes the destination and
 * rebuilds the provider with the new values.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import land.vekha.MainActivity;

/**
 * The content of the "settings" destination: the first commit's settings list (SettingsComposable)
 * in a lazy column. Its items: the theme; the radar's size (SwitchInvoker's default case, which the
 * navigation map's radar reads); the short routes (the route history's least length); the target
 * radius and hiding the contours' markers; the course from displacement with its window and the
 * marker averaging; the permissions card; the
 * extras (the system pages, language and units, the development block while it is on) and the
 * development switch. The development block is on while the simulator is shown, and its switch is
 * LambdaBlock 6, which resets the simulator, the palette editor and the debug log when it goes off
 * (and, while a session records, hands the recording back to the service's own start). The system
 * pages open through the activity. The switches and choices set the root's states (settingsState,
 * zoomState, routeOverlay, lockState, flagState, pointOverlay), which the navigation tab, the map
 * and the history read.
 */
public final class SettingsGraph implements Function3 {
    public static final int KEY = 190353645;
    public static final float SCREEN_PADDING = 16.0f;

    /**
     * Non-null while a session records; only whether it is null is read here.
     */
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
        // The two rememberedValue calls read the group's slots in order, the first holding the
        // switch and the second the Settings holder, so the order of these reads must not change.
        Object remembered = composer.rememberedValue();
        if (sourceChanged || remembered == Composer.Empty) {
            // LambdaBlock kind 6 is the development switch. It captures the simulator, the
            // context, the binder and the layer and profile states at creation, which is why a new
            // binder needs a new one.
            remembered = new LambdaBlock(this.geoCalculator, this.context, this.locationSource, this.layerState, this.profileState, 6);
            composer.updateRememberedValue(remembered);
        }
        LambdaBlock developmentSwitch = (LambdaBlock) remembered;
        // The context is cast to MainActivity, so this destination has to be composed with the
        // activity as its context; any other context throws a ClassCastException.
        MainActivity activity = (MainActivity) this.context;
        Object kept = composer.rememberedValue();
        // Unlike the switch, the holder outlives binder changes; its mutable fields are reassigned
        // just below instead.
        if (kept == Composer.Empty) {
            kept = new Settings(this.context, new ActivityActions(0, activity), new ActivityActions(1, activity), new ActivityActions(2, activity),
                    this.batteryOptimizationIgnored);
            composer.updateRememberedValue(kept);
        }
        Settings settings = (Settings) kept;
        // Assigned on every pass, so the holder always carries the latest binder, whether a
        // session records (initialId is present) and the current simulator.
        settings.binder = this.locationSource;
        settings.recording = this.initialId != null;
        settings.simulator = this.geoCalculator;
        StringResources2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getStrings();
        DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        // The permissions card: location refused, or only approximate; notifications refused;
        // battery optimisation on. A row asks again, its arrow opens the system page.
        boolean located = (Boolean) this.historyState.getValue();
        // Approximate means location is granted (historyState is true) but fine location is not.
        // When location is refused, !located reports the refusal and approximate stays false, so
        // the card never shows both.
        boolean approximate = located && this.context.checkSelfPermission(GraphAction.FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
        // The same openApp action serves the location row's arrow and the battery optimisation
        // row.
        Supplier openApp = new Settings.Action(new ActivityActions(0, activity));
        boolean discardShortSessions = (Boolean) this.flagState.getValue();
        // Each setter pairs a kind with the store it writes to and the state it updates, so the
        // row and the rest of the app read the same value.
        SwitchInvoker setDiscardShortSessions = new SwitchInvoker(27, settings.store, this.flagState);
        // shortestSession is the overlay's value as read during this pass; a later change
        // recomposes and reads it again.
        int shortestSession = this.pointOverlay.getIntValue();
        SwitchInvoker setShortestSession = new SwitchInvoker(28, settings.store, this.pointOverlay);
        // The radar's size has no toggle row of its own (false, no choices): the short routes' row is the route history card's.
        SettingsComposable list = new SettingsComposable(strings, (double) settings.radarSize.get(), new SwitchInvoker(29, settings.radar, settings.radarSize),
                false, null, 0, null, discardShortSessions, setDiscardShortSessions, shortestSession,
                setShortestSession, 0, null, formatter, this.routeOverlay.getIntValue(), new MarkerRadiusSetter(settings.routeSettings, (IntStateHolder) this.routeOverlay, 0),
                (Boolean) this.lockState.getValue(), new HideContourMarkersSetter(this.mapOverlay, this.lockState, 0), 0, null,
                (Boolean) this.settingsState.getValue(), new PreferenceSetter(settings.store, this.settingsState, 0), settings.headingWindow.getIntValue(),
                new HeadingWindowSetting(settings.routeSettings, settings.headingWindow, 0), (Boolean) this.zoomState.getValue(),
                new PreferenceSetter(settings.store, this.zoomState, 1), settings.averagingSeconds.getIntValue(),
                new HeadingWindowSetting(settings.routeSettings, settings.averagingSeconds, 1), settings.averagingAccuracy.getIntValue(),
                new HeadingWindowSetting(settings.routeSettings, settings.averagingAccuracy, 2), !located, approximate,
                new GraphAction(activity, this.markerStore, this.routeStore, 0), openApp, !(Boolean) this.uiStateE.getValue(),
                new GraphAction(activity, this.hazardStore, this.pointStore, 1), new Settings.Action(new ActivityActions(2, activity)),
                !(Boolean) this.batteryOptimizationIgnored.getValue(), openApp, (Boolean) this.layerState.getValue(), false, developmentSwitch, false, null, null,
                null, null, null, null, null, false, 0L, 0L, null, null, null, null, null, false, null, null,
                // The development switch's going off stops the log too (LambdaBlock 6): the row reads it as it runs.
                (Boolean) settings.debugLog.getValue() && AppLog.sink != null,
                new Settings.Change(1, settings), settings, null);
        // The scroll position lives in this group's slots, so it survives the rebuilding of the
        // provider on each pass.
        ScrollPosition listState = LazyColumns.remember(composer);
        // The column fills the destination; the padding values are 16 dp on every side.
        LazyColumns.lazyColumn(0, 0, null, null, null, null, list, composer, listState, SizeModifiers.fillMaxSize(DpUnit.INSTANCE),
                new PaddingValues(SCREEN_PADDING, SCREEN_PADDING, SCREEN_PADDING, SCREEN_PADDING), false);
        // Closes the group opened with KEY at the start, after every remembered read in it.
        composer.end(false);
        return Unit.INSTANCE;
    }
}
