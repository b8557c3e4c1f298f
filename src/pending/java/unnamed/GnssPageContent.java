package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A page of the GNSS screen's pager (scope, page, composer, changed). Page 0 is the dashboard: a
 * list built by GpsDashboardCards, in sections (position, signal quality, satellites,
 * measurements), from everything GnssScreen read out of its sources; page 1 is the table of all
 * satellites. The values are kept in the order GnssScreen captures them, which is the order the
 * dashboard takes them in.
 */
public final class GnssPageContent implements Function4 {
    public static final int DASHBOARD_KEY = 1102474539;
    public static final int TABLE_KEY = -2069145384;

    public final GnssStrings strings;
    public final boolean permissionGranted;
    public final LocationSample2 fix;
    public final Function0 onRequestPermission;
    public final LocationSample2 lastSample;
    public final LocationSample2 rawFix;
    public final boolean providerEnabled;
    public final GnssSnapshot snapshot;
    public final Integer selectedSatellite;
    public final DilutionOfPrecision dop;
    public final Function0 guard;
    public final Function0 skyOrientation;
    public final Function0 compassAzimuth;
    public final Function0 onClearCalibration;
    public final Function0 headingSource;
    public final ManualHeadingCalibration calibration;
    public final Function0 onCalibrate;
    public final boolean hasBarometer;
    public final Function0 altitudeSource;
    public final OrientationTracker compass;
    public final Transform onSelectSatellite;
    public final Function0 pressureSource;
    public final PersistedOffset correction;
    public final boolean correctionAvailable;
    public final int averagedFixes;
    public final int averagingPrecision;
    public final Transform onTakeCorrection;
    public final Function0 onDropCorrection;
    public final Function0 snapshotSource;
    public final LayoutInfo3 listState;
    public final Function0 rotationSource;
    public final List satellites;
    public final boolean showSkyPlot;
    public final SunPosition sun;
    public final Function0 statusSource;
    public final Function0 measurementSource;
    public final Function0 sensorSource;
    public final Function0 messageSource;

    public GnssPageContent(GnssStrings strings, boolean permissionGranted, LocationSample2 fix, Function0 onRequestPermission, LocationSample2 lastSample,
            LocationSample2 rawFix, boolean providerEnabled, GnssSnapshot snapshot, Integer selectedSatellite, DilutionOfPrecision dop, Function0 guard,
            Function0 skyOrientation, Function0 compassAzimuth, Function0 onClearCalibration, Function0 headingSource, ManualHeadingCalibration calibration,
            Function0 onCalibrate, boolean hasBarometer, Function0 altitudeSource, OrientationTracker compass, Transform onSelectSatellite, Function0 pressureSource,
            PersistedOffset correction, boolean correctionAvailable, int averagedFixes, int averagingPrecision, Transform onTakeCorrection,
            Function0 onDropCorrection, Function0 snapshotSource, LayoutInfo3 listState, Function0 rotationSource, List satellites, boolean showSkyPlot,
            SunPosition sun, Function0 statusSource, Function0 measurementSource, Function0 sensorSource, Function0 messageSource) {
        this.strings = strings;
        this.permissionGranted = permissionGranted;
        this.fix = fix;
        this.onRequestPermission = onRequestPermission;
        this.lastSample = lastSample;
        this.rawFix = rawFix;
        this.providerEnabled = providerEnabled;
        this.snapshot = snapshot;
        this.selectedSatellite = selectedSatellite;
        this.dop = dop;
        this.guard = guard;
        this.skyOrientation = skyOrientation;
        this.compassAzimuth = compassAzimuth;
        this.onClearCalibration = onClearCalibration;
        this.headingSource = headingSource;
        this.calibration = calibration;
        this.onCalibrate = onCalibrate;
        this.hasBarometer = hasBarometer;
        this.altitudeSource = altitudeSource;
        this.compass = compass;
        this.onSelectSatellite = onSelectSatellite;
        this.pressureSource = pressureSource;
        this.correction = correction;
        this.correctionAvailable = correctionAvailable;
        this.averagedFixes = averagedFixes;
        this.averagingPrecision = averagingPrecision;
        this.onTakeCorrection = onTakeCorrection;
        this.onDropCorrection = onDropCorrection;
        this.snapshotSource = snapshotSource;
        this.listState = listState;
        this.rotationSource = rotationSource;
        this.satellites = satellites;
        this.showSkyPlot = showSkyPlot;
        this.sun = sun;
        this.statusSource = statusSource;
        this.measurementSource = measurementSource;
        this.sensorSource = sensorSource;
        this.messageSource = messageSource;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int page = ((Number) pageArg).intValue();
        if (page == 0) {
            composer.startReplaceGroup(DASHBOARD_KEY);
            GpsDashboardCards cards = new GpsDashboardCards(this.strings, this.permissionGranted, this.fix, this.onRequestPermission, this.lastSample, this.rawFix,
                    this.providerEnabled, this.snapshot, this.selectedSatellite, this.dop, this.guard, this.skyOrientation, this.compassAzimuth, this.onClearCalibration,
                    this.headingSource, this.calibration, this.onCalibrate, this.hasBarometer, this.altitudeSource, this.compass, this.onSelectSatellite, this.pressureSource,
                    this.correction, this.correctionAvailable, this.averagedFixes, this.averagingPrecision, this.onTakeCorrection, this.onDropCorrection,
                    this.snapshotSource, this.listState, this.rotationSource, this.satellites, this.showSkyPlot, this.sun, this.statusSource, this.measurementSource,
                    this.sensorSource, this.messageSource);
            // The dashboard scrolls by the list state GnssScreen keeps, so the pager's return to
            // this page finds the list where it was left.
            LazyColumns.lazyColumn(0, 0, null, null, null, null, cards, composer, this.listState, SizeModifiers.fillMaxSize(DpUnit.INSTANCE), LazyColumns.NO_PADDING, false);
            composer.end(false);
        } else {
            composer.startReplaceGroup(TABLE_KEY);
            SatelliteUiHelpers.SatelliteGrid(this.satellites, composer, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
