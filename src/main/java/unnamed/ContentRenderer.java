/*
 * Captures the arguments of one text content call so a composer can run it later as a two-argument
 * function, and also hosts the field simulator settings panel. invoke hands every captured value,
 * together with the composer it receives, to TextComposableKt.TextContent. render is static and
 * touches none of the fields. It draws the panel inside a restart group, reads the simulator's
 * auto start state, and launches effects keyed on that state. On exit it stores a ContentInvoker
 * holding all its arguments as the group's restart block.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentRenderer implements Function2 {
    public final ComposeModifier config;
    public final int count;
    /**
     * Spread through LocationComposeUtils.spreadBits before it reaches TextContent, while mask is
     * passed on exactly as stored.
     */
    public final int flags;
    public final Map extras;
    public final int mask;
    public final LayoutSpec layoutInfo;
    public final FontMeasurer store;
    public final Transform scrollState;
    public final TextStyleHolder textStyle;
    public final long start;
    public final long startPadding;
    public final long endPadding;
    public final int columns;
    public final int spacing;
    public final long end;
    public final boolean reverse;

    public ContentRenderer(FontMeasurer store, ComposeModifier config, long start, long end, LayoutSpec layoutInfo, long startPadding, long endPadding, int count, boolean reverse, int columns, int spacing, Map extras, Transform scrollState, TextStyleHolder textStyle, int defaultFlags, int flags, int mask) {
        this.store = store;
        this.config = config;
        this.start = start;
        this.end = end;
        this.layoutInfo = layoutInfo;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.count = count;
        this.reverse = reverse;
        this.columns = columns;
        this.spacing = spacing;
        this.extras = extras;
        this.scrollState = scrollState;
        this.textStyle = textStyle;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // getClass makes a null changed argument throw; its value is otherwise ignored, and the
        // first flag word comes from a fixed value through spreadBits, so every call passes the
        // same one.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int packedFlags = LocationComposeUtils.spreadBits(24577);
        // The captured values go through in constructor order, from store to textStyle, followed
        // by the composer, the two spread flag words and mask.
        TextComposableKt.TextContent(this.store, this.config, this.start, this.end, this.layoutInfo, this.startPadding, this.endPadding, this.count, this.reverse, this.columns, this.spacing, this.extras, this.scrollState, this.textStyle, composer, packedFlags, LocationComposeUtils.spreadBits(this.flags), this.mask);
        return Unit.INSTANCE;
    }

    /** The restart group of the field simulator panel. */
    public static final int PANEL_KEY = 1480197249;

    /**
     * The field simulator panel, in the development block of the settings (ContentInvoker replays
     * it): its switch, which cannot go off while a route records (that would let the real receiver
     * into the route), and while it is on the scenario that sets how the walk goes, with how far
     * round its lap the walk is, and the motion switch: standing at the middle of the demo field or
     * walking. The panel shows the simulator's own switch and scenario; its other
     * arguments are carried for the replay as the caller gave them.
     */
    public static void render(GnssSimulator simulator, ContentOptions options, boolean showDiagnostics, Transform onSelect, ValueSupplier onDismiss, boolean expanded,
            Transform onExpandedChange, boolean editing, double zoom, Transform onZoomChange, boolean following, Transform onFollowingChange, int selectedTab,
            Transform onTabChange, boolean recording, boolean paused, Transform onRecordingChange, boolean looping, long startTime, long endTime,
            Transform onTimeRangeChange, ValueSupplier onStart, ValueSupplier onStop, ValueSupplier onPause, ValueSupplier onResume, ValueSupplier onReset,
            ValueSupplier onClear, LayoutSpec spec, Transform onSpecChange, ValueSupplier onPrevious, ValueSupplier onNext, boolean hasPrevious, boolean hasNext,
            ValueSupplier onImport, ValueSupplier onExport, boolean busy, ValueSupplier onSave, ValueSupplier onLoad, boolean saving, ValueSupplier onOpenSettings,
            double speed, Transform onSpeedChange, boolean randomize, Transform onRandomizeChange, int accuracy, Transform onAccuracyChange,
            boolean altitudeEnabled, Transform onAltitudeEnabledChange, int count, Transform onCountChange, int interval, Transform onIntervalChange,
            boolean active, Transform onActiveChange, int mode, int theme, Transform onThemeChange, int level, Transform onLevelChange, boolean keepAwake,
            Transform onKeepAwakeChange, Transform onModeChange, ValueSupplier onAbout, ValueSupplier onHelp, ValueSupplier onClose, Composer composer,
            int changed, int changed1, int changed2, int changed3, int changed4) {
        // Each start call below is paired with an end call in reverse order, and every path
        // reaches endRestartGroup, so the composer's group stack stays balanced whether or not the
        // simulator is active.
        composer.startRestartGroup(PANEL_KEY);
        ResourceStrings strings = options.strings;
        SettingsComposables.sectionTitle(strings.fieldSimulator(), composer, 0);
        // The toggle is built with the negated current value, so pressing it asks onActiveChange
        // for the opposite state. For example, active and recording give the blocked hint and
        // false for the enabled argument, while active and not recording give the full simulation
        // hint and true.
        SettingsComposables.switchRow(strings.fieldSimulator(), active, new DebugTools.Toggle(onActiveChange, !active),
                active && recording ? strings.panelCloseBlockedSimulation() : strings.fullSimulationHint(), !(active && recording), false, composer, 0, 32);
        // This replace group wraps everything that exists only while active, so switching the
        // simulator on or off changes the contents of this one group rather than shifting the
        // groups around it.
        composer.startReplaceGroup(DebugTools.SIMULATOR_KEY);
        if (active) {
            UnitSettingsComposables.sectionHeader(strings.scenario(), composer, 0);
            Selectors.optionGroup(options.scenarios, Integer.valueOf(selectedTab), null, false, onTabChange, composer, 0, 12);
            // Only DRIFTING and LOST get an extra hint, wanderingRight and fixDropsOut
            // respectively; any other tab goes straight to the progress line, which every scenario
            // shows.
            if (selectedTab == DebugTools.DRIFTING || selectedTab == DebugTools.LOST) {
                SettingsComposables.hintText(selectedTab == DebugTools.DRIFTING ? strings.wanderingRight() : strings.fixDropsOut(), composer, 0);
            }
            SettingsComposables.hintText(strings.scenarioProgress(simulator.progressPercent()), composer, 0);
            // The motion switch (its state the simulator's auto start) goes into motionEnabled
            // (LambdaCoroutine 3); standing, the static fix stands at the point picked for it, the
            // middle of the demo field (LambdaCoroutine 9).
            MutableState walking = simulator.autoStartState;
            // Standing is the negation of auto start, so auto start off shows the standing switch
            // as on.
            boolean standing = !(Boolean) walking.getValue();
            SettingsComposables.switchRow(strings.standInDemoField(), standing, new DebugTools.Toggle(new DebugTools.Scenario(simulator, DebugTools.MOTION), standing),
                    strings.positionOnlySimulationHint(), true, true, composer, 0, 0);
            // Keyed on the auto start value, so the running effect is cancelled and a new one
            // launched each time that value flips.
            Effects.launchedEffect(walking.getValue(), new LambdaCoroutine(simulator, walking, null, 3), composer);
            // A nested replace group holds the standing-only effect, so its appearing or vanishing
            // stays inside this group.
            composer.startReplaceGroup(DebugTools.STAND_KEY);
            if (standing) {
                // Keyed on CityGeometry.origin, so later recompositions do not relaunch it while
                // standing stays on; it is cancelled once standing turns off and the group
                // empties.
                Effects.launchedEffect(CityGeometry.origin, new LambdaCoroutine(simulator, CityGeometry.origin, null, 9), composer);
            }
            composer.end(false);
        }
        // Closes SIMULATOR_KEY; this runs on the inactive path too, which matches the
        // unconditional start above.
        composer.end(false);
        // A null result means the composer keeps no restart scope for this group, so no replay
        // block is stored.
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            // The replay receives every argument, including the five changed words, unchanged, so
            // recomposing only this panel repeats the same call.
            token.block = new ContentInvoker(simulator, options, showDiagnostics, onSelect, onDismiss, expanded, onExpandedChange, editing, zoom, onZoomChange, following,
                    onFollowingChange, selectedTab, onTabChange, recording, paused, onRecordingChange, looping, startTime, endTime, onTimeRangeChange, onStart, onStop,
                    onPause, onResume, onReset, onClear, spec, onSpecChange, onPrevious, onNext, hasPrevious, hasNext, onImport, onExport, busy, onSave, onLoad, saving,
                    onOpenSettings, speed, onSpeedChange, randomize, onRandomizeChange, accuracy, onAccuracyChange, altitudeEnabled, onAltitudeEnabledChange, count,
                    onCountChange, interval, onIntervalChange, active, onActiveChange, mode, theme, onThemeChange, level, onLevelChange, keepAwake, onKeepAwakeChange,
                    onModeChange, onAbout, onHelp, onClose, changed, changed1, changed2, changed3, changed4);
        }
    }
}
