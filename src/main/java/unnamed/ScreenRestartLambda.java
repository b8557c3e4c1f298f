/*
 * Captures every argument of one SatelliteUiHelpers.GnssScreen call, thirty-six values plus its
 * three changed masks, in final fields at construction. When the composer invokes it with a
 * composer, it replays that call through the given composer, so the screen is redrawn with the
 * values it last received rather than fresh ones. The second argument of invoke is ignored and the
 * result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls SatelliteUiHelpers.GnssScreen again with the same arguments when its scope is recomposed;
 * the first changed mask is forced to recompose, the other two are passed on as they were.
 */
public final class ScreenRestartLambda implements Function2 {
    /**
     * Fields are public and final; each keeps exactly what was passed for the matching GnssScreen
     * parameter.
     */
    public final boolean tracking;
    public final Function0 onToggleTracking;
    public final Function0 fixSource;
    public final Function0 clockSource;
    public final boolean expanded;
    public final int selectedTab;
    public final int filterIndex;
    /**
     * The Transform and Function0 fields are kept as the same objects, so a rerun calls the
     * callbacks and reads the sources that the original call had.
     */
    public final Transform onTabSelected;
    public final Function0 onRequestPermission;
    public final Function0 lastFixSource;
    public final Function0 referenceFixSource;
    public final Function0 enabledSource;
    public final Function0 snapshotSource;
    public final Function0 onStartRecording;
    public final Function0 onStopRecording;
    public final Function0 onShare;
    /**
     * Passed back as the same object, so any state held inside it carries over to the rerun.
     */
    public final ManualHeadingCalibration controller;
    public final Function0 onOpenSettings;
    public final Function0 onReset;
    public final Function0 onExport;
    public final Function0 onClear;
    public final boolean recording;
    public final Function0 settingsSource;
    public final Function0 selectedIndexSource;
    public final boolean compact;
    public final Function0 detailSource;
    /**
     * Like controller, handed back as the same instance.
     */
    public final OrientationTracker selection;
    public final Transform onSelectionChanged;
    public final Function0 onDismiss;
    public final Function0 auxSource;
    public final Function0 logSource;
    public final Function0 messageSource;
    /**
     * Reused as given, so the padding does not change between a call and its rerun.
     */
    public final PaddingValues contentPadding;
    public final Function0 onShowStatus;
    public final Function0 onShowSatellites;
    public final Function0 onShowSkyPlot;
    /**
     * Stored as received; only this first mask is altered at replay, while the other two go
     * through ChangedFlags.updateChangedFlags with no bit changed.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order mirrors GnssScreen's so invoke can forward the fields by position;
     * reordering one without the other would hand values to the wrong parameter, or fail to
     * compile where the types differ.
     */
    public ScreenRestartLambda(boolean tracking, Function0 onToggleTracking, Function0 fixSource, Function0 clockSource, boolean expanded, int selectedTab, int filterIndex, Transform onTabSelected, Function0 onRequestPermission, Function0 lastFixSource, Function0 referenceFixSource, Function0 enabledSource, Function0 snapshotSource, Function0 onStartRecording, Function0 onStopRecording, Function0 onShare, ManualHeadingCalibration controller, Function0 onOpenSettings, Function0 onReset, Function0 onExport, Function0 onClear, boolean recording, Function0 settingsSource, Function0 selectedIndexSource, boolean compact, Function0 detailSource, OrientationTracker selection, Transform onSelectionChanged, Function0 onDismiss, Function0 auxSource, Function0 logSource, Function0 messageSource, PaddingValues contentPadding, Function0 onShowStatus, Function0 onShowSatellites, Function0 onShowSkyPlot, int changed, int changed1, int changed2) {
        this.tracking = tracking;
        this.onToggleTracking = onToggleTracking;
        this.fixSource = fixSource;
        this.clockSource = clockSource;
        this.expanded = expanded;
        this.selectedTab = selectedTab;
        this.filterIndex = filterIndex;
        this.onTabSelected = onTabSelected;
        this.onRequestPermission = onRequestPermission;
        this.lastFixSource = lastFixSource;
        this.referenceFixSource = referenceFixSource;
        this.enabledSource = enabledSource;
        this.snapshotSource = snapshotSource;
        this.onStartRecording = onStartRecording;
        this.onStopRecording = onStopRecording;
        this.onShare = onShare;
        this.controller = controller;
        this.onOpenSettings = onOpenSettings;
        this.onReset = onReset;
        this.onExport = onExport;
        this.onClear = onClear;
        this.recording = recording;
        this.settingsSource = settingsSource;
        this.selectedIndexSource = selectedIndexSource;
        this.compact = compact;
        this.detailSource = detailSource;
        this.selection = selection;
        this.onSelectionChanged = onSelectionChanged;
        this.onDismiss = onDismiss;
        this.auxSource = auxSource;
        this.logSource = logSource;
        this.messageSource = messageSource;
        this.contentPadding = contentPadding;
        this.onShowStatus = onShowStatus;
        this.onShowSatellites = onShowSatellites;
        this.onShowSkyPlot = onShowSkyPlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer argument is cast to Composer, so anything else throws ClassCastException.
        // changed | 1 sets the lowest bit before updateChangedFlags: a stored 6 becomes 7, and a
        // value that is already odd stays as it is.
        SatelliteUiHelpers.GnssScreen(this.tracking, this.onToggleTracking, this.fixSource, this.clockSource, this.expanded, this.selectedTab, this.filterIndex, this.onTabSelected, this.onRequestPermission, this.lastFixSource, this.referenceFixSource, this.enabledSource, this.snapshotSource, this.onStartRecording, this.onStopRecording, this.onShare, this.controller, this.onOpenSettings, this.onReset, this.onExport, this.onClear, this.recording, this.settingsSource, this.selectedIndexSource, this.compact, this.detailSource, this.selection, this.onSelectionChanged, this.onDismiss, this.auxSource, this.logSource, this.messageSource, this.contentPadding, this.onShowStatus, this.onShowSatellites, this.onShowSkyPlot, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1), ChangedFlags.updateChangedFlags(this.changed1),
                ChangedFlags.updateChangedFlags(this.changed2));
        // Function2 must return a value, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
