package unnamed;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
 * and contours; the card shows what the file has, what is wrong with it, or its duplicates with
 * the choice of what to do with them (keep the old ones, replace them with the file's, update them
 * from the file where it is newer), and Import writes it. And the export of a marker, a contour or
 * all of them: its screen (ScreenContent2 3) writes the file to a document the user makes (To a
 * file) or shares it (Share).
 */
public final class GeometryCards {
    public static final int FILE_KEY = 1520367470;
    public static final int EXPORT_KEY = 1701412875;

    private GeometryCards() {
    }

    /** Whether text is a geometry exchange file: its manifest leads it with the geometry action. */
    public static boolean isGeometry(String text) {
        ExchangeManifest manifest = FontFinder.readManifest(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        return manifest != null && PlanInput.ACTION.equals(manifest.action);
    }

    /** The card of the geometry file at uri; close lets the file go. */
    public static void file(MarkerEditing editing, Uri uri, Function0 close, LocalizedStrings2 strings, ResourceStrings words, Composer composer) {
        composer.startReplaceGroup(FILE_KEY);
        boolean changed = composer.changed(uri);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Empty) {
            slot = new Import();
            composer.updateRememberedValue(slot);
        }
        Import state = (Import) slot;
        Effects.launchedEffect(uri, ExportTaskRunnerKt.importAction(editing.context, uri, state.file), composer);
        ImportResult.Success read = (ImportResult.Success) state.file.getValue();
        VekhaDatabase database = VekhaDatabase.Companion.getDatabase(editing.context);
        ErrorResult problem = read != null ? GeometryExchangeJobsKt.checkGeometry(read.file) : null;
        if (read != null && problem == null) {
            Effects.launchedEffect(new Object[]{read, database}, GeometryExchangeJobsKt.planImport(read.file, database, state.markers, state.contours,
                    state.plan), composer);
        }
        GeometryImportPlan plan = (GeometryImportPlan) state.plan.getValue();
        String note = null;
        boolean duplicates = false;
        List actions = new ArrayList();
        if (problem != null) {
            note = CoroutineUtils.describeReason(strings, problem);
        } else if (read != null) {
            note = strings.inFileAnd(read.file.points.size(), read.file.shapes.size());
            if (plan != null) {
                int duplicateMarkers = duplicateMarkers(plan);
                int duplicateContours = plan.countFates();
                int skipped = 0;
                for (Object fate : plan.fates) {
                    if (fate instanceof SkippedShape) {
                        skipped++;
                    }
                }
                duplicates = duplicateMarkers + duplicateContours > 0;
                if (duplicates) {
                    note = note + "\n" + strings.duplicatesSummary(duplicateMarkers, duplicateContours);
                }
                if (skipped > 0) {
                    note = note + "\n" + strings.skippedContours(skipped);
                }
                actions.add(new Pair(strings.importVerb(), new Write(editing, database, read.file, plan, state, (PointSet) state.markers.getValue(), close)));
            }
        }
        actions.add(new Pair(words.close(), close));
        DestinationViews.card(ComposableLambdas.composableLambda(FILE_KEY, new Content(note, CollectionsKt.listOf(new Pair(strings.fromFile(),
                uri.getLastPathSegment())), duplicates ? CollectionsKt.listOf(new String[]{strings.keepOld(), strings.replaceWithNew(),
                strings.refreshDuplicatesFromFile()}) : null, state.choice, actions), composer), composer);
        composer.end(false);
    }

    /** The stored markers the file's points stand on (each counted once). */
    static int duplicateMarkers(GeometryImportPlan plan) {
        HashSet ids = new HashSet();
        for (Object place : plan.places) {
            if (place instanceof ExistingPointRef) {
                ids.add(((ExistingPointRef) place).id);
            }
        }
        return ids.size();
    }

    /**
     * What the card holds for its file: the file read (ImportResult.Success), the stored markers and
     * contours it was planned against, the plan, and the choice for the duplicates (DuplicateChoice).
     */
    public static final class Import {
        public final MutableState file = SnapshotMutableState.mutableStateOf(null);
        public final MutableState markers = SnapshotMutableState.mutableStateOf(null);
        public final MutableState contours = SnapshotMutableState.mutableStateOf(null);
        public final MutableState plan = SnapshotMutableState.mutableStateOf(null);
        public final IntStateHolder choice = new IntStateHolder(DuplicateChoice.KEEP);
    }

    /** The card's content (composer, changed): the note, the file's name, the duplicates' choice and the actions. */
    public static final class Content implements Function2 {
        public final String note;
        public final List lines;
        public final List choices;
        public final IntStateHolder choice;
        public final List actions;

        public Content(String note, List lines, List choices, IntStateHolder choice, List actions) {
            this.note = note;
            this.lines = lines;
            this.choices = choices;
            this.choice = choice;
            this.actions = actions;
        }

        @Override
        public final Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            new DashboardText(this.note, this.lines, null).invoke(composer, changed);
            if (this.choices != null) {
                // A line each: the three don't fit one line of the card.
                for (int index = 0; index < this.choices.size(); index++) {
                    MarkerCards.choices(this.choices.subList(index, index + 1), this.choice.getIntValue() == index ? 0 : -1,
                            CollectionsKt.listOf(new MarkerCards.ShapePick(this.choice, index)), composer);
                }
            }
            new DashboardText(null, null, this.actions).invoke(composer, changed);
            return Unit.INSTANCE;
        }
    }

    /** Import: the file is written as the choice says; the card closes once it is. */
    public static final class Write implements Function0 {
        public final MarkerEditing editing;
        public final VekhaDatabase database;
        public final PlanInput file;
        public final GeometryImportPlan plan;
        public final Import state;
        public final PointSet markers;
        public final Function0 close;

        public Write(MarkerEditing editing, VekhaDatabase database, PlanInput file, GeometryImportPlan plan, Import state, PointSet markers, Function0 close) {
            this.editing = editing;
            this.database = database;
            this.file = file;
            this.plan = plan;
            this.state = state;
            this.markers = markers;
            this.close = close;
        }

        @Override
        public final Object invoke() {
            GeometryExchangeJobsKt.launchImport(this.editing.save.scope, this.database, this.file, this.plan, this.state.choice.getIntValue(), this.markers,
                    this.editing.save.markers, this.state.contours, this.close);
            return Unit.INSTANCE;
        }
    }

    /**
     * Remembers the document maker the export to a file asks, where the screen composes it always
     * (so that it hears the answer after the export screen has closed).
     */
    public static void exportLauncher(MarkerEditing editing, Composer composer) {
        Object contract = composer.rememberedValue();
        if (contract == Composer.Empty) {
            contract = new CreateDocumentContract("application/json");
            composer.updateRememberedValue(contract);
        }
        Object answer = composer.rememberedValue();
        if (answer == Composer.Empty) {
            answer = new ExportAnswer(editing);
            composer.updateRememberedValue(answer);
        }
        editing.exportLauncher = ActivityResults.rememberLauncher((ResultContract) contract, (Fn1) answer, composer, 0);
    }

    /** The export screen, while an export is open: its title, Close, To a file and Share. */
    public static void export(MarkerEditing editing, Composer composer) {
        composer.startReplaceGroup(EXPORT_KEY);
        Request request = (Request) editing.export.getValue();
        if (request != null) {
            ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
            Supplier close = new GraphAction(editing.export, null, null, 5);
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
            PlanInput file = GeometryExport.file(this.markers, this.contours);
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
            List markers = this.editing.markers != null ? this.editing.markers.points : CollectionsKt.emptyList();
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
            this.editing.exportWriter.setValue(new GeometryWriter(this.file));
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
            if (uri != null && this.editing.exportWriter.getValue() != null) {
                BuildersKt.launch(this.editing.save.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) ExportTaskRunnerKt.exportAction(this.editing.context, (Uri) uri, this.editing.exportWriter));
            }
            return Unit.INSTANCE;
        }
    }
}
