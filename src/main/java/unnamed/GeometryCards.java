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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import land.vekha.data.VekhaDatabase;

/**
 * The navigation screen's card of a geometry exchange file, shared with the app or picked for the
 * import (MarkerCards.file hands such a file over): the file is read (ExportTaskRunner.importAction:
 * a file that can't be taken is told in the message centre) and planned against the stored markers
 * and contours; the card shows what the file has, what is wrong with it, or its duplicates with
 * the choice of what to do with them (keep the old ones, replace them with the file's, update them
 * from the file where it is newer), and Import writes it.
 */
public final class GeometryCards {
    public static final int FILE_KEY = 1520367470;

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
        PointSet markers = editing.markers != null ? editing.markers : PointSet.EMPTY;
        ErrorResult problem = read != null ? GeometryExchangeJobsKt.checkGeometry(read.file) : null;
        if (read != null && problem == null) {
            Effects.launchedEffect(new Object[]{read, markers}, GeometryExchangeJobsKt.planImport(read.file, markers, database.routeDao(), state.contours,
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
                actions.add(new Pair(strings.importVerb(), new Write(editing, database, read.file, plan, state, markers, close)));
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
     * What the card holds for its file: the file read (ImportResult.Success), the stored contours it
     * was planned against, the plan, and the choice for the duplicates (DuplicateChoice).
     */
    public static final class Import {
        public final MutableState file = SnapshotMutableState.mutableStateOf(null);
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
                List picks = new ArrayList();
                for (int index = 0; index < this.choices.size(); index++) {
                    picks.add(new MarkerCards.ShapePick(this.choice, index));
                }
                MarkerCards.choices(this.choices, this.choice.getIntValue(), picks, composer);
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
}
