package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The settings screen: a list of the settings in groups. General: the language, the units
 * (SettingsContentLambda's units section over the UnitPreferences that TrackingContent provides)
 * and the theme (ModeSelectorContent). Navigation: the radius within which a target counts as
 * reached, the course from displacement, the separate averaging step when adding a marker (the
 * "settings" file the location service reads). Phone: the system pages of location,
 * notifications and the app (ContentSlots rows). Development: the switch of the development block
 * and, while it is on, the palette editor, the debug log and the debug tools (DebugTools).
 */
public final class SettingsScreen {
    public static final float SCREEN_PADDING = 16.0f;
    /** The target radii offered, in metres (MarkerRadiusSetter keeps a radius within 5 to 100). */
    public static final int[] TARGET_RADII = {5, 10, 15, 25, 50, 100};
    /** The scope the ContentSlots rows of the screen are rendered in. */
    public static final SlotScope ROWS = new RowScope();

    private SettingsScreen() {
    }

    /**
     * The screen. developmentEnabled and onDevelopmentChange are the development block's state and
     * its switch (the root's LambdaBlock variant 6, which resets the simulator, the palette editor
     * and the rest of the block when it goes off); the three actions open the system pages of the
     * app, of location and of notifications (the root's ActivityActions 0, 1 and 2). The course,
     * averaging and reach states are the root's, the ones the navigation tab reads, and so is the
     * state of hiding the contours' markers, kept in the implicit settings.
     */
    public static void content(boolean developmentEnabled, Function1 onDevelopmentChange, Function0 openAppSettings, Function0 openLocationSettings,
            Function0 openNotificationSettings, MutableState preferDisplacement, MutableState separateAveraging, IntStateHolder targetRadius,
            ImplicitSettings implicitSettings, MutableState hideContourMarkers, MutableState discardShortSessions, CacheTimer shortestSession,
            ServiceBinder binder, boolean recording, GnssSimulator simulator, Supplier askLocation, Supplier askNotifications,
            MutableState locationGranted, MutableState notificationGranted, MutableState batteryOptimizationIgnored, Composer composer, int changed) {
        composer.startReplaceGroup(1480196097);
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        UnitPreferences units = (UnitPreferences) composer.consume(TrackingContent.keySlow);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new Stores(context, openAppSettings, openLocationSettings, openNotificationSettings, preferDisplacement, separateAveraging, targetRadius,
                    implicitSettings, hideContourMarkers, discardShortSessions, shortestSession);
            composer.updateRememberedValue(remembered);
        }
        Stores stores = (Stores) remembered;
        stores.askLocation = askLocation;
        stores.askNotifications = askNotifications;
        stores.locationGranted = locationGranted;
        stores.notificationGranted = notificationGranted;
        stores.batteryOptimizationIgnored = batteryOptimizationIgnored;
        ScrollPosition listState = LazyColumns.remember(composer);
        LazyColumns.lazyColumn(0, 0, null, null, null, null, new Items(stores, units, developmentEnabled, onDevelopmentChange, binder, recording, simulator), composer, listState,
                SizeModifiers.fillMaxSize(DpUnit.INSTANCE), new PaddingValues(SCREEN_PADDING, SCREEN_PADDING, SCREEN_PADDING, SCREEN_PADDING), false);
        composer.end(false);
    }

    /**
     * What the screen keeps while it is shown: the stores it writes, the states of their values
     * (the root's for the course, averaging and reach, set by the setters with the stored value)
     * and the rows of the phone's system pages.
     */
    public static final class Stores {
        public final Context context;
        public final ServiceCallbacks settings;
        public final SettingsStore routeSettings;
        public final MutableState preferDisplacement;
        public final MutableState separateAveraging;
        public final IntStateHolder targetRadius;
        public final ImplicitSettings implicitSettings;
        public final MutableState hideContourMarkers;
        /** The route history's: discard a session shorter than the least length, and that length (the root's). */
        public final MutableState discardShortSessions;
        public final CacheTimer shortestSession;
        /** The recording tuning (HeadingWindowSetting): the heading window, a marker's series time and accuracy filter. */
        public final IntStateHolder headingWindow;
        public final IntStateHolder averagingSeconds;
        public final IntStateHolder averagingAccuracy;
        /**
         * The permissions card's: asking for location access and for notifications (the root's
         * launchers) and whether they are granted, and whether battery optimisation is lifted (the
         * root's states, which the answers and each resume set).
         */
        public Supplier askLocation;
        public Supplier askNotifications;
        public MutableState locationGranted;
        public MutableState notificationGranted;
        public MutableState batteryOptimizationIgnored;
        public final Function0 openAppSettings;
        public final Function0 openNotificationSettings;
        public final MutableState customUnits;
        public final MutableState debugLog;
        public final ContentSlots phoneRows;

        public Stores(Context context, Function0 openAppSettings, Function0 openLocationSettings, Function0 openNotificationSettings,
                MutableState preferDisplacement, MutableState separateAveraging, IntStateHolder targetRadius) {
            this(context, openAppSettings, openLocationSettings, openNotificationSettings, preferDisplacement, separateAveraging, targetRadius,
                    null, null, null, null);
        }

        public Stores(Context context, Function0 openAppSettings, Function0 openLocationSettings, Function0 openNotificationSettings,
                MutableState preferDisplacement, MutableState separateAveraging, IntStateHolder targetRadius, ImplicitSettings implicitSettings,
                MutableState hideContourMarkers, MutableState discardShortSessions, CacheTimer shortestSession) {
            this.context = context;
            this.settings = new ServiceCallbacks(context);
            this.routeSettings = new SettingsStore(context);
            this.preferDisplacement = preferDisplacement;
            this.separateAveraging = separateAveraging;
            this.targetRadius = targetRadius;
            this.implicitSettings = implicitSettings;
            this.hideContourMarkers = hideContourMarkers;
            this.discardShortSessions = discardShortSessions;
            this.shortestSession = shortestSession;
            SharedPreferences tuning = this.routeSettings.settings;
            this.headingWindow = new IntStateHolder(tuning.getInt("heading_window_seconds", 5));
            this.averagingSeconds = new IntStateHolder(tuning.getInt("averaging_target_seconds", 30));
            this.averagingAccuracy = new IntStateHolder(tuning.getInt("averaging_max_accuracy_meters", 20));
            this.customUnits = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
            this.debugLog = SnapshotMutableState.mutableStateOf(AppLog.sink != null);
            this.openAppSettings = openAppSettings;
            this.openNotificationSettings = openNotificationSettings;
            this.phoneRows = new ContentSlots();
            addRow(0, openLocationSettings);
            addRow(1, openNotificationSettings);
            addRow(2, openAppSettings);
        }

        private void addRow(int kind, Function0 open) {
            // Bit 8 of the flags would drop the row's content; every row shows its arrow.
            ContentSlots.addSlot(this.phoneRows, new RowLabel(kind), new Runner(new RowArrow(), true, -1179350782 + kind), new Action(kind + 10, this, open),
                    0);
        }
    }

    /** The list: one item per group. */
    public static final class Items implements Transform {
        public final Stores stores;
        public final UnitPreferences units;
        public final boolean developmentEnabled;
        public final Function1 onDevelopmentChange;
        /** The location service's binder, null while unbound, and whether a route records (its session is open; the debug tools' switches wait for it). */
        public final ServiceBinder binder;
        public final boolean recording;
        /** The debug field simulator (the root's). */
        public final GnssSimulator simulator;

        public Items(Stores stores, UnitPreferences units, boolean developmentEnabled, Function1 onDevelopmentChange, ServiceBinder binder, boolean recording,
                GnssSimulator simulator) {
            this.stores = stores;
            this.units = units;
            this.developmentEnabled = developmentEnabled;
            this.onDevelopmentChange = onDevelopmentChange;
            this.binder = binder;
            this.recording = recording;
            this.simulator = simulator;
        }

        @Override
        public Object transform(Object scope) {
            LazyListContent list = (LazyListContent) scope;
            for (int kind = 0; kind < 4; kind++) {
                list.item(Integer.valueOf(kind), null, new Group(this, kind));
            }
            return Unit.INSTANCE;
        }
    }

    /** One group of the list, by kind: 0 general, 1 navigation, 2 the phone, 3 development. */
    public static final class Group implements Function3 {
        public final Items items;
        public final int kind;

        public Group(Items items, int kind) {
            this.items = items;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Stores stores = this.items.stores;
            ResourceStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
            StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
            TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
            DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                    composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
            switch (this.kind) {
                case 0: {
                    TextComposableKt.text(strings.settingsTitle(), DpUnit.INSTANCE, palette.chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, styles.headlineSmall, composer, 0, 0, TextFields.TEXT_DEFAULTS);
                    SettingsComposables.sectionTitle(strings.general(), composer, 0);
                    UnitSettingsComposables.sectionHeader(strings.language(), composer, 0);
                    // Each language is offered in its own name; no choice follows the phone.
                    OptionItem[] languages = {new OptionItem(null, strings.systemDefaultOption()), new OptionItem(Language.RUSSIAN, "Русский"),
                            new OptionItem(Language.ENGLISH, "English")};
                    Selectors.optionGroup(ComposeHelpers.listOf(languages), this.items.units.languageSetting.getValue(), null, false,
                            new UnitSettingsLambda(this.items.units, 3), composer, 0, 12);
                    SettingsComposables.hintText(strings.languageHint(), composer, 0);
                    new SettingsContentLambda(strings, strings, this.items.units, stores.customUnits, 4).invoke(null, composer, 0);
                    // The theme: the phone's setting, light, dark or by the sun (the first commit's
                    // theme section, ModeSelectorContent's body; the choice goes to the ThemeState).
                    new ModeSelectorContent(((ResourceHost) composer.consume(ThemeKeyA.KEY)).getStrings(), 1).invoke(scope, composer, 0);
                    break;
                }
                case 1: {
                    SettingsComposables.sectionTitle(strings.navigationTitle(), composer, 0);
                    UnitSettingsComposables.sectionHeader(strings.targetRadius(), composer, 0);
                    DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
                    OptionItem[] radii = new OptionItem[TARGET_RADII.length];
                    for (int index = 0; index < radii.length; index++) {
                        radii[index] = new OptionItem(Integer.valueOf(TARGET_RADII[index]), formatter.formatDistanceRounded(TARGET_RADII[index]));
                    }
                    Selectors.optionGroup(ComposeHelpers.listOf(radii), Integer.valueOf(stores.targetRadius.getIntValue()), null, true,
                            new MarkerRadiusSetter(stores.routeSettings, stores.targetRadius, 0), composer, 0, 4);
                    SettingsComposables.hintText(strings.targetRadiusHint(), composer, 0);
                    // The course from displacement with its window, and the route history's least
                    // length (ScreenContentLambda3's cards).
                    StringResources2 cards = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getStrings();
                    new ScreenContentLambda3(cards, (Boolean) stores.preferDisplacement.getValue(), new PreferenceSetter(stores.settings, stores.preferDisplacement, 0),
                            stores.headingWindow.getIntValue(), new HeadingWindowSetting(stores.routeSettings, stores.headingWindow, 0), 2).invoke(scope, composer, 0);
                    composer.startReplaceGroup(1480196161);
                    if (stores.discardShortSessions != null) {
                        new ScreenContentLambda3(cards, (Boolean) stores.discardShortSessions.getValue(), new SwitchInvoker(27, stores.settings, stores.discardShortSessions),
                                stores.shortestSession.getIntValue(), new SwitchInvoker(28, stores.settings, stores.shortestSession), 1).invoke(scope, composer, 0);
                    }
                    composer.end(false);
                    // On adding a marker (the first commit's section, SettingsSectionContent 0): the
                    // separate averaging step, how long a marker's series collects fixes, and the worst
                    // accuracy a fix may claim to join it (StepAdjuster 2/3 and 4/5 step them within
                    // their ranges).
                    HeadingWindowSetting setSeconds = new HeadingWindowSetting(stores.routeSettings, stores.averagingSeconds, 1);
                    HeadingWindowSetting setAccuracy = new HeadingWindowSetting(stores.routeSettings, stores.averagingAccuracy, 2);
                    new SettingsSectionContent(new AveragingSectionTexts(strings), (Boolean) stores.separateAveraging.getValue(),
                            new PreferenceSetter(stores.settings, stores.separateAveraging, 1), stores.averagingSeconds.getIntValue(), setSeconds,
                            new RoundedDistanceFormatter(formatter), stores.averagingAccuracy.getIntValue(), setAccuracy, 0).invoke(scope, composer, 0);
                    SettingsComposables.switchRow(((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider().hideContourLabels(),
                            (Boolean) stores.hideContourMarkers.getValue(), new Action(5, stores, null), null, true, false, composer, 0, 56);
                    break;
                }
                case 2: {
                    // The permissions card (ComposableLambdaBlock 0): location (refused, or only
                    // approximate), notifications, and background work (battery optimization); a
                    // row asks again, its arrow opens the system page.
                    composer.startReplaceGroup(1480196289);
                    if (stores.locationGranted != null) {
                        SettingsComposables.sectionTitle(strings.permissions(), composer, 0);
                        Context context = stores.context;
                        boolean located = (Boolean) stores.locationGranted.getValue();
                        boolean approximate = located && context.checkSelfPermission(GraphAction.FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
                        boolean optimized = !(Boolean) stores.batteryOptimizationIgnored.getValue();
                        Supplier openApp = new Action(12, stores, stores.openAppSettings);
                        new ComposableLambdaBlock(((ResourceHost) composer.consume(ThemeKeyA.KEY)).getStrings(), !located, approximate, stores.askLocation,
                                openApp, !(Boolean) stores.notificationGranted.getValue(), stores.askNotifications,
                                new Action(11, stores, stores.openNotificationSettings), optimized, openApp, 0).invoke(scope, composer, 0);
                    }
                    composer.end(false);
                    SettingsComposables.sectionTitle(strings.backgroundWork(), composer, 0);
                    stores.phoneRows.render(ROWS, composer, 0);
                    SettingsComposables.hintText(strings.batteryLaunchInstructions(), composer, 0);
                    break;
                }
                default: {
                    SettingsComposables.sectionTitle(strings.development(), composer, 0);
                    SettingsComposables.switchRow(strings.development(), this.items.developmentEnabled,
                            new Action(2, stores, new DevelopmentSwitch(this.items.onDevelopmentChange, !this.items.developmentEnabled)),
                            strings.hideBlockNoRestart(), true, false, composer, 0, 48);
                    if (this.items.developmentEnabled) {
                        composer.startReplaceGroup(1480196225);
                        SettingsComposables.switchRow(strings.paletteEditor(), (Boolean) PaletteOverrides.visibleState.getValue(), new Action(3, stores, null),
                                strings.paletteEditorHint(), true, true, composer, 0, 16);
                        SettingsComposables.switchRow(strings.debugLog(), (Boolean) stores.debugLog.getValue(), new Action(4, stores, null),
                                strings.debugLogHint(), !(Boolean) stores.debugLog.getValue() || !this.items.recording, true, composer, 0, 0);
                        DebugTools.journal((Boolean) stores.debugLog.getValue(), this.items.recording, composer);
                        DebugTools.content(this.items.binder, this.items.recording, (Boolean) stores.debugLog.getValue(), this.items.simulator, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1480196353);
                        composer.end(false);
                    }
                    break;
                }
            }
            composer.end(true);
            return Unit.INSTANCE;
        }
    }

    /**
     * The screen's actions, by kind: 0 and 1 flip the course-from-displacement and the separate
     * averaging switches (PreferenceSetter stores them), 2 runs the development switch, 3 shows or
     * hides the palette editor (showing it also lets its overrides apply, as stored), 4 turns the
     * debug log on or off, 5 flips hiding the contours' markers (HideContourMarkersSetter stores it),
     * 10 to 12 open a system page.
     */
    public static final class Action implements Supplier {
        public final int kind;
        public final Stores stores;
        public final Function0 action;

        public Action(int kind, Stores stores, Function0 action) {
            this.kind = kind;
            this.stores = stores;
            this.action = action;
        }

        @Override
        public Object get() {
            Stores stores = this.stores;
            switch (this.kind) {
                case 0:
                    new PreferenceSetter(stores.settings, stores.preferDisplacement, 0).transform(!(Boolean) stores.preferDisplacement.getValue());
                    break;
                case 1:
                    new PreferenceSetter(stores.settings, stores.separateAveraging, 1).transform(!(Boolean) stores.separateAveraging.getValue());
                    break;
                case 3: {
                    boolean visible = !(Boolean) PaletteOverrides.visibleState.getValue();
                    PaletteOverrides.visibleState.setValue(visible);
                    if (visible && !PaletteOverrides.isEnabled()) {
                        PaletteOverrides.enabled.setValue(Boolean.TRUE);
                        if (PaletteOverrides.prefs != null) {
                            PaletteOverrides.prefs.edit().putBoolean("enabled", true).apply();
                        }
                    }
                    break;
                }
                case 5:
                    new HideContourMarkersSetter(stores.implicitSettings, stores.hideContourMarkers, 0).invoke(!(Boolean) stores.hideContourMarkers.getValue());
                    break;
                case 4: {
                    boolean enabled = !(Boolean) stores.debugLog.getValue();
                    AppLog.INSTANCE.setLoggingEnabled(stores.context, enabled);
                    stores.debugLog.setValue(enabled);
                    break;
                }
                default:
                    this.action.invoke();
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /** Hands the development switch its new value. */
    public static final class DevelopmentSwitch implements Function0 {
        public final Function1 onChange;
        public final boolean value;

        public DevelopmentSwitch(Function1 onChange, boolean value) {
            this.onChange = onChange;
            this.value = value;
        }

        @Override
        public Object invoke() {
            this.onChange.invoke(Boolean.valueOf(this.value));
            return Unit.INSTANCE;
        }
    }

    /** The label of a system page row: 0 location, 1 notifications, 2 the app (background work). */
    public static final class RowLabel implements Function2 {
        public final int kind;

        public RowLabel(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            ResourceStrings strings = ((ResourceHost) ((Composer) composerArg).consume(ThemeKeyA.KEY)).getPalette();
            switch (this.kind) {
                case 0:
                    return strings.location();
                case 1:
                    return strings.notifications();
                default:
                    return strings.batteryOptimizationWarning();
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
            TextComposableKt.text("›", DpUnit.INSTANCE, palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0, 0,
                    TextFields.TEXT_DEFAULTS & ~(1 << 14));
            return Unit.INSTANCE;
        }
    }

    /** The column the system page rows stand in. */
    public static final class RowScope implements SlotScope {
    }
}
