/*
 * A composable lambda that fills the map screen's many arguments on each composition. It collects
 * the bound service's tracker flows as states and runs the compass and satellite-status effects.
 * It remembers a per-session track loader and a contour list, launches the jobs that load the
 * walked route, the markers and the contours, and wraps root states in small action objects. Every
 * state it reads is read afresh, so a change to any of them recomposes it and passes new values
 * down. The composer calls run in a fixed order, so adding or moving a group or remembered slot
 * changes what each slot holds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.time.Instant;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import land.vekha.data.VekhaDatabase;

/**
 * The content of the "navigation" destination, where the app opens: the map's screen,
 * SettingsScreenUi.build. What the service's tracker publishes is read as state, with the map's
 * states the root keeps (the picked point, the walked route, the centre and whether it follows the
 * fix, the shared file...) and the settings the map reads, and handed over with the actions that
 * go with them. While the compass is on the device's orientation is followed.
 *
 * The screen's parameters it fills (by position): 1 location access granted, 2 ask for it, 3 the
 * fix, 4 the screen's modifier, 5 the raw fix, 6 the satellites, 8 the correction in force, 9 the
 * compass heading, 11 follow the fix, 12 centre on the picked point, 13 the compass calibration, 14
 * pick a point, 17 let the picked point go, 18 take a correction (from the picked marker), 19
 * now, 20 the simulator, 21 the recording session's id, 22 the map's centre while it does not
 * follow the fix, 23 the implicit settings, 24 hide the contours' markers, 25 the walked route,
 * 31 the fix status, 32 the open session's recorded track, 33 a marker's reach radius, 36 start
 * a route to the picked point, 37 store the walk's stop with the session, 38 the compass on,
 * 39 a session's least length, 40/41 the correction's averaging (fixes, precision),
 * 42 the simulator shown, 44 the saved markers, 45 prefer the course from movement, 46 the
 * markers' PointSet, 47 save a new marker (MarkerSave over SampleSync), 49 the contours with their markers, 52 the contours' store, 55 the shared file, 56 forget it,
 * 61 average before a marker's form, 62 the picked point, 63 the last sample, 64 move the map's
 * centre (null: follow the fix again), 65 recording (a session open, or its start under way), 66 start a route, 67 finish it, 68 the map's orientation as an ordinal,
 * 57 choose the map's orientation (MapBearing), 70 open a file on the map (one picked for the import), 71 the service bound, 72 the stake interval,
 * 73 hide the contours' markers or show them (the route planner's switch);
 * 15 sets the manual heading fix (the root's calibration, which the GNSS screen shares), 43 is
 * the compass's own azimuth, which a fix by hand is taken against, and 48 keeps a new stake step.
 */
public final class NavigationGraph implements Function3 {
    /**
     * Keys of the two startReplaceGroup calls in invoke; they name the groups in the composer and
     * must stay distinct from each other.
     */
    public static final int KEY = -392905371;
    public static final int COMPASS_KEY = 1659843922;

    public final Context context;
    public final WeatherRepository sessionStore;
    /**
     * Null until the service is bound; invoke checks it before every use and otherwise falls back
     * to constant flows and null actions.
     */
    public final ServiceBinder locationSource;
    /**
     * Its azimuthFlow feeds the heading, and while the compass is on, GraphEffect kind 2 runs on
     * it.
     */
    public final OrientationTracker clock;
    /**
     * Handed on as argument 13; its orientationOffsetDegrees turns the azimuth. It may be null,
     * and then no offset is added.
     */
    public final ManualHeadingCalibration trackRecorder;
    /**
     * Handed on as argument 20, the simulator.
     */
    public final GnssSimulator geoCalculator;
    public final LocationPermissionStore prefsStore;
    public final LauncherHolder markerStore;
    public final Ref.BooleanRef routeStore;
    public final NotificationPermissionStore unitFormatter;
    public final LauncherHolder hazardStore;
    public final Ref.BooleanRef pointStore;
    public final Host elevationProvider;
    public final SampleSync signalStore;
    public final ContourStore sensorBus;
    public final VekhaDatabase database;
    /**
     * Holds the shared file's Uri (argument 55); GraphAction kinds 5 and 6 on it are arguments 56
     * and 70.
     */
    public final MutableState trackStateU;
    /**
     * Holds the picked MapPoint or null; it is read for argument 62 and for the route to the
     * point, and the actions of arguments 12, 14 and 17 write it.
     */
    public final MutableState trackStateV;
    /**
     * Holds the walked RestoredRoute that RouteWalkJob loads for the open session, passed as
     * argument 25.
     */
    public final MutableState trackStateW;
    /**
     * Holds the map's centre while the map does not follow the fix (argument 22); argument 64's
     * action changes it.
     */
    public final MutableState trackStateX;
    /**
     * A boolean, follow the fix (argument 11); the route actions and the actions of arguments 12
     * and 64 also take it.
     */
    public final MutableState trackStateY;
    public final MutableState trackStateZ;
    public final MutableState markerState;
    /**
     * A boolean read as argument 1, location access granted.
     */
    public final MutableState historyState;
    /**
     * A boolean read as argument 45.
     */
    public final MutableState settingsState;
    /**
     * A boolean: whether the compass runs; it is also argument 38.
     */
    public final MutableState gnssState;
    public final ImplicitSettings mapOverlay;
    /**
     * Holds a MapOrientation, passed as its ordinal (argument 68) and changed through
     * MapBearing.Action (argument 57).
     */
    public final MutableState cameraState;
    /**
     * A boolean read as argument 61.
     */
    public final MutableState zoomState;
    /**
     * Its int value is argument 33.
     */
    public final CacheTimer routeOverlay;
    /**
     * A boolean, argument 24, also given to HideContourMarkersSetter with mapOverlay as argument
     * 73.
     */
    public final MutableState lockState;
    /**
     * Its int value is argument 39; those of the next two fields are arguments 40 and 41.
     */
    public final CacheTimer pointOverlay;
    public final CacheTimer bearingOverlay;
    public final CacheTimer tiltOverlay;
    /**
     * A boolean read as argument 42.
     */
    public final MutableState layerState;
    /**
     * Its int value is argument 72; GraphAction kind 6 on it is argument 48.
     */
    public final CacheTimer elevationOverlay;
    /**
     * A boolean that makes argument 65 true even when no session is open.
     */
    public final MutableState profileState;
    /** The manual heading fix (ManualHeadingCalibration), the root's state the GNSS screen shares. */
    public final MutableState calibration;

    public NavigationGraph(Context context, WeatherRepository sessionStore, ServiceBinder locationSource, OrientationTracker clock, ManualHeadingCalibration trackRecorder,
            GnssSimulator geoCalculator, LocationPermissionStore prefsStore, LauncherHolder markerStore, Ref.BooleanRef routeStore,
            NotificationPermissionStore unitFormatter, LauncherHolder hazardStore, Ref.BooleanRef pointStore, Host elevationProvider, SampleSync signalStore,
            ContourStore sensorBus, VekhaDatabase database, MutableState trackStateU, MutableState trackStateV, MutableState trackStateW, MutableState trackStateX,
            MutableState trackStateY, MutableState trackStateZ, MutableState markerState, MutableState historyState, MutableState settingsState, MutableState gnssState,
            ImplicitSettings mapOverlay, MutableState cameraState, MutableState zoomState, CacheTimer routeOverlay, MutableState lockState, CacheTimer pointOverlay,
            CacheTimer bearingOverlay, CacheTimer tiltOverlay, MutableState layerState, CacheTimer elevationOverlay, MutableState profileState,
            MutableState calibration) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.locationSource = locationSource;
        this.clock = clock;
        this.trackRecorder = trackRecorder;
        this.geoCalculator = geoCalculator;
        this.prefsStore = prefsStore;
        this.markerStore = markerStore;
        this.routeStore = routeStore;
        this.unitFormatter = unitFormatter;
        this.hazardStore = hazardStore;
        this.pointStore = pointStore;
        this.elevationProvider = elevationProvider;
        this.signalStore = signalStore;
        this.sensorBus = sensorBus;
        this.database = database;
        this.trackStateU = trackStateU;
        this.trackStateV = trackStateV;
        this.trackStateW = trackStateW;
        this.trackStateX = trackStateX;
        this.trackStateY = trackStateY;
        this.trackStateZ = trackStateZ;
        this.markerState = markerState;
        this.historyState = historyState;
        this.settingsState = settingsState;
        this.gnssState = gnssState;
        this.mapOverlay = mapOverlay;
        this.cameraState = cameraState;
        this.zoomState = zoomState;
        this.routeOverlay = routeOverlay;
        this.lockState = lockState;
        this.pointOverlay = pointOverlay;
        this.bearingOverlay = bearingOverlay;
        this.tiltOverlay = tiltOverlay;
        this.layerState = layerState;
        this.elevationOverlay = elevationOverlay;
        this.profileState = profileState;
        this.calibration = calibration;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Paired with the composer.end just before the return.
        composer.startReplaceGroup(KEY);
        ServiceBinder binder = this.locationSource;
        // With no binding, every flow below falls back to a constant (GnssGraph.NOTHING or
        // NO_SATELLITES), so the same collectAsState calls run in the same order whether bound or
        // not, and their slots stay aligned.
        GnssLocationTracker tracker = binder != null ? binder.getTracker() : null;
        MutableState fix = FlowState.collectAsState(tracker != null ? tracker.publishedFixFlow : GnssGraph.NOTHING, composer);
        MutableState rawFix = FlowState.collectAsState(tracker != null ? tracker.latestFixFlow : GnssGraph.NOTHING, composer);
        MutableState lastSample = FlowState.collectAsState(tracker != null ? tracker.lastSampleFlow : GnssGraph.NOTHING, composer);
        MutableState correction = FlowState.collectAsState(tracker != null ? tracker.correctionFlow : GnssGraph.NOTHING, composer);
        MutableState snapshot = FlowState.collectAsState(tracker != null ? tracker.snapshotFlow : GnssGraph.NO_SATELLITES, composer);
        boolean compassOn = ((Boolean) this.gnssState.getValue()).booleanValue();
        // The compass runs while it is on; switching it off leaves the effect, which stops it.
        composer.startReplaceGroup(COMPASS_KEY);
        if (compassOn) {
            Effects.disposableEffect(this.clock, new GraphEffect(this.clock, 2), composer);
        }
        composer.end(false);
        // The fix status below is worked out from the satellites' status, which the tracker follows
        // only while a screen asks for it.
        Effects.disposableEffect(tracker, new GraphEffect(tracker, 5), composer);
        GnssSnapshot satellites = (GnssSnapshot) snapshot.getValue();
        // When unbound, the constant SessionListContent.NO_SESSION is collected instead; sessionId
        // is null when no session is open.
        MutableState session = FlowState.collectAsState(binder != null ? binder.service.controller.sessionIdView : SessionListContent.NO_SESSION, composer);
        Long sessionId = (Long) session.getValue();
        // The compass heading the map shows: the sensor's azimuth turned by the calibration's
        // offset, when one is set; none while the compass is off.
        Number azimuth = (Number) FlowState.collectAsState(this.clock.azimuthFlow, composer).getValue();
        Double offset = this.trackRecorder != null ? this.trackRecorder.orientationOffsetDegrees : null;
        // Example: an azimuth of 100 with an offset of -15 gives normalizeDegrees(85); with no
        // calibration, or no offset, the offset counts as 0.
        Double heading = azimuth != null ? Double.valueOf(AngleMath.normalizeDegrees(azimuth.doubleValue() + (offset != null ? offset.doubleValue() : 0.0))) : null;
        // The open session's recorded track: SegmentTracker pages its points in as they are
        // written. The buffer grows in place, so its point count is what tells of a new page.
        boolean sessionChanged = composer.changed(sessionId);
        Object trackerSlot = composer.rememberedValue();
        if (sessionChanged || trackerSlot == Composer.Empty) {
            trackerSlot = sessionId != null ? new SegmentTracker(this.sessionStore, sessionId.longValue()) : null;
            composer.updateRememberedValue(trackerSlot);
        }
        SegmentTracker track = (SegmentTracker) trackerSlot;
        // Keyed on the tracker instance, so a new session's tracker gets its own FOLLOW_TRACK job.
        Effects.launchedEffect(track, new MapDataJob(null, track, null, null, MapDataJob.FOLLOW_TRACK), composer);
        // Null with no session or while the tracker counts no samples yet; otherwise the buffer as
        // it stands now.
        TrackBuffer recorded = track != null && track.getSampleCount().getIntValue() > 0 ? (TrackBuffer) track.currentValue.getValue() : null;
        // The open session's route, if it walks one, is the walked route.
        WeatherRepository2 repository = binder != null ? binder.service.controller.repository : null;
        // Keyed on both the repository and the session id, so binding, unbinding or a new session
        // loads the route into trackStateW again.
        Effects.launchedEffect(new Object[]{repository, sessionId}, new RouteWalkJob(repository, sessionId, this.trackStateW, null, null, RouteWalkJob.LOAD_ROUTE),
                composer);
        MapPoint picked = (MapPoint) this.trackStateV.getValue();
        // Null unless a service is bound and a point is picked; it is made again on each
        // composition with the current point.
        Function0 routeToPicked = binder != null && picked != null ? new RouteWalkAction(binder, picked, this.trackStateY, RouteWalkAction.START_TO_POINT) : null;
        // A route to the stops given (onSelect: the contour sheet's route to the contour).
        Function2 startRoute = binder != null ? new RouteWalkAction(binder, null, this.trackStateY, RouteWalkAction.START_ROUTE) : null;
        // Needs both a binding and an open session, as the stop is stored under that session's id.
        Function2 storeStop = binder != null && sessionId != null ? new RouteStopSaver(binder.service.scope, repository, sessionId) : null;
        // The saved markers: SampleSync's set, kept in step with the points table (null until it
        // is first read). The contours with their markers are read again on each change.
        Effects.launchedEffect(new Object[]{this.database, this.signalStore}, new MapDataJob(this.database, this.signalStore, null, null, MapDataJob.FOLLOW_MARKERS),
                composer);
        // While the set is still null, argument 44 gets an empty list and argument 46 gets null.
        PointSet markers = (PointSet) FlowState.collectAsState(this.signalStore.getStateFlow(), composer).getValue();
        Object contoursSlot = composer.rememberedValue();
        // Created once, on the first composition, as a state holding an empty list; the
        // FOLLOW_CONTOURS job writes into it, and argument 49 reads it.
        if (contoursSlot == Composer.Empty) {
            contoursSlot = SnapshotMutableState.mutableStateOf(CollectionsKt.emptyList());
            composer.updateRememberedValue(contoursSlot);
        }
        MutableState contours = (MutableState) contoursSlot;
        Effects.launchedEffect(new Object[]{this.signalStore, this.sensorBus}, new MapDataJob(this.signalStore, this.sensorBus, contours, null, MapDataJob.FOLLOW_CONTOURS),
                composer);
        // A new marker is saved through SampleSync, which shows it on the map at once.
        MarkerSave saveMarker = new MarkerSave(Effects.rememberCoroutineScope(composer), this.signalStore, null, null);
        // Argument 19 is read with Instant.now on each composition, so it moves only when
        // something else recomposes the screen. Argument 31 is worked out again from the
        // satellites each time, argument 50 is startRoute, and argument 65 is true with an open
        // session or when profileState is set.
        SettingsScreenUi.build(((Boolean) this.historyState.getValue()).booleanValue(),
                new GraphAction(this.context, this.markerStore, this.routeStore, 0),
                (LocationSample2) fix.getValue(),
                SizeModifiers.fillMaxSize(DpUnit.INSTANCE),
                (LocationSample2) rawFix.getValue(),
                satellites,
                null, new GraphValue(correction, 0), heading, null,
                ((Boolean) this.trackStateY.getValue()).booleanValue(),
                new GraphAction(this.trackStateV, this.trackStateX, this.trackStateY, 11),
                this.trackRecorder,
                new GraphAction(this.trackStateV, null, null, 6),
                new GraphAction(this.calibration, null, null, 6), null,
                new GraphAction(this.trackStateV, null, null, 5),
                binder != null ? new GraphAction(binder, null, null, 2) : null,
                Instant.now(),
                this.geoCalculator,
                sessionId,
                this.trackStateX.getValue(),
                this.mapOverlay,
                ((Boolean) this.lockState.getValue()).booleanValue(),
                (RestoredRoute) this.trackStateW.getValue(),
                null, null, 0L, false, null,
                LocationComposeUtils.computeFixStatus(satellites),
                recorded,
                this.routeOverlay.getIntValue(),
                null, null, routeToPicked, storeStop,
                compassOn,
                this.pointOverlay.getIntValue(),
                this.bearingOverlay.getIntValue(),
                this.tiltOverlay.getIntValue(),
                ((Boolean) this.layerState.getValue()).booleanValue(),
                azimuth != null ? Double.valueOf(azimuth.doubleValue()) : null, markers != null ? markers.points : CollectionsKt.emptyList(),
                ((Boolean) this.settingsState.getValue()).booleanValue(),
                markers, saveMarker, new GraphAction(this.elevationOverlay, null, null, 6), (List) contours.getValue(), startRoute, null, this.sensorBus, null, null,
                (Uri) this.trackStateU.getValue(),
                new GraphAction(this.trackStateU, null, null, 5),
                new MapBearing.Action(this.cameraState, null, null, MapBearing.Action.CHOOSE), null, null, null,
                ((Boolean) this.zoomState.getValue()).booleanValue(),
                picked,
                (LocationSample2) lastSample.getValue(),
                new GraphAction(this.trackStateX, this.trackStateY, null, 14),
                sessionId != null || ((Boolean) this.profileState.getValue()).booleanValue(),
                new GraphAction(binder, this.trackStateY, null, 8),
                new GraphAction(binder, null, null, 10),
                (float) ((MapOrientation) this.cameraState.getValue()).ordinal(),
                false, new GraphAction(this.trackStateU, null, null, 6),
                binder != null,
                this.elevationOverlay.getIntValue(),
                new HideContourMarkersSetter(this.mapOverlay, this.lockState, 1),
                composer, 0, 0, 0, 0, 0, 0, 0);
        // Closes the KEY group opened at the top.
        composer.end(false);
        return Unit.INSTANCE;
    }
}
