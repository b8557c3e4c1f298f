/*
 * A Kotlin three-argument lambda that builds the satellite screen on each composition pass. It
 * takes the tracker and the two sensor trackers from the bound service and turns every flow into a
 * state. It remembers the selected satellite and starts the effects. It then hands the states,
 * wrapped in GraphValue and GraphAction objects, to GnssScreen. The constructor only stores what
 * the hosting graph gives it; invoke reads it afresh each pass and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The content of the "gnss" destination: the receiver's view of the sky. What the service's
 * tracker publishes (the fix, the raw and last received fixes, the correction, the satellites, the
 * raw measurements) and the device's own sensors (the compass, the barometer) are read as state and
 * handed to SatelliteUiHelpers.GnssScreen as sources, with the actions that go with them: asking
 * for location access, taking or dropping a correction, calibrating the compass. Before the service
 * is bound there is no tracker, and the screen shows that it is still searching.
 */
public final class GnssGraph implements Function3 {
    /**
     * The group key that startReplaceGroup opens at the top of invoke; the end(false) before the
     * return closes the same group, so the two must stay paired on every path.
     */
    public static final int KEY = -1466652596;
    /** What a source reads while there is no tracker or sensor behind it. */
    public static final StateFlow NOTHING = StateFlowKt.MutableStateFlow(null);
    /**
     * Unbound, the providers read as off.
     */
    public static final StateFlow DISABLED = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow NO_SATELLITES = StateFlowKt.MutableStateFlow(GnssSnapshot.EMPTY);
    public static final StateFlow NO_MEASUREMENTS = StateFlowKt.MutableStateFlow(GnssRawSnapshot.EMPTY);
    public static final StateFlow NO_SENTENCES = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());

    /**
     * Must be an Activity: the location access action (GraphAction kind 0) casts it to one.
     */
    public final Context context;
    /**
     * Null until the service is bound; invoke checks it before every use, and each action that
     * holds it checks again.
     */
    public final ServiceBinder locationSource;
    public final OrientationTracker clock;
    public final ManualHeadingCalibration trackRecorder;
    public final LocationPermissionStore prefsStore;
    public final LauncherHolder markerStore;
    public final Ref.BooleanRef routeStore;
    public final GnssSimulator geoCalculator;
    public final Host elevationProvider;
    public final MutableState uiStateF;
    public final CacheTimer bearingOverlay;
    public final CacheTimer tiltOverlay;
    public final MutableState historyState;
    public final MutableState uiStateG;

    /**
     * The location access trio is the store of the answer (prefsStore), the request's launcher
     * (markerStore) and whether the system showed its rationale before the request (routeStore);
     * historyState holds whether access is granted, uiStateF whether the sky plot is shown (the
     * screen no longer reads it: its sky map asks whether there is a compass), uiStateG the compass
     * calibration (trackRecorder is its value), and the two int settings are how many fixes a
     * correction averages and the precision, in metres, it waits for.
     */
    public GnssGraph(Context context, ServiceBinder locationSource, OrientationTracker clock, ManualHeadingCalibration trackRecorder, LocationPermissionStore prefsStore,
            LauncherHolder markerStore, Ref.BooleanRef routeStore, GnssSimulator geoCalculator, Host elevationProvider, MutableState uiStateF, CacheTimer bearingOverlay,
            CacheTimer tiltOverlay, MutableState historyState, MutableState uiStateG) {
        // Only stores; nothing is read until invoke, which reads the settings and states afresh on
        // each pass.
        this.context = context;
        this.locationSource = locationSource;
        this.clock = clock;
        this.trackRecorder = trackRecorder;
        this.prefsStore = prefsStore;
        this.markerStore = markerStore;
        this.routeStore = routeStore;
        this.geoCalculator = geoCalculator;
        this.elevationProvider = elevationProvider;
        this.uiStateF = uiStateF;
        this.bearingOverlay = bearingOverlay;
        this.tiltOverlay = tiltOverlay;
        this.historyState = historyState;
        this.uiStateG = uiStateG;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(KEY);
        // The binder is read once per pass, so every source below comes from the same service, or
        // all fall back together.
        ServiceBinder binder = this.locationSource;
        GnssLocationTracker tracker = binder != null ? binder.getTracker() : null;
        PressureTracker barometer = binder != null ? binder.service.pressureTracker : null;
        HeadingTracker course = binder != null ? binder.service.headingTracker : null;
        MutableState fix = FlowState.collectAsState(tracker != null ? tracker.publishedFixFlow : NOTHING, composer);
        MutableState rawFix = FlowState.collectAsState(tracker != null ? tracker.latestFixFlow : NOTHING, composer);
        MutableState lastSample = FlowState.collectAsState(tracker != null ? tracker.lastSampleFlow : NOTHING, composer);
        MutableState correction = FlowState.collectAsState(tracker != null ? tracker.correctionFlow : NOTHING, composer);
        MutableState providerEnabled = FlowState.collectAsState(tracker != null ? tracker.anyProviderEnabledFlow : DISABLED, composer);
        MutableState snapshot = FlowState.collectAsState(tracker != null ? tracker.snapshotFlow : NO_SATELLITES, composer);
        MutableState measurements = FlowState.collectAsState(tracker != null ? tracker.rawSnapshotFlow : NO_MEASUREMENTS, composer);
        // The status flow holds the time to first fix (ms); the NMEA sentences are in satellitesFlow.
        MutableState status = FlowState.collectAsState(tracker != null ? tracker.gnssStatusFlow : NOTHING, composer);
        MutableState trust = FlowState.collectAsState(tracker != null ? tracker.trustFlow : NOTHING, composer);
        MutableState sentences = FlowState.collectAsState(tracker != null ? tracker.satellitesFlow : NO_SENTENCES, composer);
        MutableState heading = FlowState.collectAsState(course != null ? course.heading : NOTHING, composer);
        MutableState pressure = FlowState.collectAsState(barometer != null ? barometer.pressure : NOTHING, composer);
        MutableState azimuth = FlowState.collectAsState(this.clock.azimuthFlow, composer);
        MutableState rotation = FlowState.collectAsState(this.clock.rotationFlow, composer);
        // On the first pass Empty comes back, so a new state holding null is made and kept; later
        // passes get that same state back, so a picked satellite survives recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        // The satellite picked in the sky plot; a page change leaves it. (No card reads it now.)
        MutableState selectedSatellite = (MutableState) remembered;
        // Keyed on the tracker, which is null before binding, so binding changes this effect's
        // key.
        Effects.disposableEffect(tracker, new GraphEffect(tracker, 0), composer);
        Effects.disposableEffect(this.clock, new GraphEffect(this.clock, 2), composer);
        // The sensors card reads the raw motion sensors while the screen shows.
        Effects.disposableEffect(this.clock, new BranchingLambda(this.clock, true, 1), composer);
        // One clearing action (kind 5 sets the selection to null) is built once and passed to the
        // screen's last three callback slots.
        GraphAction clearSelection = new GraphAction(selectedSatellite, null, null, 5);
        // Both the pressure tracker and its sensor must exist; a bound service on a device without
        // a barometer gives false.
        boolean hasBarometer = barometer != null && barometer.pressureSensor != null;
        // The arguments are positional: historyState must hold a Boolean, the binder's presence
        // stands for being bound, and the two overlay timers give their current ints, in the order
        // the screen expects.
        SatelliteUiHelpers.GnssScreen(((Boolean) this.historyState.getValue()).booleanValue(),
                new GraphAction(this.context, this.markerStore, this.routeStore, 0),
                new GraphValue(fix, 0),
                new GraphValue(correction, 0),
                binder != null,
                this.bearingOverlay.getIntValue(),
                this.tiltOverlay.getIntValue(),
                new GraphAction(binder, null, null, 2),
                new GraphAction(binder, null, null, 3),
                new GraphValue(lastSample, 0),
                new GraphValue(rawFix, 0),
                new GraphValue(providerEnabled, 0),
                new GraphValue(snapshot, 0),
                new GraphValue(trust, 0),
                new GraphAction(this.uiStateG, azimuth, heading, 12),
                new GraphValue(heading, 0),
                this.trackRecorder,
                new GraphAction(this.uiStateG, null, null, 5),
                new HeadingOffsetEstimate.Source(new GraphValue(azimuth, 0), new GraphValue(heading, 0)),
                new GraphAction(this.uiStateG, fix, null, 13),
                new GraphValue(azimuth, 0),
                this.clock.hasMotionSensors,
                new GraphValue(fix, 1),
                new GraphValue(status, 0),
                hasBarometer,
                new GraphValue(pressure, 2),
                this.clock,
                new GraphAction(selectedSatellite, null, null, 6),
                new GraphValue(pressure, 0),
                new GraphValue(rotation, 0),
                new GraphValue(measurements, 0),
                new GraphValue(sentences, 0),
                LazyColumns.NO_PADDING,
                clearSelection,
                clearSelection,
                clearSelection,
                composer, 0, 0, 0);
        // Closes the group opened with KEY; returning Unit is what a Kotlin lambda of this type
        // yields.
        composer.end(false);
        return kotlin.Unit.INSTANCE;
    }
}
