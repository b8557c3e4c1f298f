/*
 * Composes the app root. Each shared object and state lives in a remembered slot: it is created on
 * the first composition and returned on every later one. The slots are matched by call order, so
 * they must stay in the same sequence, and conditional effects are fenced in replace groups. The
 * bound service's recorder and fix tracker are read from binderState on every pass and switch when
 * it binds. Effects then tie the permission observer to the lifecycle, the sun theme to the fixes,
 * the service to location access and the simulator, and a shared file to its tab. Finally
 * NavGraphInit receives everything and RootFrame draws it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import land.vekha.data.VekhaDatabase;

/**
 * The root's content under the strings and units (composer, changed): what the destinations share
 * is made here once and kept by the composition, so that it outlives a switch between them: the
 * device's orientation tracker, the stores and launchers of the location and notification
 * permissions (LambdaBlock 3 and 4 take their answers), the settings stores and the states the
 * screens read and the settings screen changes, the export launchers with their waiting texts. Then
 * the frame: the destinations NavGraphInit registers, above the nav bar.
 *
 * The states, in NavGraphInit's order: U the shared file waiting to be opened, V the point picked
 * on the map, W the route being walked, X the map's centre while it does not follow the fix, Y
 * whether the map follows the fix, Z the contour being edited, the session shown on the map,
 * location access granted, prefer the course from movement, the compass on, the map's
 * orientation, average fixes before a marker's form, hide the contours' markers, the development
 * block shown (the activity's DebugToolsState keeps it), a session recording; the int settings: a marker's reach radius, a session's least
 * length, the correction's averaged fixes and precision, the stake step last set; then the history's
 * (discard short sessions, the history reach radius, its export's progress), the settings'
 * (its waiting export text, background access, notifications allowed) and the GNSS screen's (sky
 * plot shown, the compass calibration); last the settings card's battery state (whether the app is
 * let off battery optimisation), which PermissionStateObserver sets, with the access states, on
 * every resume.
 */
public final class SessionListContent implements Function2 {
    /**
     * Group keys that fence the optional blocks below, so the remembered slots after them keep
     * their places whether a block runs or not.
     */
    public static final int PERMISSION_KEY = -1143307405;
    public static final int SHARED_FILE_KEY = 883240276;
    public static final int INCOMING_FILE_KEY = 883240277;
    /**
     * Flows collected while no service is bound, so the session id reads null and recording reads
     * false until it binds.
     */
    public static final StateFlow NO_SESSION = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow NOT_RECORDING = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Its coroutine scope runs the history export job.
     */
    public final SummaryCache summaryCache;
    /**
     * The lifecycle the permission observer joins and leaves.
     */
    public final LifecycleRegistry lifecycle;
    public final boolean sandbox;
    public final WeatherRepository trackDao;
    public final SampleSource sampleSource;
    public final ContourStore contourStore;
    public final VekhaDatabase database;
    public final ScreenOptions options;
    public final int startTab;
    /**
     * The debug field simulator: the service follows it, and it walks the route being walked.
     */
    public final GnssSimulator simulator;
    /**
     * A file shared with the app, handed over through the side effect below together with
     * onSharedUriHandled.
     */
    public final Uri sharedUri;
    public final Function0 onOpenAppSettings;
    public final Function0 onOpenLocationSettings;
    public final Function0 onOpenNotificationSettings;
    public final Function0 onSharedUriHandled;
    public final Host navController;
    /**
     * Holds the bound service's binder, or null before binding; reading it in invoke makes the
     * root recompose when it changes.
     */
    public final MutableState binderState;

    public SessionListContent(SummaryCache summaryCache, LifecycleRegistry lifecycle, boolean sandbox, WeatherRepository trackDao, SampleSource sampleSource,
            ContourStore contourStore, VekhaDatabase database, ScreenOptions options, int startTab, GnssSimulator simulator, Uri sharedUri,
            Function0 onOpenAppSettings, Function0 onOpenLocationSettings, Function0 onOpenNotificationSettings, Function0 onSharedUriHandled, Host navController,
            MutableState binderState) {
        this.summaryCache = summaryCache;
        this.lifecycle = lifecycle;
        this.sandbox = sandbox;
        this.trackDao = trackDao;
        this.sampleSource = sampleSource;
        this.contourStore = contourStore;
        this.database = database;
        this.options = options;
        this.startTab = startTab;
        this.simulator = simulator;
        this.sharedUri = sharedUri;
        this.onOpenAppSettings = onOpenAppSettings;
        this.onOpenLocationSettings = onOpenLocationSettings;
        this.onOpenNotificationSettings = onOpenNotificationSettings;
        this.onSharedUriHandled = onSharedUriHandled;
        this.navController = navController;
        this.binderState = binderState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With the low two bits of changed equal to 2 the call counts as unchanged and the
        // composer may skip it; with 0, 1 or 3 the body runs. A skip leaves every remembered slot
        // as it was.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The context is read from the composition and captured by the remembered objects when
        // they are created.
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        ServiceBinder binder = (ServiceBinder) this.binderState.getValue();
        // Null until the service binds; meanwhile the recording and session flows below fall back
        // to the constant flows.
        RecordingSession recorder = binder != null ? binder.service.controller : null;
        // Each slot below is filled on the first composition only. On the second pass
        // rememberedValue returns the tracker made on the first, never Composer.Empty, so these
        // objects keep the context they first saw.
        Object orientationSlot = composer.rememberedValue();
        if (orientationSlot == Composer.Empty) {
            orientationSlot = new OrientationTracker(context);
            composer.updateRememberedValue(orientationSlot);
        }
        OrientationTracker orientation = (OrientationTracker) orientationSlot;

        Object locationStoreSlot = composer.rememberedValue();
        if (locationStoreSlot == Composer.Empty) {
            locationStoreSlot = new LocationPermissionStore(context);
            composer.updateRememberedValue(locationStoreSlot);
        }
        // The store is shared with NavGraphInit, which also gets the launcher and the rationale
        // flag.
        LocationPermissionStore locationStore = (LocationPermissionStore) locationStoreSlot;
        Object locationRationaleSlot = composer.rememberedValue();
        if (locationRationaleSlot == Composer.Empty) {
            // A plain mutable ref, not a snapshot state: the answer handler and the screens share
            // it, and writing it causes no recomposition.
            locationRationaleSlot = new Ref.BooleanRef();
            composer.updateRememberedValue(locationRationaleSlot);
        }
        Ref.BooleanRef locationRationale = (Ref.BooleanRef) locationRationaleSlot;
        Object locationGrantedSlot = composer.rememberedValue();
        if (locationGrantedSlot == Composer.Empty) {
            // Access is read once here; afterwards the answer handler and the resume observer
            // update this state.
            locationGrantedSlot = SnapshotMutableState.mutableStateOf(Boolean.valueOf(LocationScreenKt.hasLocationPermission(context)));
            composer.updateRememberedValue(locationGrantedSlot);
        }
        MutableState locationGranted = (MutableState) locationGrantedSlot;
        Object backgroundGrantedSlot = composer.rememberedValue();
        if (backgroundGrantedSlot == Composer.Empty) {
            // Background access has its own state, given to the location answer and later to
            // NavGraphInit.
            backgroundGrantedSlot = SnapshotMutableState.mutableStateOf(Boolean.valueOf(LocationScreenKt.hasBackgroundLocationPermission(context)));
            composer.updateRememberedValue(backgroundGrantedSlot);
        }
        MutableState backgroundGranted = (MutableState) backgroundGrantedSlot;
        Object locationAnswerSlot = composer.rememberedValue();
        if (locationAnswerSlot == Composer.Empty) {
            // Kind 3 handles the location answer, receiving the store, the rationale flag and both
            // access states.
            locationAnswerSlot = new LambdaBlock(context, locationStore, locationRationale, locationGranted, backgroundGranted, 3);
            composer.updateRememberedValue(locationAnswerSlot);
        }
        LambdaBlock locationAnswer = (LambdaBlock) locationAnswerSlot;
        Object locationContractSlot = composer.rememberedValue();
        if (locationContractSlot == Composer.Empty) {
            locationContractSlot = new RequestMultiplePermissions();
            composer.updateRememberedValue(locationContractSlot);
        }
        // Contract and handler are both remembered, so this launcher is always built from the same
        // two objects.
        LauncherHolder locationLauncher = ActivityResults.rememberLauncher((ResultContract) locationContractSlot, locationAnswer, composer, 0);

        Object notificationStoreSlot = composer.rememberedValue();
        if (notificationStoreSlot == Composer.Empty) {
            notificationStoreSlot = new NotificationPermissionStore(context);
            composer.updateRememberedValue(notificationStoreSlot);
        }
        NotificationPermissionStore notificationStore = (NotificationPermissionStore) notificationStoreSlot;
        Object notificationRationaleSlot = composer.rememberedValue();
        if (notificationRationaleSlot == Composer.Empty) {
            notificationRationaleSlot = new Ref.BooleanRef();
            composer.updateRememberedValue(notificationRationaleSlot);
        }
        Ref.BooleanRef notificationRationale = (Ref.BooleanRef) notificationRationaleSlot;
        // Before API 33 posting notifications needs no permission.
        Object notificationGrantedSlot = composer.rememberedValue();
        if (notificationGrantedSlot == Composer.Empty) {
            notificationGrantedSlot = SnapshotMutableState.mutableStateOf(Boolean.valueOf(Build.VERSION.SDK_INT < 33 || context.checkSelfPermission(GraphAction.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED));
            composer.updateRememberedValue(notificationGrantedSlot);
        }
        MutableState notificationGranted = (MutableState) notificationGrantedSlot;
        Object notificationDeclinedSlot = composer.rememberedValue();
        if (notificationDeclinedSlot == Composer.Empty) {
            // A refusal kept earlier in the notification store's preferences is restored, false
            // when none was kept.
            notificationDeclinedSlot = SnapshotMutableState.mutableStateOf(Boolean.valueOf(notificationStore.prefs.getBoolean("was_declined", false)));
            composer.updateRememberedValue(notificationDeclinedSlot);
        }
        MutableState notificationDeclined = (MutableState) notificationDeclinedSlot;
        Object notificationAnswerSlot = composer.rememberedValue();
        if (notificationAnswerSlot == Composer.Empty) {
            // Kind 4 takes the notification answer; its arguments come in a different order from
            // kind 3's, with the store first.
            notificationAnswerSlot = new LambdaBlock(notificationStore, notificationRationale, context, notificationGranted, notificationDeclined, 4);
            composer.updateRememberedValue(notificationAnswerSlot);
        }
        LambdaBlock notificationAnswer = (LambdaBlock) notificationAnswerSlot;
        // Access granted (or battery optimisation lifted) in the system's pages while the app was
        // away shows on return: the observer reads them again on every resume of the activity,
        // while this screen is composed. The battery state is the settings card's.
        Object batteryIgnoredSlot = composer.rememberedValue();
        if (batteryIgnoredSlot == Composer.Empty) {
            // Starts false, until the observer's read on resume sets it.
            batteryIgnoredSlot = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(batteryIgnoredSlot);
        }
        MutableState batteryIgnored = (MutableState) batteryIgnoredSlot;
        Object permissionObserverSlot = composer.rememberedValue();
        if (permissionObserverSlot == Composer.Empty) {
            // Created once with the same location, notification, declined and battery state
            // objects that NavGraphInit receives, so what it reads on resume reaches the screens.
            permissionObserverSlot = new PermissionStateObserver(this.lifecycle, context, notificationStore,
                    new StateHolder(SnapshotMutableState.mutableStateOf(Boolean.FALSE)), new StateHolder(SnapshotMutableState.mutableStateOf(Boolean.FALSE)),
                    new StateHolder(locationGranted), new StateHolder(SnapshotMutableState.mutableStateOf(Boolean.FALSE)), new StateHolder(notificationGranted),
                    new StateHolder(batteryIgnored), new StateHolder(notificationDeclined));
            composer.updateRememberedValue(permissionObserverSlot);
        }
        PermissionStateObserver permissionObserver = (PermissionStateObserver) permissionObserverSlot;
        LifecycleRegistry lifecycle = this.lifecycle;
        // Keyed on the lifecycle: the observer is added when the effect starts, and the returned
        // runner is run on disposal, including when a different lifecycle arrives.
        Effects.disposableEffect(lifecycle, (Transform) scope -> {
            lifecycle.addObserver(permissionObserver);
            return new ActionRunner2(5, lifecycle, permissionObserver);
        }, composer);
        Object notificationContractSlot = composer.rememberedValue();
        if (notificationContractSlot == Composer.Empty) {
            notificationContractSlot = new RequestPermission();
            composer.updateRememberedValue(notificationContractSlot);
        }
        // Same pattern as the location launcher; the notification answer receives its result.
        LauncherHolder notificationLauncher = ActivityResults.rememberLauncher((ResultContract) notificationContractSlot, notificationAnswer, composer, 0);

        Object sampleSyncSlot = composer.rememberedValue();
        if (sampleSyncSlot == Composer.Empty) {
            // The point DAO is taken from the database seen at the first composition only.
            sampleSyncSlot = new SampleSync(this.database.pointDao());
            composer.updateRememberedValue(sampleSyncSlot);
        }
        SampleSync sampleSync = (SampleSync) sampleSyncSlot;
        Object implicitSettingsSlot = composer.rememberedValue();
        if (implicitSettingsSlot == Composer.Empty) {
            // ImplicitSettings also supplies the initial value for hiding the contours' markers
            // below.
            implicitSettingsSlot = new ImplicitSettings(context);
            composer.updateRememberedValue(implicitSettingsSlot);
        }
        ImplicitSettings implicitSettings = (ImplicitSettings) implicitSettingsSlot;
        Object settingsStoreSlot = composer.rememberedValue();
        if (settingsStoreSlot == Composer.Empty) {
            settingsStoreSlot = new SettingsStore(context);
            composer.updateRememberedValue(settingsStoreSlot);
        }
        SettingsStore settingsStore = (SettingsStore) settingsStoreSlot;
        Object serviceCallbacksSlot = composer.rememberedValue();
        if (serviceCallbacksSlot == Composer.Empty) {
            // Its preferences provide the course and averaging flags below.
            serviceCallbacksSlot = new ServiceCallbacks(context);
            composer.updateRememberedValue(serviceCallbacksSlot);
        }
        ServiceCallbacks serviceCallbacks = (ServiceCallbacks) serviceCallbacksSlot;

        // The map's states (navigation only).
        Object sharedFileSlot = composer.rememberedValue();
        if (sharedFileSlot == Composer.Empty) {
            // Stays null until SharedFileJob hands a shared file to the map.
            sharedFileSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(sharedFileSlot);
        }
        MutableState sharedFile = (MutableState) sharedFileSlot;
        // A file shared with the app, while it is looked at; then the history tab's or the map's.
        Object incomingFileSlot = composer.rememberedValue();
        if (incomingFileSlot == Composer.Empty) {
            // Null while no shared file waits; the side effect below fills it, and SharedFileJob
            // works from it.
            incomingFileSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(incomingFileSlot);
        }
        MutableState incomingFile = (MutableState) incomingFileSlot;
        Object historyImportSlot = composer.rememberedValue();
        if (historyImportSlot == Composer.Empty) {
            // The history tab's share of an incoming file, set by SharedFileJob in the same way.
            historyImportSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(historyImportSlot);
        }
        MutableState historyImport = (MutableState) historyImportSlot;
        Object pickedPointSlot = composer.rememberedValue();
        if (pickedPointSlot == Composer.Empty) {
            // The picked point, the walked route and the free centre all start null; the walked
            // route is also read here for the simulator.
            pickedPointSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(pickedPointSlot);
        }
        MutableState pickedPoint = (MutableState) pickedPointSlot;
        Object walkedRouteSlot = composer.rememberedValue();
        if (walkedRouteSlot == Composer.Empty) {
            walkedRouteSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(walkedRouteSlot);
        }
        MutableState walkedRoute = (MutableState) walkedRouteSlot;
        Object mapCentreSlot = composer.rememberedValue();
        if (mapCentreSlot == Composer.Empty) {
            mapCentreSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(mapCentreSlot);
        }
        MutableState mapCentre = (MutableState) mapCentreSlot;
        Object followFixSlot = composer.rememberedValue();
        if (followFixSlot == Composer.Empty) {
            // The map starts out following the fix.
            followFixSlot = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(followFixSlot);
        }
        MutableState followFix = (MutableState) followFixSlot;
        Object editedContourSlot = composer.rememberedValue();
        if (editedContourSlot == Composer.Empty) {
            // At first no contour is being edited and no session is shown.
            editedContourSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(editedContourSlot);
        }
        MutableState editedContour = (MutableState) editedContourSlot;
        Object shownSessionSlot = composer.rememberedValue();
        if (shownSessionSlot == Composer.Empty) {
            shownSessionSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(shownSessionSlot);
        }
        MutableState shownSession = (MutableState) shownSessionSlot;
        Object compassOnSlot = composer.rememberedValue();
        if (compassOnSlot == Composer.Empty) {
            compassOnSlot = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(compassOnSlot);
        }
        MutableState compassOn = (MutableState) compassOnSlot;
        Object mapOrientationSlot = composer.rememberedValue();
        if (mapOrientationSlot == Composer.Empty) {
            // The map starts north up on each new composition; its orientation is not read from
            // preferences.
            mapOrientationSlot = SnapshotMutableState.mutableStateOf(MapOrientation.NORTH_UP);
            composer.updateRememberedValue(mapOrientationSlot);
        }
        MutableState mapOrientation = (MutableState) mapOrientationSlot;
        // The settings the map reads and the settings screen changes.
        Object preferCourseSlot = composer.rememberedValue();
        if (preferCourseSlot == Composer.Empty) {
            // Read from the service callbacks' preferences, default false, only on the first
            // composition; later changes go through the state.
            preferCourseSlot = SnapshotMutableState.mutableStateOf(Boolean.valueOf(serviceCallbacks.prefs.getBoolean("prefer_displacement_course", false)));
            composer.updateRememberedValue(preferCourseSlot);
        }
        MutableState preferCourse = (MutableState) preferCourseSlot;
        Object averageBeforeMarkerSlot = composer.rememberedValue();
        if (averageBeforeMarkerSlot == Composer.Empty) {
            averageBeforeMarkerSlot = SnapshotMutableState.mutableStateOf(Boolean.valueOf(serviceCallbacks.prefs.getBoolean("average_before_marker_form", false)));
            composer.updateRememberedValue(averageBeforeMarkerSlot);
        }
        MutableState averageBeforeMarker = (MutableState) averageBeforeMarkerSlot;
        Object hideContourMarkersSlot = composer.rememberedValue();
        if (hideContourMarkersSlot == Composer.Empty) {
            hideContourMarkersSlot = SnapshotMutableState.mutableStateOf(Boolean.valueOf(implicitSettings.hideContourMarkers()));
            composer.updateRememberedValue(hideContourMarkersSlot);
        }
        MutableState hideContourMarkers = (MutableState) hideContourMarkersSlot;
        Object simulatorShownSlot = composer.rememberedValue();
        if (simulatorShownSlot == Composer.Empty) {
            // The block's own state, which the activity keeps when the screens are built again for another database.
            simulatorShownSlot = ((HostActivity) context).debugTools().getDevelopmentShown();
            composer.updateRememberedValue(simulatorShownSlot);
        }
        MutableState simulatorShown = (MutableState) simulatorShownSlot;
        // Collected on every pass: when the binder arrives, the source flow changes from the
        // constant one to the recorder's.
        MutableState recording = FlowState.collectAsState(recorder != null ? recorder.recordingView : NOT_RECORDING, composer);
        // The shown session id reaches NavGraphInit as a plain Long read on each pass.
        MutableState sessionId = FlowState.collectAsState(recorder != null ? recorder.sessionIdView : NO_SESSION, composer);
        Object markerReachSlot = composer.rememberedValue();
        if (markerReachSlot == Composer.Empty) {
            // A missing preference yields 15 metres, as it does for the least session length and
            // the history reach.
            markerReachSlot = new IntStateHolder(settingsStore.preferences.getInt("marker_reached_meters", 15));
            composer.updateRememberedValue(markerReachSlot);
        }
        IntStateHolder markerReach = (IntStateHolder) markerReachSlot;
        Object shortestSessionSlot = composer.rememberedValue();
        if (shortestSessionSlot == Composer.Empty) {
            shortestSessionSlot = new IntStateHolder(settingsStore.preferences.getInt("min_session_distance_meters", 15));
            composer.updateRememberedValue(shortestSessionSlot);
        }
        IntStateHolder shortestSession = (IntStateHolder) shortestSessionSlot;
        Object averagedFixesSlot = composer.rememberedValue();
        if (averagedFixesSlot == Composer.Empty) {
            // Unlike the reaches, the averaging count and precision start at 10 and 5 on every new
            // composition and are not read from preferences.
            averagedFixesSlot = new IntStateHolder(10);
            composer.updateRememberedValue(averagedFixesSlot);
        }
        IntStateHolder averagedFixes = (IntStateHolder) averagedFixesSlot;
        Object averagingPrecisionSlot = composer.rememberedValue();
        if (averagingPrecisionSlot == Composer.Empty) {
            averagingPrecisionSlot = new IntStateHolder(5);
            composer.updateRememberedValue(averagingPrecisionSlot);
        }
        IntStateHolder averagingPrecision = (IntStateHolder) averagingPrecisionSlot;
        Object stakeIntervalSlot = composer.rememberedValue();
        if (stakeIntervalSlot == Composer.Empty) {
            // The stake step last set (the stake settings keep it with the staking session), 0 for none.
            stakeIntervalSlot = new IntStateHolder(SessionSupport.stepMillimeters(context.getSharedPreferences(SessionStore.FILE, Context.MODE_PRIVATE)));
            composer.updateRememberedValue(stakeIntervalSlot);
        }
        IntStateHolder stakeInterval = (IntStateHolder) stakeIntervalSlot;
        // The history's and the settings' own.
        Object discardShortSessionsSlot = composer.rememberedValue();
        if (discardShortSessionsSlot == Composer.Empty) {
            // Short sessions are discarded unless the preference says otherwise.
            discardShortSessionsSlot = SnapshotMutableState.mutableStateOf(Boolean.valueOf(settingsStore.preferences.getBoolean("discard_short_sessions", true)));
            composer.updateRememberedValue(discardShortSessionsSlot);
        }
        MutableState discardShortSessions = (MutableState) discardShortSessionsSlot;
        Object historyReachSlot = composer.rememberedValue();
        if (historyReachSlot == Composer.Empty) {
            // The history's own reach is kept apart from the marker reach and feeds the export
            // job.
            historyReachSlot = new IntStateHolder(settingsStore.preferences.getInt("history_marker_reached_meters", 15));
            composer.updateRememberedValue(historyReachSlot);
        }
        IntStateHolder historyReach = (IntStateHolder) historyReachSlot;
        Object historyExportSlot = composer.rememberedValue();
        if (historyExportSlot == Composer.Empty) {
            // Null until the export job writes progress into it.
            historyExportSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(historyExportSlot);
        }
        MutableState historyExport = (MutableState) historyExportSlot;
        Object settingsExportSlot = composer.rememberedValue();
        if (settingsExportSlot == Composer.Empty) {
            // The settings export's waiting text, null at first.
            settingsExportSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(settingsExportSlot);
        }
        MutableState settingsExport = (MutableState) settingsExportSlot;
        Object historyExportJobSlot = composer.rememberedValue();
        if (historyExportJobSlot == Composer.Empty) {
            // Made once: it runs in the summary cache's scope, reads the history reach and writes
            // its progress into historyExport.
            historyExportJobSlot = new HistoryExportJob(context, this.summaryCache.scope, this.trackDao, historyReach, historyExport, null, null);
            composer.updateRememberedValue(historyExportJobSlot);
        }
        HistoryExportJob historyExportJob = (HistoryExportJob) historyExportJobSlot;
        Object historyContractSlot = composer.rememberedValue();
        if (historyContractSlot == Composer.Empty) {
            // Both exports ask the system to create a JSON document, and each launcher has its own
            // contract slot.
            historyContractSlot = new CreateDocumentContract("application/json");
            composer.updateRememberedValue(historyContractSlot);
        }
        // The job is this launcher's result handler, so the export starts from the document the
        // user creates.
        LauncherHolder historyExportLauncher = ActivityResults.rememberLauncher((ResultContract) historyContractSlot, historyExportJob, composer, 0);
        Object settingsExportWriterSlot = composer.rememberedValue();
        if (settingsExportWriterSlot == Composer.Empty) {
            // The writer is the settings launcher's result handler and takes settingsExport for
            // its waiting text.
            settingsExportWriterSlot = new DocumentWriter(context, settingsExport);
            composer.updateRememberedValue(settingsExportWriterSlot);
        }
        DocumentWriter settingsExportWriter = (DocumentWriter) settingsExportWriterSlot;
        Object settingsContractSlot = composer.rememberedValue();
        if (settingsContractSlot == Composer.Empty) {
            settingsContractSlot = new CreateDocumentContract("application/json");
            composer.updateRememberedValue(settingsContractSlot);
        }
        LauncherHolder settingsExportLauncher = ActivityResults.rememberLauncher((ResultContract) settingsContractSlot, settingsExportWriter, composer, 0);
        // The GNSS screen's own.
        Object skyPlotShownSlot = composer.rememberedValue();
        if (skyPlotShownSlot == Composer.Empty) {
            // The GNSS screen starts with its sky plot shown.
            skyPlotShownSlot = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(skyPlotShownSlot);
        }
        MutableState skyPlotShown = (MutableState) skyPlotShownSlot;
        Object calibrationSlot = composer.rememberedValue();
        if (calibrationSlot == Composer.Empty) {
            // No calibration at first; its current value goes to NavGraphInit on each pass, along
            // with the state itself.
            calibrationSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(calibrationSlot);
        }
        MutableState calibration = (MutableState) calibrationSlot;

        // The theme that follows the sun tells day from night at the last fix's place: the place
        // kept from before shows at once, and each fix of the bound service moves it (FlowEmitter 3).
        ThemeState theme = (ThemeState) composer.consume(SunAwareTheme.DefaultTheme);
        // Null until the service is bound, which leaves the effect below without fixes.
        GnssLocationTracker fixSource = binder != null ? binder.getTracker() : null;
        // Keyed on the theme and the tracker, so binding restarts it. The sun store is seeded with
        // the theme's location, and without a tracker the effect ends at once. Null fixes are
        // dropped, and the collection lasts until a key changes.
        Effects.launchedEffect(new Object[]{theme, fixSource}, (Function2) (scope, continuation) -> {
            SunPositionStore sunPosition = new SunPositionStore(new PreferenceStore(context), theme.location);
            return fixSource == null ? Unit.INSTANCE
                    : FlowKt.filterNotNull(fixSource.publishedFixFlow).collect(new FlowEmitter(3, sunPosition), (Continuation) continuation);
        }, composer);

        // The service hears of every change of location access while it is bound.
        composer.startReplaceGroup(PERMISSION_KEY);
        if (binder != null) {
            Boolean granted = (Boolean) locationGranted.getValue();
            // Keying on the granted value re-runs the effect at each change of access, disposing
            // the previous run first.
            Effects.disposableEffect(new Object[]{binder, granted}, new SwitchInvoker(25, binder, locationGranted), composer);
            // It follows this screen's debug field simulator (a screen made again has a new one).
            GnssSimulator simulator = this.simulator;
            Effects.launchedEffect(new Object[]{binder, simulator}, (Function2) (scope, continuation) -> {
                // A new simulator, such as the one of a rebuilt screen, re-runs this with the same
                // binder.
                binder.service.followSimulator(simulator);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
        // The debug field simulator walks the stops of the route being walked.
        RestoredRoute route = (RestoredRoute) walkedRoute.getValue();
        // Keyed on the waypoint list, which is null when no route is walked; walkRoute then
        // receives null.
        Effects.launchedEffect(route != null ? route.waypoints : null, (Function2) (scope, continuation) -> {
            // The simulator field is read when the effect runs, not when it was keyed.
            this.simulator.walkRoute(route);
            return Unit.INSTANCE;
        }, composer);

        // A file shared with the app is taken over (the activity forgets it) and looked into: the
        // tab that takes it opens, and it waits there (SharedFileJob).
        composer.startReplaceGroup(SHARED_FILE_KEY);
        // While the activity still holds a URI, GraphAction kind 7 puts it into incomingFile
        // together with the handled callback, after each composition.
        if (this.sharedUri != null) {
            Effects.sideEffect(new GraphAction(incomingFile, this.sharedUri, this.onSharedUriHandled, 7), composer);
        }
        composer.end(false);
        // Reading the state here recomposes the root when a file arrives or is cleared.
        Object incoming = incomingFile.getValue();
        composer.startReplaceGroup(INCOMING_FILE_KEY);
        if (incoming != null) {
            // The host's localized provider is handed to the job.
            LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
            // Keyed on the file, so another file starts a new job; the job gets the nav controller
            // and the three file states to route it.
            Effects.launchedEffect(new Object[]{incoming}, new SharedFileJob(context, this.navController, strings, incomingFile, historyImport, sharedFile, null),
                    composer);
        }
        composer.end(false);

        // Built anew on every pass, not remembered, so the destinations get the current session
        // id, calibration and binder; the settings store is passed in three places.
        NavGraphInit destinations = new NavGraphInit(context, this.trackDao, binder, orientation, (ManualHeadingCalibration) calibration.getValue(), this.simulator,
                locationStore, locationLauncher, locationRationale, notificationStore, notificationLauncher, notificationRationale, this.navController, sampleSync,
                this.contourStore, this.database, sharedFile, pickedPoint, walkedRoute, mapCentre, followFix, editedContour, shownSession, locationGranted,
                preferCourse, compassOn, implicitSettings, mapOrientation, averageBeforeMarker, markerReach, hideContourMarkers, shortestSession, averagedFixes,
                averagingPrecision, simulatorShown, stakeInterval, recording, this.summaryCache, historyExportLauncher, this.sampleSource, settingsStore,
                discardShortSessions, historyReach, historyExport, (Long) sessionId.getValue(), this.sandbox, settingsExport, settingsExportLauncher, settingsStore,
                serviceCallbacks, settingsStore, backgroundGranted, notificationGranted, skyPlotShown, calibration, historyImport, batteryIgnored);
        // The palette editor draws over the destinations and the nav bar while it is shown.
        BoxMeasurePolicy policy = LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false);
        // The ground is the palette's background, so it follows the chosen theme (the window's
        // background is only set once, from the start scheme).
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        // A full-size box whose children stack, painted with the palette's background colour.
        DestinationViews.startNode(composer, policy, DrawModifiers.background(SizeModifiers.fillMaxSize(DpUnit.INSTANCE), palette.chrome.background, DrawModifiers.RECTANGLE));
        // The sandbox's stripe stands above the screens, which take the height below it.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new VerticalArrangement(), Alignments.START, composer, 0), SizeModifiers.fillMaxSize(DpUnit.INSTANCE));
        DebugTools.banner(composer);
        // RootFrame hosts the registered destinations, starting at startTab.
        LocationScreenKt.RootFrame(this.navController, this.startTab, destinations, composer, 0);
        // Closing the column before the overlay makes the editor the box's last child, and a box
        // draws its last child on top.
        composer.end(true);
        PaletteEditor.overlay(composer, 0);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
