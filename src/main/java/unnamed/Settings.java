/*
 * Gathers what the settings list reads for as long as one Settings instance is kept: the
 * preference stores, and holders and states seeded from them once in the constructor. The
 * constructor also adds the three system-page rows to a ContentSlots list in a fixed order. Change
 * sends the list's own switches to the debug log or the palette editor. RowLabel and RowArrow
 * compose each system row's text and its trailing arrow, and Action opens the page. The
 * constructor leaves binder, recording and simulator unset; the owner assigns them after
 * construction, so they hold whatever was assigned last.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * What the settings list (SettingsComposable) keeps while it is shown, as its extras
 * (ExtrasItemContent) read it: the stores its rows write, the states of the values that only the
 * list shows (the recording tuning, the radar's size, the units' "set each on its own", the debug
 * log), the rows of the phone's system pages, and what the development block's
 * tools work with (set on each composition: the service's binder comes and goes).
 */
public final class Settings {
    public final Context context;
    /** The settings file as the service reads it (the switches) and as the route settings read it. */
    public final ServiceCallbacks store;
    public final SettingsStore routeSettings;
    /** The recording tuning (HeadingWindowSetting): the heading window, a marker's series time and accuracy filter. */
    public final IntStateHolder headingWindow;
    public final IntStateHolder averagingSeconds;
    public final IntStateHolder averagingAccuracy;
    /** The radar's size on the navigation map, as SwitchInvoker's default case stores it (radar_size_scale). */
    public final RadarSettings radar;
    public final FloatHolder radarSize;
    public final MutableState customUnits;
    public final MutableState debugLog;
    /** Whether battery optimisation is lifted (the root's state, which each resume sets): the app's row tells it. */
    public final MutableState batteryOptimizationIgnored;
    public final ContentSlots phoneRows;
    /**
     * Left null and false by the constructor; SettingsGraph reassigns these three on every
     * composition.
     */
    public ServiceBinder binder;
    public boolean recording;
    public GnssSimulator simulator;

    public Settings(Context context, Function0 openAppSettings, Function0 openLocationSettings, Function0 openNotificationSettings,
            MutableState batteryOptimizationIgnored) {
        this.context = context;
        this.store = new ServiceCallbacks(context);
        this.routeSettings = new SettingsStore(context);
        // The three tuning values come from the route settings' preferences, with defaults of 5,
        // 30 and 20 when a key was never written; each holder starts from this one read.
        SharedPreferences tuning = this.routeSettings.settings;
        this.headingWindow = new IntStateHolder(tuning.getInt("heading_window_seconds", 5));
        this.averagingSeconds = new IntStateHolder(tuning.getInt("averaging_target_seconds", 30));
        this.averagingAccuracy = new IntStateHolder(tuning.getInt("averaging_max_accuracy_meters", 20));
        this.radar = new RadarSettings(context);
        // When radar_size_scale was never stored, the size starts at a scale of 1.0.
        this.radarSize = new FloatHolder(this.radar.prefs.getFloat("radar_size_scale", 1.0f));
        this.customUnits = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
        // The debug-log state starts on exactly when AppLog already has a sink, so a log left
        // running shows as on when the list is built.
        this.debugLog = SnapshotMutableState.mutableStateOf(AppLog.sink != null);
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.phoneRows = new ContentSlots();
        // The kind given here is also what RowLabel switches on, so this order (0 location, 1
        // notifications, 2 app page) and the labels must stay in step; adding kind to the Runner's
        // base key gives each row its own key.
        addRow(0, openLocationSettings);
        addRow(1, openNotificationSettings);
        addRow(2, openAppSettings);
    }

    /**
     * Adds one system-page row: its label, the arrow content under that row's key, and the action
     * that opens the page, with no flags.
     */
    private void addRow(int kind, Function0 open) {
        // Bit 8 of the flags would drop the row's content; every row shows its arrow.
        ContentSlots.addSlot(this.phoneRows, new RowLabel(this, kind), new Runner(new RowArrow(), true, -1179350782 + kind), new Action(open), 0);
    }

    /**
     * The list's own changes, by kind, each handed the new value: 1 turns the debug log on or off,
     * 2 shows or hides the palette editor (showing it also lets its overrides apply, as stored).
     */
    public static final class Change implements Transform {
        public final int kind;
        public final Settings settings;

        public Change(int kind, Settings settings) {
            this.kind = kind;
            this.settings = settings;
        }

        /**
         * The value must be a Boolean. Kind 1 changes both the logging that AppLog keeps and the
         * list's own state, so the row redraws; every other kind takes the palette branch.
         */
        @Override
        public Object transform(Object value) {
            Settings settings = this.settings;
            switch (this.kind) {
                case 1: {
                    boolean enabled = (Boolean) value;
                    AppLog.INSTANCE.setLoggingEnabled(settings.context, enabled);
                    settings.debugLog.setValue(enabled);
                    break;
                }
                default: {
                    boolean visible = (Boolean) value;
                    // Showing the editor turns the overrides on once if they were off and stores
                    // that under "enabled". Hiding it leaves the enabled flag as it is. While
                    // prefs is null the change lives in memory only.
                    PaletteOverrides.visibleState.setValue(visible);
                    if (visible && !PaletteOverrides.isEnabled()) {
                        PaletteOverrides.enabled.setValue(Boolean.TRUE);
                        if (PaletteOverrides.prefs != null) {
                            PaletteOverrides.prefs.edit().putBoolean("enabled", true).apply();
                        }
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** Opens a system page (location, notifications, the app's page), as a row's or the permissions card's action. */
    public static final class Action implements Supplier {
        public final Function0 open;

        public Action(Function0 open) {
            this.open = open;
        }

        @Override
        public Object get() {
            return this.open.invoke();
        }
    }

    /**
     * The label of a system page row: 0 location, 1 notifications, 2 the app's page, where
     * battery optimisation is lifted (the label tells whether it is).
     */
    public static final class RowLabel implements Function2 {
        public final Settings settings;
        public final int kind;

        public RowLabel(Settings settings, int kind) {
            this.settings = settings;
            this.kind = kind;
        }

        /**
         * The string palette is read from the composition local on every call. For kind 2, reading
         * batteryOptimizationIgnored here makes the label follow each change of that state.
         */
        @Override
        public Object invoke(Object composerArg, Object changed) {
            ResourceStrings strings = ((ResourceHost) ((Composer) composerArg).consume(ThemeKeyA.KEY)).getPalette();
            switch (this.kind) {
                case 0:
                    return strings.location();
                case 1:
                    return strings.notifications();
                default:
                    return (Boolean) this.settings.batteryOptimizationIgnored.getValue() ? strings.batteryOptimizationOff() : strings.batteryOptimizationWarning();
            }
        }
    }

    /** The content at the end of a system page row: an arrow to the page. */
    public static final class RowArrow implements Function3 {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
            TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium;
            // Draws one chevron character in the muted colour at titleMedium. Bit 14 is cleared
            // from TEXT_DEFAULTS, so one argument that the default mask would otherwise replace is
            // used as passed here.
            TextComposableKt.text("›", DpUnit.INSTANCE, palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0, 0,
                    TextFields.TEXT_DEFAULTS & ~(1 << 14));
            return Unit.INSTANCE;
        }
    }

    /** The column the system page rows stand in. */
    public static final class RowScope implements SlotScope {
        /**
         * Holds no state, so one shared instance serves every row.
         */
        public static final RowScope INSTANCE = new RowScope();
    }
}
