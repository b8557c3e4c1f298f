/*
 * Builds the Compose import and export screens for geometry exchange files. file remembers one
 * Import state per uri and launches the read. Once the file passes checkGeometry, it also launches
 * a plan against the database. With a plan it shows the import card, whose Write action launches
 * the import; otherwise it shows a card with the file name, any problem and Close. Export runs
 * through MarkerEditing: OpenExport or OpenContourExport set a Request and export shows its
 * screen. ToFile stores a writer and launches the document picker that exportLauncher registered,
 * and ExportAnswer writes the file once a uri comes back.
 */
package unnamed;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import land.vekha.data.VekhaDatabase;

/**
 * The navigation screen's card of a geometry exchange file, shared with the app or picked for the
 * import (MarkerCards.file hands such a file over): the file is read (ExportTaskRunner.importAction:
 * a file that can't be taken is told in the message centre) and planned against the stored markers
 * and contours; the card shows what is wrong with it, or what the file has and its duplicates with
 * the switch that updates them from the file (else they keep their values), and Import writes it.
 * And the export of a marker, a contour or
 * all of them: its screen (ScreenContent2 3) writes the file to a document the user makes (To a
 * file) or shares it (Share).
 */
public final class GeometryCards {
    /**
     * These are group keys, and file also uses FILE_KEY + 1 and + 2 for its two branches. The
     * branches never share a group, so their remembered state doesn't mix when the card switches.
     */
    public static final int FILE_KEY = 1520367470;
    public static final int EXPORT_KEY = 1701412875;

    private GeometryCards() {
    }

    /** Whether text is a geometry exchange file: its manifest leads it with the geometry action. */
    public static boolean isGeometry(String text) {
        // The whole text is encoded as UTF-8 and parsed only for its manifest, and a null manifest
        // gives false.
        ExchangeManifest manifest = FontFinder.readManifest(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        // Calling equals on ACTION keeps a null action from throwing.
        return manifest != null && PlanInput.ACTION.equals(manifest.action);
    }

    /** The card of the geometry file at uri; close lets the file go. */
    public static void file(MarkerEditing editing, Uri uri, Function0 close, LocalizedStrings2 strings, ResourceStrings words, Composer composer) {
        composer.startReplaceGroup(FILE_KEY);
        // A new uri makes a fresh Import, dropping the previous file's read result, plan and
        // switch. Recomposing with the same uri keeps them.
        boolean changed = composer.changed(uri);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Empty) {
            slot = new Import();
            composer.updateRememberedValue(slot);
        }
        Import state = (Import) slot;
        // The effect is keyed on uri, so the file is read once per uri and the result is stored in
        // state.file.
        Effects.launchedEffect(uri, ExportTaskRunnerKt.importAction(editing.context, uri, state.file), composer);
        // This stays null until the read effect has stored a result, and until then neither effect
        // below nor the import card runs.
        ImportResult.Success read = (ImportResult.Success) state.file.getValue();
        VekhaDatabase database = VekhaDatabase.Companion.getDatabase(editing.context);
        // A file that fails checkGeometry is never planned; its problem goes to the fallback card
        // instead.
        ErrorResult problem = read != null ? GeometryExchangeJobsKt.checkGeometry(read.file) : null;
        if (read != null && problem == null) {
            // Planning is keyed on both the read file and the database. It writes the stored
            // contours and the plan into the same Import state, which recomposes this card.
            Effects.launchedEffect(new Object[]{read, database}, GeometryExchangeJobsKt.planImport(read.file, database, state.contours, state.plan), composer);
        }
        GeometryImportPlan plan = (GeometryImportPlan) state.plan.getValue();
        if (problem == null && plan != null) {
            // The import card (ComposableContent): what the file has, its duplicates and the switch that updates them, Import and Cancel.
            composer.startReplaceGroup(FILE_KEY + 1);
            // The card gets the counts of the file's points and shapes, the distinct markers they
            // duplicate and the plan's fates. Write captures this plan, so Import writes exactly
            // what is shown.
            UiComponents.card(null, true, ComposableLambdas.composableLambda(FILE_KEY + 1, new ComposableContent(strings, close, read.file.points.size(),
                    read.file.shapes.size(), duplicateMarkers(plan), plan.countFates(), state.update, new Write(editing, database, read.file, plan, state, close)),
                    composer), composer, 0, 1);
            composer.end(false);
        } else {
            // While the file is read and planned, or when it can't be imported: its name, what is wrong with it, and Close.
            composer.startReplaceGroup(FILE_KEY + 2);
            // Without a problem the message is null, so while reading or planning the card shows
            // only the uri's last path segment and Close.
            DestinationViews.card(ComposableLambdas.composableLambda(FILE_KEY + 2, new DashboardText(problem != null ? CoroutineUtils.describeReason(strings, problem)
                    : null, CollectionsKt.listOf(new Pair(strings.fromFile(), uri.getLastPathSegment())), CollectionsKt.listOf(new Pair(words.close(), close))),
                    composer), composer);
            composer.end(false);
        }
        // This closes the FILE_KEY group opened at the top, after each branch has closed its own
        // inner group.
        composer.end(false);
    }

    /** The stored markers the file's points stand on (each counted once). */
    static int duplicateMarkers(GeometryImportPlan plan) {
        // A set counts each stored id once, so two points on the same marker add only one.
        HashSet ids = new HashSet();
        for (Object place : plan.places) {
            // Only places of type ExistingPointRef count, and places of any other kind are
            // skipped.
            if (place instanceof ExistingPointRef) {
                ids.add(((ExistingPointRef) place).id);
            }
        }
        return ids.size();
    }

    /**
     * What the card holds for its file: the file read (ImportResult.Success), the stored contours it
     * was planned against, the plan, and the switch that updates the duplicates from the file.
     */
    public static final class Import {
        /**
         * These are snapshot states, so writes from the launched effects recompose the card.
         */
        public final MutableState file = SnapshotMutableState.mutableStateOf(null);
        public final MutableState contours = SnapshotMutableState.mutableStateOf(null);
        public final MutableState plan = SnapshotMutableState.mutableStateOf(null);
        /**
         * The switch starts off.
         */
        public final MutableState update = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    }

    /** Import (the switch's value): the file is written, over its duplicates when the switch is on; the card closes once it is. */
    public static final class Write implements Transform {
        public final MarkerEditing editing;
        public final VekhaDatabase database;
        public final PlanInput file;
        public final GeometryImportPlan plan;
        public final Import state;
        public final Function0 close;

        public Write(MarkerEditing editing, VekhaDatabase database, PlanInput file, GeometryImportPlan plan, Import state, Function0 close) {
            this.editing = editing;
            this.database = database;
            this.file = file;
            this.plan = plan;
            this.state = state;
            this.close = close;
        }

        @Override
        public final Object transform(Object update) {
            // The import runs in editing.save.scope, not in the card's composition. close is not
            // called here but handed to launchImport.
            GeometryExchangeJobsKt.launchImport(this.editing.save.scope, this.database, this.file, this.plan, ((Boolean) update).booleanValue(),
                    this.editing.save.markers, this.state.contours, this.close);
            return Unit.INSTANCE;
        }
    }

    /**
     * Remembers the document maker the export to a file asks, where the screen composes it always
     * (so that it hears the answer after the export screen has closed).
     */
    public static void exportLauncher(MarkerEditing editing, Composer composer) {
        // The contract and the answer are read from two remembered slots in this order. Each is
        // made once and kept across recompositions, so the launcher keeps the same callback.
        Object contract = composer.rememberedValue();
        if (contract == Composer.Empty) {
            // The documents the picker creates carry the JSON MIME type.
            contract = new CreateDocumentContract("application/json");
            composer.updateRememberedValue(contract);
        }
        Object answer = composer.rememberedValue();
        if (answer == Composer.Empty) {
            answer = new ExportAnswer(editing);
            composer.updateRememberedValue(answer);
        }
        // The launcher is stored on editing so that ToFile can launch it from a click. This
        // function must have composed before ToFile runs.
        editing.exportLauncher = ActivityResults.rememberLauncher((ResultContract) contract, (Fn1) answer, composer, 0);
    }

    /** The export screen, while an export is open: its title, Close, To a file and Share. */
    public static void export(MarkerEditing editing, Composer composer) {
        composer.startReplaceGroup(EXPORT_KEY);
        // A null value means no export is open, and then only the empty group is composed.
        Request request = (Request) editing.export.getValue();
        if (request != null) {
            ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
            Supplier close = new GraphAction(editing.export, null, null, 5);
            // ToFile and Share capture the request's file, so both act on the file this screen
            // shows.
            UiComponents.card(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), false, ComposableLambdas.composableLambda(EXPORT_KEY,
                    new ScreenContent2(request.title, close, texts, new ToFile(editing, request.file), new Share(editing, request.file)), composer),
                    composer, 0, 0);
        }
        composer.end(false);
    }

    /** An export waiting on its screen: the screen's title and the file. */
    public static final class Request {
        public final String title;
        public final PlanInput file;

        public Request(String title, PlanInput file) {
            this.title = title;
            this.file = file;
        }
    }

    /**
     * Export (a marker's, a contour's, or all of them): the file of the markers and the contours
     * through them opens in the export screen under title; with neither, there is nothing to export.
     */
    public static final class OpenExport implements Supplier {
        public final MarkerEditing editing;
        public final String title;
        public final List markers;
        public final List contours;

        public OpenExport(MarkerEditing editing, String title, List markers, List contours) {
            this.editing = editing;
            this.title = title;
            this.markers = markers;
            this.contours = contours;
        }

        @Override
        public final Object get() {
            // The file is built on each call from the lists captured when this action was made.
            PlanInput file = GeometryExport.file(this.markers, this.contours);
            // Emptiness is judged by the points alone. In that case a message is logged at INFO
            // and editing.export is left unchanged.
            if (file.points.isEmpty()) {
                Logger.log(CurrentTheme.theme.getPalette().nothingToExport(), Severity.INFO);
            } else {
                this.editing.export.setValue(new Request(this.title, file));
            }
            return Unit.INSTANCE;
        }
    }

    /** Export contour (the contour sheet's): the contour, through its markers, opens in the export screen. */
    public static final class OpenContourExport implements Supplier {
        public final MarkerEditing editing;
        public final String title;
        public final ContourWithMarkers contour;

        public OpenContourExport(MarkerEditing editing, String title, ContourWithMarkers contour) {
            this.editing = editing;
            this.title = title;
            this.contour = contour;
        }

        @Override
        public final Object get() {
            // With no markers loaded an empty list is passed, so contourFile always gets a
            // non-null list.
            List markers = this.editing.markers != null ? this.editing.markers.points : CollectionsKt.emptyList();
            // Unlike OpenExport, this has no emptiness check, so the screen always opens.
            this.editing.export.setValue(new Request(this.title, GeometryExport.contourFile(this.contour, markers)));
            return Unit.INSTANCE;
        }
    }

    /** To a file: the file's writer waits for the document the user makes, named by the time. */
    public static final class ToFile implements Supplier {
        public final MarkerEditing editing;
        public final PlanInput file;

        public ToFile(MarkerEditing editing, PlanInput file) {
            this.editing = editing;
            this.file = file;
        }

        @Override
        public final Object get() {
            // The writer is stored before the launch because ExportAnswer writes only if
            // exportWriter holds a value when the uri comes back.
            this.editing.exportWriter.setValue(new GeometryWriter(this.file));
            // The suggested document name comes from the current time in milliseconds.
            this.editing.exportLauncher.launch(FileShareUtils.exportFileName(System.currentTimeMillis()));
            return Unit.INSTANCE;
        }
    }

    /** Share: the file goes to the share sheet. */
    public static final class Share implements Supplier {
        public final MarkerEditing editing;
        public final PlanInput file;

        public Share(MarkerEditing editing, PlanInput file) {
            this.editing = editing;
            this.file = file;
        }

        @Override
        public final Object get() {
            // Sharing runs in the save scope with the editing context and strings, and the file is
            // passed on as it is.
            GeometryExchangeJobsKt.launchShare(this.editing.save.scope, this.editing.context, this.editing.strings, this.file);
            return Unit.INSTANCE;
        }
    }

    /**
     * The document the user made for the export to a file (null when they gave up): the waiting
     * writer writes the file into it (ExportTaskRunner.exportAction; a failure is told).
     */
    public static final class ExportAnswer implements Fn1 {
        public final MarkerEditing editing;

        public ExportAnswer(MarkerEditing editing) {
            this.editing = editing;
        }

        @Override
        public final Object invoke(Object uri) {
            // A cancelled picker gives a null uri, and an empty writer skips the write as well. In
            // both cases nothing happens and nothing is reported.
            if (uri != null && this.editing.exportWriter.getValue() != null) {
                // The write is launched in the save scope with the default start, so it does not
                // depend on the export screen still being composed.
                BuildersKt.launch(this.editing.save.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) ExportTaskRunnerKt.exportAction(this.editing.context, (Uri) uri, this.editing.exportWriter));
            }
            return Unit.INSTANCE;
        }
    }
}
