/*
 * Composable content for the history destination, run as a Function3 of the entry, the composer
 * and the changed flags. It starts the store's observer as a side effect and collects the
 * snapshot, summaries and errors. It keeps the picked id and a RouteState for the pick in
 * remembered slots. If the map is open, it shows the map and returns early. Otherwise it builds
 * the header (the import card or a merge prompt), the details card and the export progress card,
 * and hands all of them to CellLists.reportScreen. Every path closes the KEY group it opened.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import land.vekha.data.VekhaDatabase;

/**
 * The content of the "history" destination: the recorded sessions. The history list store is
 * started on the first visit and then keeps the list, its totals and the sessions' summaries up to
 * date; CellLists.reportScreen shows them. A picked session opens in place of the list (the
 * first commit's session card ScheduleItemContent with its track preview, which opens its map (SessionMap): SessionDetailsCard), from
 * where it can be deleted or exported alone (its own export launcher, HistoryExportJob for its id); the history can be exported into a document
 * (not while an export runs); the nav bar's other destinations stay a tap away.
 */
public final class HistoryGraph implements Function3 {
    /**
     * The two group keys differ so that the screen's remembered slots and the import card's slots
     * never get mixed up.
     */
    public static final int KEY = 1847359886;
    public static final int IMPORT_KEY = 1847359887;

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
    public final MutableState historyImport;

    /**
     * waypointStore is the history list store, recorderHandle the history's export launcher (the
     * points it has written so far are in batteryState while it runs), flagState whether short sessions are left out, hintOverlay
     * how near, in metres, a session must come to a marker to count as reaching it, historyImport a
     * shared history file waiting to be imported (its card heads the list until it is imported or
     * closed).
     */
    public HistoryGraph(SummaryCache waypointStore, LauncherHolder recorderHandle, WeatherRepository sessionStore, SampleSource sampleSource, ContourStore sensorBus,
            VekhaDatabase database, SettingsStore clockSource, GnssSimulator geoCalculator, Host elevationProvider, MutableState flagState, CacheTimer hintOverlay,
            MutableState batteryState, MutableState historyImport) {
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
        this.historyImport = historyImport;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(KEY);
        SummaryCache store = this.waypointStore;
        // Kind 0 runs as a side effect of composition, not during composition itself.
        Effects.sideEffect(new HistoryAction(store, (MutableState) null, 0), composer);
        MutableState snapshotState = FlowState.collectAsState(store.getSnapshot(), composer);
        MutableState summaries = FlowState.collectAsState(store.getSummaries(), composer);
        MutableState errors = FlowState.collectAsState(store.getSummaryErrors(), composer);
        Object remembered = composer.rememberedValue();
        // Empty appears only on the first composition, so the picked-id state is created once and
        // survives recompositions.
        if (remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState picked = (MutableState) remembered;
        SessionSnapshot snapshot = (SessionSnapshot) snapshotState.getValue();
        SessionEntity session = null;
        Long pickedId = (Long) picked.getValue();
        if (pickedId != null) {
            // A picked id that is no longer in the list leaves session null, so the list shows
            // without details while picked stays set.
            for (Object item : snapshot.sessions) {
                if (((SessionEntity) item).id == pickedId.longValue()) {
                    session = (SessionEntity) item;
                }
            }
        }
        // The picked session's export: the launcher is kept whether or not a session is picked, its
        // answer goes to a job for the session picked now.
        Object routeContract = composer.rememberedValue();
        if (routeContract == Composer.Empty) {
            // The contract is made once and reused, so the launcher keeps the same contract across
            // recompositions.
            routeContract = new CreateDocumentContract("application/json");
            composer.updateRememberedValue(routeContract);
        }
        // The callback is rebuilt with a null Uri; the job only acts when the launcher calls
        // invoke with the chosen Uri.
        LauncherHolder routeExport = ActivityResults.rememberLauncher((ResultContract) routeContract,
                new HistoryExportJob((Context) composer.consume(PlatformLocals.CONTEXT), store.scope, this.sessionStore, this.hintOverlay, this.batteryState, null,
                        null, session != null ? Long.valueOf(session.id) : null), composer, 0);
        // The picked session's map and card keep their state (RouteState) while the same session
        // stays picked; its merge asks for the other route in the list, then in the card.
        boolean routeChanged = composer.changed(pickedId);
        Object routeSlot = composer.rememberedValue();
        // A new RouteState is made when the pick changes, on the first composition, or when the
        // slot is null but the picked session has since turned up in the list. Null is stored
        // while no session is found.
        if (routeChanged || routeSlot == Composer.Empty || (routeSlot == null && session != null)) {
            routeSlot = session != null ? new RouteState(session) : null;
            composer.updateRememberedValue(routeSlot);
        }
        RouteState route = (RouteState) routeSlot;
        if (route != null && session != null) {
            // A change the list sees (a correction removed, a rename) reaches the map too.
            Effects.sideEffect(new SessionMap.MapAction(store, route, session, null, null, null, SessionMap.MapAction.SYNC), composer);
        }
        if (route != null && session != null && Boolean.TRUE.equals(route.mapOpen.getValue())) {
            // The route's map (the first commit's SessionDetailsScreen) in place of the history, until it is closed.
            SessionMap.show(store, route, route.mapOpen, new HistoryAction(store, picked, 1), composer);
            // The group is closed before the early return so that the groups stay balanced.
            composer.end(false);
            return Unit.INSTANCE;
        }
        boolean picking = route != null && ((Boolean) route.picking.getValue()).booleanValue();
        SessionEntity partner = route != null ? route.currentSession() : null;
        LocalDate today = LocalDate.now();
        Function2 details = null;
        // A merge partner replaces the details card with the merge question; without a partner,
        // the details card shows the session's cached summary, if there is one.
        if (session != null && partner != null) {
            details = new MergeQuestion(store, route, partner, today, new HistoryAction(store, picked, 1));
        } else if (session != null) {
            details = new SessionDetailsCard(store, session, (HourlyEntry) ((Map) summaries.getValue()).get(Long.valueOf(session.id)), route,
                    new HistoryAction(store, picked, 1), new HistoryAction(store, picked, 5));
        }
        Uri importUri = (Uri) this.historyImport.getValue();
        // importCard always opens and closes its own group, even with no file, so the group
        // structure is the same on every composition.
        Function2 importCard = importCard(importUri, store, this.historyImport, composer);
        Function2 header = importCard;
        Transform onPick = new HistoryAction(store, picked, 1);
        if (picking) {
            // The list is open for the route to merge with: a tap picks it, Cancel goes back to the card.
            ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
            header = new CardContent(new DashboardText(words.pickRouteToMerge(), null,
                    CollectionsKt.listOf(new Pair(words.cancelLabel(), new MergeQuestion.Pick(route, MergeQuestion.Pick.STOP)))));
            // While merging, a tap on a row picks the merge partner instead of opening that
            // session.
            onPick = new MergeQuestion.Pick(route, MergeQuestion.Pick.PICK);
        }
        // The list stays collapsed while a merge partner is being picked.
        boolean expanded = session != null && !picking;
        // While an export runs (of the history or of a route), the points written so far stand under the list or the card.
        Object exported = this.batteryState.getValue();
        ResourceStrings exportWords = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        Function2 exportCard = exported != null
                ? new CardContent(new DashboardText(null, CollectionsKt.listOf(new Pair(exportWords.exporting(), exportWords.trackPoints(((Number) exported).intValue()))), null))
                : null;
        // The export action is only offered while no export is running and no merge is being
        // picked. It uses the session's own launcher when a session is picked, and otherwise the
        // whole-history launcher.
        CellLists.reportScreen(snapshot, (Map) summaries.getValue(), (Map) errors.getValue(), today, expanded, true,
                onPick, new HistoryAction(store, picked, 2), onPick, header,
                new FunctionAdapter(0, store, SummaryCache.class, "loadMore", "loadMore()V", 0, 8), new HistoryAction(store, picked, 4), null, null, null, null,
                new HistoryAction(store, picked, 6), exportCard, null, null, details, snapshot.stats.totalDistanceMeters, null, null, null, importUri,
                null, this.batteryState.getValue() == null && !picking ? new HistoryAction(store, session != null ? routeExport : this.recorderHandle, 7) : null,
                new HistoryAction(store, picked, 5), picking ? null : new SectionAction(this.elevationProvider, 9), composer, 0, 0);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /**
     * The card of a shared history file waiting to be imported, null while none waits: the file's
     * name and size, then while the import runs the points read so far; import starts it
     * (HistoryImportJob), close lets the file go.
     */
    public static Function2 importCard(Uri uri, SummaryCache store, MutableState pending, Composer composer) {
        composer.startReplaceGroup(IMPORT_KEY);
        // A different Uri resets the file info to the Uri's last path segment with an unknown
        // size, dropping any earlier import progress.
        boolean uriChanged = composer.changed(uri);
        Object fileInfoSlot = composer.rememberedValue();
        if (uriChanged || fileInfoSlot == Composer.Empty) {
            fileInfoSlot = SnapshotMutableState.mutableStateOf(uri != null ? new FileInfo(uri.getLastPathSegment(), null) : null);
            composer.updateRememberedValue(fileInfoSlot);
        }
        MutableState fileInfo = (MutableState) fileInfoSlot;
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        // The group ends before the early return, so the group is balanced on both paths.
        composer.end(false);
        if (uri == null) {
            return null;
        }
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        ResourceStrings words = texts.getPalette();
        FileInfo file = (FileInfo) fileInfo.getValue();
        List lines = new ArrayList();
        // A missing name or size is shown as an empty string; a known size is formatted as a
        // short, readable file size.
        lines.add(new Pair(file.name != null ? file.name : "", file.size != null ? Formatter.formatShortFileSize(context, file.size.longValue()) : ""));
        TaskProgress running = file.progress;
        List actions = new ArrayList();
        // While an import is running, the card has no actions, so the same import cannot be
        // started twice.
        if (running != null) {
            lines.add(new Pair(running.title, running.done + " " + running.message));
        } else {
            actions.add(new Pair(words.importLabel(), new HistoryImportJob(context, store.scope, texts.getProvider(), texts.getCatalog(), uri, fileInfo, pending)));
            // Close uses GraphAction kind 5 on the pending state.
            actions.add(new Pair(words.close(), new GraphAction(pending, null, null, 5)));
        }
        return new CardContent(new DashboardText(words.routesFromFile(), lines, actions));
    }
}
