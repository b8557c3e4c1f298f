/*
 * Draws the extras section into one padded column as composable content: background-work rows and
 * battery hint, the language choice and the units section always, and the development rows only
 * while visible is true. It holds no state of its own; every change leaves through the callbacks
 * and state objects it hands to the rows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The extras of the settings list (SettingsComposable), after the permissions card: the phone's
 * background work (the system pages of location, notifications and the app, Settings' rows), the
 * language and the units (the first commit's units section, SettingsContentLambda 4: "set each on
 * its own", pressure, the decimal separator); and, while the footer's switch has the development
 * block visible, the block: the palette editor, the debug log (debugEnabled, onDebugChange) and the
 * debug tools (DebugTools). The list's other arguments name rows that no store keeps; it takes them
 * and shows nothing for them.
 */
public final class ExtrasItemContent implements Function3 {
    public final boolean visible;
    public final StringResources2 strings;
    public final boolean debugEnabled;
    public final Function1 onDebugChange;
    public final Settings settings;

    public ExtrasItemContent(boolean visible, StringResources2 strings, boolean expanded, Function1 onVisibleChange, boolean syncEnabled, Supplier onSync,
            Supplier onSyncCancel, Supplier onBackup, Supplier onRestore, ScreenDestination destination, Function1 onDestinationChange,
            Supplier onDestinationOpen, boolean cacheEnabled, long cacheSize, long cacheLimit, Function1 onCacheLimitChange, Supplier onCacheClear,
            Supplier onCacheOpen, Supplier onCacheClose, PreferenceSnapshot preferences, boolean diagnosticsEnabled, Function1 onDiagnosticsChange,
            Supplier onDiagnosticsOpen, boolean debugEnabled, Function1 onDebugChange, Settings settings, DistanceFormatter formatter) {
        this.visible = visible;
        this.strings = strings;
        this.debugEnabled = debugEnabled;
        this.onDebugChange = onDebugChange;
        this.settings = settings;
    }

    /** Starts the padded full-width column a settings item stands in; the caller ends it (end(true)). */
    public static void startColumn(Composer composer) {
        // The column fills the width and is padded by 14 and 0 around its rows.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), Paddings.padding(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 14.0f, 0.0f));
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        StringResources2 strings = this.strings;
        Settings settings = this.settings;
        // Every row below lands in this column; the end(true) at the close of invoke balances it.
        startColumn(composer);
        SettingsComposables.sectionTitle(strings.backgroundWork(), composer, 0);
        settings.phoneRows.render(Settings.RowScope.INSTANCE, composer, 0);
        SettingsComposables.hintText(strings.batteryLaunchInstructions(), composer, 0);
        SettingsComposables.sectionTitle(strings.general(), composer, 0);
        UnitSettingsComposables.sectionHeader(strings.language(), composer, 0);
        // Each language is offered in its own name; no choice follows the phone.
        UnitPreferences units = (UnitPreferences) composer.consume(TrackingContent.keySlow);
        // The null value stands for the system default and comes first in the list.
        OptionItem[] languages = {new OptionItem(null, strings.systemDefaultOption()), new OptionItem(Language.RUSSIAN, "Русский"),
                new OptionItem(Language.ENGLISH, "English")};
        // The stored language setting is passed as the current selection; a pick goes to a
        // UnitSettingsLambda built on the same preferences.
        Selectors.optionGroup(ComposeHelpers.listOf(languages), units.languageSetting.getValue(), null, false, new UnitSettingsLambda(units, 3), composer, 0, 12);
        SettingsComposables.hintText(strings.languageHint(), composer, 0);
        // Runs the units section at once, inside this column, with the custom-units state from
        // settings.
        new SettingsContentLambda(strings, strings, units, settings.customUnits, 4).invoke(null, composer, 0);
        // The replace group must be ended on both paths: the end(false) after the if runs whether
        // or not the development block did, so toggling visible keeps the composer's groups
        // balanced.
        composer.startReplaceGroup(1370811301);
        if (this.visible) {
            SettingsComposables.sectionTitle(strings.development(), composer, 0);
            boolean paletteEditor = (Boolean) PaletteOverrides.visibleState.getValue();
            // The change carries the negated current value, so a tap flips it: on sends false.
            SettingsComposables.switchRow(strings.paletteEditor(), paletteEditor, new SettingChange(new Settings.Change(2, settings), Boolean.valueOf(!paletteEditor)),
                    strings.paletteEditorHint(), true, true, composer, 0, 16);
            // The fifth argument is false only while the log is on and settings is recording; with
            // the log off it is always true.
            SettingsComposables.switchRow(strings.debugLog(), this.debugEnabled, new SettingChange(this.onDebugChange, Boolean.valueOf(!this.debugEnabled)),
                    strings.debugLogHint(), !this.debugEnabled || !settings.recording, true, composer, 0, 0);
            DebugTools.journal(this.debugEnabled, settings.recording, composer);
            DebugTools.content(settings.binder, settings.recording, this.debugEnabled, settings.simulator, composer);
        }
        composer.end(false);
        // Closes the column opened by startColumn.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
