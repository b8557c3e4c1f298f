/*
 * Captures every argument of one ContentRenderer.render call and replays that call each time
 * transform is invoked with a Composer. The constructor copies each parameter into a final field
 * of the same name. transform passes those fields back in the same order, followed by the composer
 * and the five changed masks after StateUtils.spreadBits, with the lowest bit of the first mask
 * forced on. Because every field is final, repeated invocations render with identical captured
 * values, and transform always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

/**
 * Most captured values sit next to a Transform or ValueSupplier. Nothing in this class calls those
 * callbacks; they are only forwarded to render.
 */
public final class ContentInvoker implements BiTransform {
    /**
     * This class never checks simulator, options or any callback for null; each reaches render
     * exactly as the constructor received it.
     */
    public final GnssSimulator simulator;
    public final ContentOptions options;
    public final boolean showDiagnostics;
    public final Transform onSelect;
    public final ValueSupplier onDismiss;
    public final boolean expanded;
    public final Transform onExpandedChange;
    public final boolean editing;
    /**
     * zoom and speed are the only doubles and are forwarded in separate positions, so when editing
     * the parameter list keep each in its own slot.
     */
    public final double zoom;
    public final Transform onZoomChange;
    public final boolean following;
    public final Transform onFollowingChange;
    /**
     * selectedTab, accuracy, count, interval, mode, theme and level are plain ints with no range
     * check here, so any value, negative ones included, is forwarded.
     */
    public final int selectedTab;
    public final Transform onTabChange;
    /**
     * recording and paused are adjacent booleans, so swapping them in either the constructor call
     * or the render call would still compile.
     */
    public final boolean recording;
    public final boolean paused;
    public final Transform onRecordingChange;
    public final boolean looping;
    /**
     * startTime and endTime are stored with no ordering check, so a range whose startTime exceeds
     * endTime is forwarded unchanged.
     */
    public final long startTime;
    public final long endTime;
    public final Transform onTimeRangeChange;
    public final ValueSupplier onStart;
    public final ValueSupplier onStop;
    public final ValueSupplier onPause;
    public final ValueSupplier onResume;
    public final ValueSupplier onReset;
    public final ValueSupplier onClear;
    public final LayoutSpec spec;
    public final Transform onSpecChange;
    public final ValueSupplier onPrevious;
    public final ValueSupplier onNext;
    /**
     * hasPrevious and hasNext are stored independently of onPrevious and onNext, and nothing here
     * keeps a flag consistent with its callback.
     */
    public final boolean hasPrevious;
    public final boolean hasNext;
    public final ValueSupplier onImport;
    public final ValueSupplier onExport;
    public final boolean busy;
    public final ValueSupplier onSave;
    public final ValueSupplier onLoad;
    public final boolean saving;
    public final ValueSupplier onOpenSettings;
    public final double speed;
    public final Transform onSpeedChange;
    public final boolean randomize;
    public final Transform onRandomizeChange;
    public final int accuracy;
    public final Transform onAccuracyChange;
    public final boolean altitudeEnabled;
    public final Transform onAltitudeEnabledChange;
    public final int count;
    public final Transform onCountChange;
    public final int interval;
    public final Transform onIntervalChange;
    public final boolean active;
    public final Transform onActiveChange;
    /**
     * mode has no Transform beside it because onModeChange is declared later, after
     * onKeepAwakeChange, so the positional order here differs from the value and callback pairing.
     */
    public final int mode;
    public final int theme;
    public final Transform onThemeChange;
    public final int level;
    public final Transform onLevelChange;
    public final boolean keepAwake;
    public final Transform onKeepAwakeChange;
    public final Transform onModeChange;
    public final ValueSupplier onAbout;
    public final ValueSupplier onHelp;
    public final ValueSupplier onClose;
    /**
     * The five changed masks hold caller-supplied bit flags. Only changed has its lowest bit
     * forced before spreading; the other four are spread untouched.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Parameters map one to one onto fields in declaration order. The constructor neither
     * validates nor copies, so a mutable object passed in, such as spec, is the same object the
     * caller holds.
     */
    public ContentInvoker(GnssSimulator simulator, ContentOptions options, boolean showDiagnostics, Transform onSelect, ValueSupplier onDismiss, boolean expanded, Transform onExpandedChange, boolean editing, double zoom, Transform onZoomChange, boolean following, Transform onFollowingChange, int selectedTab, Transform onTabChange, boolean recording, boolean paused, Transform onRecordingChange,
                          boolean looping, long startTime, long endTime, Transform onTimeRangeChange,
                          ValueSupplier onStart, ValueSupplier onStop,
                          ValueSupplier onPause, ValueSupplier onResume, ValueSupplier onReset, ValueSupplier onClear,
                          LayoutSpec spec, Transform onSpecChange, ValueSupplier onPrevious,
                          ValueSupplier onNext, boolean hasPrevious, boolean hasNext,
                          ValueSupplier onImport, ValueSupplier onExport, boolean busy,
                          ValueSupplier onSave, ValueSupplier onLoad, boolean saving,
                          ValueSupplier onOpenSettings, double speed, Transform onSpeedChange,
                          boolean randomize, Transform onRandomizeChange, int accuracy, Transform onAccuracyChange,
                          boolean altitudeEnabled, Transform onAltitudeEnabledChange, int count,
                          Transform onCountChange, int interval, Transform onIntervalChange,
                          boolean active, Transform onActiveChange,
                          int mode, int theme, Transform onThemeChange,
                          int level, Transform onLevelChange, boolean keepAwake,
                          Transform onKeepAwakeChange, Transform onModeChange,
                          ValueSupplier onAbout, ValueSupplier onHelp, ValueSupplier onClose,
                          int changed, int changed1, int changed2, int changed3, int changed4) {
        this.simulator = simulator;
        this.options = options;
        this.showDiagnostics = showDiagnostics;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.editing = editing;
        this.zoom = zoom;
        this.onZoomChange = onZoomChange;
        this.following = following;
        this.onFollowingChange = onFollowingChange;
        this.selectedTab = selectedTab;
        this.onTabChange = onTabChange;
        this.recording = recording;
        this.paused = paused;
        this.onRecordingChange = onRecordingChange;
        this.looping = looping;
        this.startTime = startTime;
        this.endTime = endTime;
        this.onTimeRangeChange = onTimeRangeChange;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onReset = onReset;
        this.onClear = onClear;
        this.spec = spec;
        this.onSpecChange = onSpecChange;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        this.onImport = onImport;
        this.onExport = onExport;
        this.busy = busy;
        this.onSave = onSave;
        this.onLoad = onLoad;
        this.saving = saving;
        this.onOpenSettings = onOpenSettings;
        this.speed = speed;
        this.onSpeedChange = onSpeedChange;
        this.randomize = randomize;
        this.onRandomizeChange = onRandomizeChange;
        this.accuracy = accuracy;
        this.onAccuracyChange = onAccuracyChange;
        this.altitudeEnabled = altitudeEnabled;
        this.onAltitudeEnabledChange = onAltitudeEnabledChange;
        this.count = count;
        this.onCountChange = onCountChange;
        this.interval = interval;
        this.onIntervalChange = onIntervalChange;
        this.active = active;
        this.onActiveChange = onActiveChange;
        this.mode = mode;
        this.theme = theme;
        this.onThemeChange = onThemeChange;
        this.level = level;
        this.onLevelChange = onLevelChange;
        this.keepAwake = keepAwake;
        this.onKeepAwakeChange = onKeepAwakeChange;
        this.onModeChange = onModeChange;
        this.onAbout = onAbout;
        this.onHelp = onHelp;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override // unnamed.BiTransform
    public final Object transform(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: changed = 6 (binary 110) becomes 7 (111) before spreadBits. A changed that
        // already has bit 0 set is left as it is by the OR.
        int iUpdateChangedFlags = StateUtils.spreadBits(this.changed | 1);
        // The remaining masks are spread without forcing any bit.
        int iSpreadBits = StateUtils.spreadBits(this.changed1);
        int iSpreadBits2 = StateUtils.spreadBits(this.changed2);
        int iSpreadBits3 = StateUtils.spreadBits(this.changed3);
        int iSpreadBits4 = StateUtils.spreadBits(this.changed4);
        // Arguments follow render's positional order, with composer and the five spread masks
        // last.
        ContentRenderer.render(this.simulator, this.options, this.showDiagnostics, this.onSelect, this.onDismiss, this.expanded, this.onExpandedChange, this.editing, this.zoom, this.onZoomChange, this.following, this.onFollowingChange, this.selectedTab, this.onTabChange, this.recording, this.paused, this.onRecordingChange, this.looping, this.startTime, this.endTime, this.onTimeRangeChange, this.onStart, this.onStop, this.onPause, this.onResume, this.onReset, this.onClear, this.spec, this.onSpecChange, this.onPrevious, this.onNext, this.hasPrevious, this.hasNext, this.onImport, this.onExport, this.busy, this.onSave, this.onLoad, this.saving, this.onOpenSettings, this.speed, this.onSpeedChange, this.randomize, this.onRandomizeChange, this.accuracy, this.onAccuracyChange, this.altitudeEnabled, this.onAltitudeEnabledChange, this.count, this.onCountChange, this.interval, this.onIntervalChange, this.active, this.onActiveChange, this.mode, this.theme, this.onThemeChange, this.level, this.onLevelChange, this.keepAwake, this.onKeepAwakeChange, this.onModeChange, this.onAbout, this.onHelp, this.onClose, composer, iUpdateChangedFlags, iSpreadBits, iSpreadBits2, iSpreadBits3, iSpreadBits4);
        return Unit.INSTANCE;
    }
}
