package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import land.vekha.R;

/**
 * The extras of the settings list (SettingsComposable), shown while the footer's switch has them
 * visible: sync, backup and restore, the destination the extras open, the cache (its size against
 * its limit), the stored preferences (while expanded), diagnostics and debugging. Each row hands
 * its setter the value it chooses or runs its action; the values are the caller's.
 */
public final class ExtrasItemContent implements Function3 {
    /** The smallest cache limit the stepper goes down to: 1 MiB. */
    public static final long LEAST_CACHE_LIMIT = 1L << 20;

    public final boolean visible;
    public final StringResources2 strings;
    public final boolean expanded;
    public final Function1 onVisibleChange;
    public final boolean syncEnabled;
    public final Supplier onSync;
    public final Supplier onSyncCancel;
    public final Supplier onBackup;
    public final Supplier onRestore;
    public final ScreenDestination destination;
    public final Function1 onDestinationChange;
    public final Supplier onDestinationOpen;
    public final boolean cacheEnabled;
    public final long cacheSize;
    public final long cacheLimit;
    public final Function1 onCacheLimitChange;
    public final Supplier onCacheClear;
    public final Supplier onCacheOpen;
    public final Supplier onCacheClose;
    public final PreferenceSnapshot preferences;
    public final boolean diagnosticsEnabled;
    public final Function1 onDiagnosticsChange;
    public final Supplier onDiagnosticsOpen;
    public final boolean debugEnabled;
    public final Function1 onDebugChange;
    public final Settings settings;
    public final DistanceFormatter formatter;

    public ExtrasItemContent(boolean visible, StringResources2 strings, boolean expanded, Function1 onVisibleChange, boolean syncEnabled, Supplier onSync,
            Supplier onSyncCancel, Supplier onBackup, Supplier onRestore, ScreenDestination destination, Function1 onDestinationChange,
            Supplier onDestinationOpen, boolean cacheEnabled, long cacheSize, long cacheLimit, Function1 onCacheLimitChange, Supplier onCacheClear,
            Supplier onCacheOpen, Supplier onCacheClose, PreferenceSnapshot preferences, boolean diagnosticsEnabled, Function1 onDiagnosticsChange,
            Supplier onDiagnosticsOpen, boolean debugEnabled, Function1 onDebugChange, Settings settings, DistanceFormatter formatter) {
        this.visible = visible;
        this.strings = strings;
        this.expanded = expanded;
        this.onVisibleChange = onVisibleChange;
        this.syncEnabled = syncEnabled;
        this.onSync = onSync;
        this.onSyncCancel = onSyncCancel;
        this.onBackup = onBackup;
        this.onRestore = onRestore;
        this.destination = destination;
        this.onDestinationChange = onDestinationChange;
        this.onDestinationOpen = onDestinationOpen;
        this.cacheEnabled = cacheEnabled;
        this.cacheSize = cacheSize;
        this.cacheLimit = cacheLimit;
        this.onCacheLimitChange = onCacheLimitChange;
        this.onCacheClear = onCacheClear;
        this.onCacheOpen = onCacheOpen;
        this.onCacheClose = onCacheClose;
        this.preferences = preferences;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.onDiagnosticsChange = onDiagnosticsChange;
        this.onDiagnosticsOpen = onDiagnosticsOpen;
        this.debugEnabled = debugEnabled;
        this.onDebugChange = onDebugChange;
        this.settings = settings;
        this.formatter = formatter;
    }

    /** Starts the padded full-width column a settings item stands in; the caller ends it (end(true)). */
    public static void startColumn(Composer composer) {
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), Paddings.padding(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 14.0f, 0.0f));
    }

    /** A row of text buttons in the primary colour. */
    private static void buttons(String[] labels, Function0[] actions, Composer composer) {
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
        for (int index = 0; index < labels.length; index++) {
            Closeables.textButton(labels[index], color, actions[index], DpUnit.INSTANCE, true, null, composer, 0, 40);
        }
        composer.end(true);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(1370811301);
        if (!this.visible) {
            composer.end(false);
            return Unit.INSTANCE;
        }
        startColumn(composer);
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        SettingsComposables.sectionTitle(context.getString(R.string.settings_extras), composer, 0);
        SettingsComposables.switchRow(context.getString(R.string.settings_sync), this.syncEnabled,
                new SettingChange(this.syncEnabled ? this.onSyncCancel : this.onSync), null, true, false, composer, 0, 56);
        buttons(new String[]{context.getString(R.string.settings_backup), context.getString(R.string.settings_restore)},
                new Function0[]{new SettingChange(this.onBackup), new SettingChange(this.onRestore)}, composer);
        // The destination: its title opens it; the change button moves on to the next one.
        UnitSettingsComposables.sectionHeader(context.getString(R.string.settings_destination), composer, 0);
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
        Closeables.textButton(this.destination.title(), color, new SettingChange(this.onDestinationOpen), DpUnit.INSTANCE, true, null, composer, 0, 40);
        Closeables.textButton(context.getString(R.string.settings_change), color, new SettingChange(this.onDestinationChange, this.destination.next()),
                DpUnit.INSTANCE, true, null, composer, 0, 40);
        composer.end(true);
        // The cache: how much it holds of its limit; the limit halves or doubles.
        SettingsComposables.hintText(context.getString(R.string.settings_cache_size, Formatter.formatShortFileSize(context, this.cacheSize),
                Formatter.formatShortFileSize(context, this.cacheLimit)), composer, 0);
        UiHelpers.stepperRow(context.getString(R.string.settings_cache_limit), Formatter.formatShortFileSize(context, this.cacheLimit),
                new SettingChange(this.onCacheLimitChange, Long.valueOf(Math.max(LEAST_CACHE_LIMIT, this.cacheLimit / 2))),
                new SettingChange(this.onCacheLimitChange, Long.valueOf(this.cacheLimit * 2)), composer, 0);
        buttons(new String[]{context.getString(R.string.settings_cache_clear),
                context.getString(this.cacheEnabled ? R.string.settings_close : R.string.settings_open)},
                new Function0[]{new SettingChange(this.onCacheClear), new SettingChange(this.cacheEnabled ? this.onCacheClose : this.onCacheOpen)}, composer);
        composer.startReplaceGroup(1);
        if (this.expanded) {
            Iterator entries = this.preferences.values.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                SettingsComposables.hintText(entry.getKey() + " = " + entry.getValue(), composer, 0);
            }
        }
        composer.end(false);
        SettingsComposables.switchRow(context.getString(R.string.settings_diagnostics), this.diagnosticsEnabled,
                new SettingChange(this.onDiagnosticsChange, Boolean.valueOf(!this.diagnosticsEnabled)), null, true, false, composer, 0, 56);
        buttons(new String[]{context.getString(R.string.settings_open)}, new Function0[]{new SettingChange(this.onDiagnosticsOpen)}, composer);
        SettingsComposables.switchRow(context.getString(R.string.settings_debug), this.debugEnabled,
                new SettingChange(this.onDebugChange, Boolean.valueOf(!this.debugEnabled)), null, true, false, composer, 0, 56);
        buttons(new String[]{context.getString(R.string.settings_hide)}, new Function0[]{new SettingChange(this.onVisibleChange, Boolean.FALSE)}, composer);
        composer.end(true);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
