package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import land.vekha.data.VekhaDatabase;

/**
 * The content of the "history" destination: the recorded sessions. The history list store is
 * started on the first visit and then keeps the list, its totals and the sessions' summaries up to
 * date; CellLists.reportScreen shows them. A picked session opens in place of the list (its name,
 * start, length and duration), from where it can be deleted; the history can be exported into a
 * document (not while an export runs); the nav bar's other destinations stay a tap away.
 */
public final class HistoryGraph implements Function3 {
    public static final int KEY = 1847359886;

    public final SummaryCache waypointStore;
    public final LauncherHolder recorderHandle;
    public final WeatherRepository sessionStore;
    public final SampleSource sampleSource;
    public final ContourStore sensorBus;
    public final VekhaDatabase database;
    public final SettingsStore clockSource;
    public final GnssSimulator geoCalculator;
    public final Host elevationProvider;
    public final MutableState flagState;
    public final CacheTimer hintOverlay;
    public final MutableState batteryState;

    /**
     * waypointStore is the history list store, recorderHandle the history's export launcher (the
     * points it has written so far are in batteryState while it runs), flagState whether short sessions are left out, hintOverlay
     * how near, in metres, a session must come to a marker to count as reaching it.
     */
    public HistoryGraph(SummaryCache waypointStore, LauncherHolder recorderHandle, WeatherRepository sessionStore, SampleSource sampleSource, ContourStore sensorBus,
            VekhaDatabase database, SettingsStore clockSource, GnssSimulator geoCalculator, Host elevationProvider, MutableState flagState, CacheTimer hintOverlay,
            MutableState batteryState) {
        this.waypointStore = waypointStore;
        this.recorderHandle = recorderHandle;
        this.sessionStore = sessionStore;
        this.sampleSource = sampleSource;
        this.sensorBus = sensorBus;
        this.database = database;
        this.clockSource = clockSource;
        this.geoCalculator = geoCalculator;
        this.elevationProvider = elevationProvider;
        this.flagState = flagState;
        this.hintOverlay = hintOverlay;
        this.batteryState = batteryState;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(KEY);
        SummaryCache store = this.waypointStore;
        Effects.sideEffect(new HistoryAction(store, null, 0), composer);
        MutableState snapshotState = FlowState.collectAsState(store.getSnapshot(), composer);
        MutableState summaries = FlowState.collectAsState(store.getSummaries(), composer);
        MutableState errors = FlowState.collectAsState(store.getSummaryErrors(), composer);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState picked = (MutableState) remembered;
        SessionSnapshot snapshot = (SessionSnapshot) snapshotState.getValue();
        SessionEntity session = null;
        Long pickedId = (Long) picked.getValue();
        if (pickedId != null) {
            for (Object item : snapshot.sessions) {
                if (((SessionEntity) item).id == pickedId.longValue()) {
                    session = (SessionEntity) item;
                }
            }
        }
        DashboardText details = session != null ? details(session, composer) : null;
        LocalDate today = LocalDate.now();
        CellLists.reportScreen(snapshot, (Map) summaries.getValue(), (Map) errors.getValue(), today, session != null, true,
                new HistoryAction(store, picked, 1), new HistoryAction(store, picked, 2), new HistoryAction(store, picked, 1), null,
                new HistoryAction(store, picked, 3), new HistoryAction(store, picked, 4), null, null, null, null,
                new HistoryAction(store, picked, 6), null, null, null, details, snapshot.stats.totalDistanceMeters, null, null, null, null,
                null, this.batteryState.getValue() == null ? new HistoryAction(store, this.recorderHandle, 7) : null, new HistoryAction(store, picked, 5),
                new SectionAction(this.elevationProvider, 9), composer, 0, 0);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** The picked session's lines: its name, when it started, how long it is and lasted. */
    public static DashboardText details(SessionEntity session, Composer composer) {
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        ResourceStrings words = texts.getPalette();
        String started = Instant.ofEpochMilli(session.startedAtMillis).atZone(ZoneId.systemDefault()).toLocalDateTime().toString().replace('T', ' ');
        String length = String.format(Locale.ROOT, "%.2f km", Double.valueOf(session.distanceMeters / 1000.0));
        String lasted = "…";
        if (session.endedAtMillis != null) {
            long minutes = (session.endedAtMillis.longValue() - session.startedAtMillis) / 60000L;
            lasted = String.format(Locale.ROOT, "%d:%02d", Long.valueOf(minutes / 60L), Long.valueOf(minutes % 60L));
        }
        return new DashboardText(session.routeName, CollectionsKt.listOf(new Pair[]{new Pair(words.start(), started),
                new Pair(words.totalDistance(), length), new Pair(words.time(), lasted)}), null);
    }
}
