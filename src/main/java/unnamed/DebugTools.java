/*
 * Builds the debug tools' rows of the settings list on a Composer. It reads the database flags
 * (sandbox open, banner hidden, the generation) as state, so a switch, import or reset recomposes
 * the rows. It emits buttons and switches, each conditional block inside its own replace group.
 * Each tap goes to a small object: Job sends a button to the activity's DebugToolsState by its
 * kind, and Toggle hands a switch's new value to its setter. Scenario writes the GnssSimulator's
 * states and emits on their update flows, and Picked forwards the picker's Uri. banner and journal
 * follow the same group pattern outside the main list.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import land.vekha.data.VekhaDatabase;

/**
 * The development block's debug tools (the settings list's extras, ExtrasItemContent, while the block is
 * on): the debug log's export, the synthetic sandbox database (its switch, the red stripe of its
 * banner, its counts, its load generators and its reset), the prod database's export, the import
 * of a database file as prod or synthetic, and the clearing of the database. The work runs in the
 * activity's DebugToolsState, so that it outlives the screen and the database switches.
 */
public final class DebugTools {
    /**
     * Keys for the startReplaceGroup calls around this class's conditional blocks. Each block has
     * its own key, so a block that appears or goes does not shift the slots of the blocks after
     * it.
     */
    public static final int LOG_EXPORT_KEY = 1480196481;
    public static final int SANDBOX_KEY = 1480196609;
    public static final int PICKED_KEY = 1480196737;
    public static final int MESSAGE_KEY = 1480196865;
    public static final int BANNER_KEY = 1480196993;
    public static final int SIMULATOR_KEY = 1480197121;
    public static final int JOURNAL_KEY = 1480197377;
    public static final int STAND_KEY = 1480197505;
    /** How far right of the route's line the drifting walk goes, in metres. */
    public static final float DRIFT_OFFSET_METERS = 15.0f;
    /** The MIME types a picked database file may come as. */
    public static final String[] DATABASE_TYPES = {"application/octet-stream", "application/x-sqlite3", "application/vnd.sqlite3"};
    /** The load generators offered: their CacheTrimTask kinds (History, the tracks, the active session, the demo set, markers, contours). */
    public static final int[] GENERATOR_KINDS = {9, 1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Only static members and nested classes are used, so the class is never instantiated.
     */
    private DebugTools() {
    }

    /**
     * The tools. binder is the location service's (a database switch goes through it, which refuses
     * while a route records), recording whether a route records, debugLog whether the debug log is on.
     */
    public static void content(ServiceBinder binder, boolean recording, boolean debugLog, GnssSimulator simulator, Composer composer) {
        // The composition's context is cast to HostActivity, so these tools only work where the
        // context is the activity itself; any other context throws ClassCastException here.
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        HostActivity activity = (HostActivity) context;
        // The state comes from the activity, not from remember, so a running export, clear or
        // import and its message survive the screen being built again.
        DebugToolsState state = activity.debugTools();
        ResourceStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        // Both flags are collected as state, so a change recomposes this content.
        // visibleProperty's true value means the stripe is hidden, which is why the stripe switch
        // shows its negation.
        boolean sandbox = (Boolean) FlowState.collectAsState(VekhaDatabase.enabledProperty, composer).getValue();
        boolean bannerHidden = (Boolean) FlowState.collectAsState(VekhaDatabase.visibleProperty, composer).getValue();
        // The open database changes with every switch, import and reset (the generation moves).
        FlowState.collectAsState(VekhaDatabase.countProperty, composer).getValue();
        // Read on every composition rather than remembered, so after a switch, import or reset the
        // new instance reaches loader(). It may be null once the activity has closed it.
        VekhaDatabase database = VekhaDatabase.instance;

        // The log export button is shown only while the debug log is on; its group keeps it from
        // disturbing the slots that follow.
        composer.startReplaceGroup(LOG_EXPORT_KEY);
        if (debugLog) {
            Widgets.secondaryButton(strings.exportDebugLog(), new Job(state, 0, null), DpUnit.INSTANCE, composer, 0, 0);
        }
        composer.end(false);

        SettingsComposables.sectionTitle(strings.syntheticDatabase(), composer, 0);
        // The tap hands !sandbox, captured at composition, to the binder's toggle. While a route
        // records, the row is disabled (!recording) and the hint switches to the blocked text.
        SettingsComposables.switchRow(strings.syntheticDatabase(), sandbox, new Toggle(new LocationToggleAction(binder, context, 0), !sandbox),
                recording ? strings.switchDbBlocked() : strings.syntheticDbHint(), !recording, false, composer, 0, 32);
        composer.startReplaceGroup(SANDBOX_KEY);
        // The open database is there unless the screen outlives it (it closes as the activity goes).
        if (sandbox && database != null) {
            // The stripe switch shows !bannerHidden and its tap hands the flipped value on. For
            // example, a hidden stripe shows off, and a tap sends true.
            SettingsComposables.switchRow(strings.redStripe(), !bannerHidden, new Toggle(new ContextLambda(context, 2), !bannerHidden),
                    strings.redLineHiddenHint(), true, true, composer, 0, 16);
            // This returns the cached loader while the same database instance stays open, and a
            // new one after any switch, so the counts and generators always act on the open
            // database.
            RouteLoader loader = state.loader(database, true);
            String message = loader.getMessage();
            // The effect is keyed on the loader and its message. When a generator posts a new
            // message, or a new loader comes after a switch, loadCounts runs again and the counts
            // shown catch up.
            Effects.launchedEffect(new Object[]{loader, message}, DebugToolsStateKt.loadCounts(loader), composer);
            SandboxCounts counts = loader.getCounts();
            // counts stays null until the first fetchRange finishes, and the stats row is left out
            // until then.
            if (counts != null) {
                SettingsComposables.hintText(strings.syntheticDbStats(String.valueOf(counts.markers), String.valueOf(counts.contours),
                        String.valueOf(counts.sessions), String.valueOf(counts.trackPoints)), composer, 0);
            }
            // Buttons follow GENERATOR_KINDS in order. Kind 9 comes first, and generatorLabel
            // gives it its default label.
            for (int kind : GENERATOR_KINDS) {
                Widgets.secondaryButton(generatorLabel(strings, kind), new CacheTrimTask(loader, kind), DpUnit.INSTANCE, composer, 0, 0);
            }
            if (message != null) {
                SettingsComposables.hintText(message, composer, 0);
            }
        } else if (!sandbox) {
            SettingsComposables.hintText(strings.generatorOff(), composer, 0);
        }
        composer.end(false);

        Widgets.secondaryButton(strings.exportProdDb(), new Job(state, 1, null), DpUnit.INSTANCE, composer, 0, 0);
        // The contract is created once and stored in the composer's slot, so rememberLauncher gets
        // the same contract instance on every recomposition.
        Object contract = composer.rememberedValue();
        if (contract == Composer.Empty) {
            contract = new OpenDocumentContract();
            composer.updateRememberedValue(contract);
        }
        LauncherHolder picker = ActivityResults.rememberLauncher((ResultContract) contract, new Picked(state), composer, 0);
        // Only this Job carries the picker; the other kinds are built with null and never use it.
        Widgets.secondaryButton(strings.importDatabase(), new Job(state, 2, picker), DpUnit.INSTANCE, composer, 0, 0);
        PickedDatabase picked = (PickedDatabase) state.getPicked().getValue();
        composer.startReplaceGroup(PICKED_KEY);
        if (picked != null) {
            // stageDatabase fills exactly one of summary and problem, so this shows what the file
            // holds or why it cannot be imported.
            SettingsComposables.hintText(picked.getSummary() != null ? picked.getSummary() : picked.getProblem(), composer, 0);
            // The two import buttons appear only for a file that passed every check. importAs then
            // clears picked, which removes them again.
            if (picked.getSummary() != null) {
                Widgets.secondaryButton(strings.asProd(), new Job(state, 3, null), DpUnit.INSTANCE, composer, 0, 0);
                Widgets.secondaryButton(strings.asSynthetic(), new Job(state, 4, null), DpUnit.INSTANCE, composer, 0, 0);
            }
        }
        composer.end(false);
        // The clear button is always offered; DebugToolsState.clear itself refuses, with a
        // message, when the open database has a latest track.
        Widgets.secondaryButton(strings.clearDatabase(), new Job(state, 5, null), DpUnit.INSTANCE, composer, 0, 0);
        SettingsComposables.hintText(recording ? strings.clearDbBlocked() : strings.cannotBeUndone(), composer, 0);
        // While an import runs, its notice replaces the last message; the import's outcome shows
        // once importing drops back to false.
        String message = (Boolean) state.getImporting().getValue() ? strings.importing() : (String) state.getMessage().getValue();
        composer.startReplaceGroup(MESSAGE_KEY);
        if (message != null) {
            SettingsComposables.hintText(message, composer, 0);
        }
        composer.end(false);
        // The simulator panel follows the tools in the same list.
        fieldSimulator(simulator, recording, strings, composer);
    }

    /**
     * The debug log's journal, under the log's switch while the log is on: how many entries it
     * holds, and its clear; while a route records, the warning that the log cannot go off (that
     * would delete the route's journal) stands in for the clear.
     */
    public static void journal(boolean debugLog, boolean recording, Composer composer) {
        // The whole journal row lives in one group, so switching the debug log on or off adds or
        // removes it cleanly.
        composer.startReplaceGroup(JOURNAL_KEY);
        if (debugLog) {
            DebugToolsState state = ((HostActivity) composer.consume(PlatformLocals.CONTEXT)).debugTools();
            ResourceStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
            // The effect is keyed on the state, so the counting loop starts when the row appears
            // and is cancelled when it leaves the composition.
            Effects.launchedEffect(state, DebugToolsStateKt.countJournal(state), composer);
            SettingsComposables.hintText(strings.journalEntries(String.valueOf(state.getJournalEntries().getValue())), composer, 0);
            if (recording) {
                SettingsComposables.hintText(strings.panelCloseBlockedJournal(), composer, 0);
            } else {
                // Kind 6 clears the journal and shows 0 at once, without waiting for the next
                // count.
                Widgets.secondaryButton(strings.clearJournal(), new Job(state, 6, null), DpUnit.INSTANCE, composer, 0, 0);
            }
        }
        composer.end(false);
    }

    /**
     * The field simulator's panel (ContentRenderer.render): while on, the simulator stands in for
     * the receiver (the location service follows it). The panel is handed the simulator's switch
     * and scenario with their setters; the controls it does not offer get no value.
     */
    public static void fieldSimulator(GnssSimulator simulator, boolean recording, ResourceStrings strings, Composer composer) {
        // scenarioOf supplies the current selection. A Scenario with kind -1 handles the chosen
        // scenario, since every kind other than SWITCH and MOTION treats its value as a scenario
        // number. The simulator's enabled state and a SWITCH Scenario drive the on/off switch.
        ContentRenderer.render(simulator, new ContentOptions(strings), false, null, null, false, null, false, 0.0, null, false, null, scenarioOf(simulator),
                new Scenario(simulator, -1), recording, false, null, false, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, false, false,
                null, null, false, null, null, false, null, 0.0, null, false, null, 0, null, false, null, 0, null, 0, null,
                (Boolean) simulator.enabledState.getValue(), new Scenario(simulator, SWITCH), 0, 0, null, 0, null, false, null, null, null, null, null, composer, 0, 0, 0, 0, 0);
    }

    /** The scenarios of the field simulator, and the switch's own kind (Scenario). */
    public static final int STEADY = 0;
    /**
     * These numbers are the values the panel hands back to Scenario.transform as the chosen
     * scenario.
     */
    public static final int SLOW = 1;
    public static final int DRIFTING = 2;
    public static final int LOST = 3;
    /**
     * SWITCH is a Scenario kind and not a scenario value; transform checks for it before reading
     * the value as a number.
     */
    public static final int SWITCH = 4;
    /** The motion switch's kind (Scenario): whether the simulator walks, as the value. */
    public static final int MOTION = 5;

    /** The scenario the simulator's settings make: the fix jumping (lost), drifting off the line, a slowed walk, or a steady one. */
    public static int scenarioOf(GnssSimulator simulator) {
        // The order matters: jitter is checked before drift. A simulator with both on reports
        // LOST, although transform never turns both on together.
        if ((Boolean) simulator.jitterState.getValue()) {
            return LOST;
        }
        if ((Boolean) simulator.driftState.getValue()) {
            return DRIFTING;
        }
        // Only a factor below 1 counts as slow. For example, 0.5 (what SLOW sets) gives SLOW, and
        // 1.0 gives STEADY.
        return simulator.speedFactor.getFloatValue() < 1.0f ? SLOW : STEADY;
    }

    /**
     * The field simulator's switch (kind SWITCH, the new value as the value) and its choice of a
     * scenario (the chosen kind as the value): each setting is set and handed on to those that
     * follow it.
     */
    public static final class Scenario implements Transform {
        public final GnssSimulator simulator;
        public final int kind;

        public Scenario(GnssSimulator simulator, int kind) {
            this.simulator = simulator;
            this.kind = kind;
        }

        @Override
        public Object transform(Object value) {
            GnssSimulator simulator = this.simulator;
            // The switch's value is written to the state and emitted on the update flow, so both
            // the composition and whatever follows the flow see it.
            if (this.kind == SWITCH) {
                simulator.enabledState.setValue(value);
                simulator.enabledUpdates.emit(value);
                return Unit.INSTANCE;
            }
            if (this.kind == MOTION) {
                simulator.autoStartState.setValue(value);
                return Unit.INSTANCE;
            }
            // The value must be an Integer here, and any other type throws. A number outside the
            // four scenarios sets everything as STEADY would.
            int scenario = (Integer) value;
            boolean lost = scenario == LOST;
            // Tracing value 2 (DRIFTING): noise and jitter go off, drift goes on, snap goes off,
            // offset becomes 15 and speed 1.0. Value 1 (SLOW) turns noise, jitter and drift off,
            // snap on, offset to 0 and speed to 0.5.
            boolean drifting = scenario == DRIFTING;
            set(simulator.noiseState, simulator.noiseUpdates, lost);
            set(simulator.jitterState, simulator.jitterUpdates, lost);
            set(simulator.driftState, simulator.driftUpdates, drifting);
            // Drifting off leaves the route's line to walk beside it, on its right.
            set(simulator.snapState, simulator.snapUpdates, !drifting);
            // Only DRIFTING moves the walk off the line; every other scenario puts the offset back
            // to 0.
            simulator.offset.setFloatValue(drifting ? DRIFT_OFFSET_METERS : 0.0f);
            simulator.speedFactor.setFloatValue(scenario == SLOW ? 0.5f : 1.0f);
            // Each scenario is a walk: a simulator that stood walks again.
            simulator.autoStartState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }

        /**
         * Every boolean setting goes through here, so its state and its update flow always get the
         * same value together.
         */
        private static void set(MutableState state, SettingEvents updates, boolean value) {
            state.setValue(Boolean.valueOf(value));
            updates.emit(Boolean.valueOf(value));
        }
    }

    /**
     * The sandbox's banner above the screens: a red stripe at the top reading that the synthetic
     * database is open, unless it is hidden (the Red stripe switch).
     */
    public static void banner(Composer composer) {
        boolean sandbox = (Boolean) FlowState.collectAsState(VekhaDatabase.enabledProperty, composer).getValue();
        boolean hidden = (Boolean) FlowState.collectAsState(VekhaDatabase.visibleProperty, composer).getValue();
        // The group wraps the stripe, so showing or hiding it leaves the screens below in their
        // slots.
        composer.startReplaceGroup(BANNER_KEY);
        if (sandbox && !hidden) {
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            ResourceStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
            // startNode opens the stripe's layout node. composer.end(true) below closes that node
            // before end(false) closes the group, and the two must stay in this order.
            DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                    DrawModifiers.background(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), chrome.danger, DrawModifiers.RECTANGLE));
            TextComposableKt.text(strings.syntheticDbBanner(), DpUnit.INSTANCE, chrome.onPrimary, TextUnits.sp(11), null, 0L, null, null, 0L,
                    0, false, 1, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(true);
        }
        composer.end(false);
    }

    /** The label of a load generator's button, by its CacheTrimTask kind. */
    public static String generatorLabel(ResourceStrings strings, int kind) {
        // Kinds 1 to 8 come in pairs of one kind with two sizes, shown grouped for reading. For
        // example, 1 shows formatGrouped(100000) and 2 shows formatGrouped(1000000). Any other
        // kind, 9 included, gets the history label.
        switch (kind) {
            case 1:
                return strings.trackOf(SceneGenerator.formatGrouped(100000));
            case 2:
                return strings.trackOf(SceneGenerator.formatGrouped(1000000));
            case 3:
                return strings.toActivePlusMany();
            case 4:
                return strings.demoSet();
            case 5:
                return strings.markersPlus(SceneGenerator.formatGrouped(10000));
            case 6:
                return strings.markersPlus(SceneGenerator.formatGrouped(100000));
            case 7:
                return strings.contoursPlus(SceneGenerator.formatGrouped(2500));
            case 8:
                return strings.contoursPlus(SceneGenerator.formatGrouped(25000));
            default:
                return strings.historyPlusMany();
        }
    }

    /** A switch's tap: the new value to the setter. */
    public static final class Toggle implements Function0 {
        /**
         * The value is fixed when the Toggle is built during composition, so a tap hands on the
         * value worked out then, such as !sandbox.
         */
        public final Transform setter;
        public final boolean value;

        public Toggle(Transform setter, boolean value) {
            this.setter = setter;
            this.value = value;
        }

        @Override
        public Object invoke() {
            this.setter.transform(Boolean.valueOf(this.value));
            return Unit.INSTANCE;
        }
    }

    /**
     * The tools' buttons, by kind: 0 exports the debug log, 1 the prod database, 2 picks a database
     * file to import, 3 and 4 import it as prod or synthetic, 5 clears the database, 6 the debug
     * log's journal.
     */
    public static final class Job implements Function0 {
        public final DebugToolsState state;
        public final int kind;
        public final LauncherHolder picker;

        public Job(DebugToolsState state, int kind, LauncherHolder picker) {
            this.state = state;
            this.kind = kind;
            this.picker = picker;
        }

        @Override
        public Object invoke() {
            DebugToolsState state = this.state;
            // The button kinds and the export kinds run the opposite way: button 0 calls export(1)
            // for the debug log, and button 1 calls export(0) for the prod database.
            switch (this.kind) {
                case 0:
                    state.export(1);
                    break;
                case 1:
                    state.export(0);
                    break;
                case 2:
                    this.picker.launch(DATABASE_TYPES);
                    break;
                case 3:
                case 4:
                    // Kind 4 imports as synthetic and kind 3 as prod. The instance is read at tap
                    // time, so the import compares against the database that is open at that
                    // moment.
                    state.importAs(this.kind == 4, VekhaDatabase.instance);
                    break;
                case 6:
                    // Setting the count to 0 also makes a count taken before the clear stale in
                    // countJournal, which then drops it.
                    AppLog.INSTANCE.clearEntries();
                    state.getJournalEntries().setValue(0L);
                    break;
                default:
                    // Kind 5 falls to this default. It reads the sandbox flag at tap time, so the
                    // clear matches the database that is open when the button is pressed.
                    state.clear(VekhaDatabase.instance, VekhaDatabase.syntheticSandbox.getValue(), ((HostActivity) state.getContext()).summaryCache);
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /** The picked database file is looked into. */
    public static final class Picked implements Fn1 {
        public final DebugToolsState state;

        public Picked(DebugToolsState state) {
            this.state = state;
        }

        @Override
        public Object invoke(Object uri) {
            // A null Uri comes when the picker returns nothing; the earlier picked file, if any,
            // then stays.
            if (uri != null) {
                this.state.pick((Uri) uri, VekhaDatabase.instance);
            }
            return Unit.INSTANCE;
        }
    }
}
