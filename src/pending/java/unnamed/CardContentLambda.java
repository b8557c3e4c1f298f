package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content of two GNSS cards (scope, composer, changed). Variant 0, the position summary: the
 * fix, its height and accuracy, the satellites in it and their geometry (DOP), how far the shown
 * fix is from the receiver's own, the course, and the satellite picked on the sky map. Variant 1,
 * the heading summary: the course from displacement, the compass, the heading in use and the
 * manual heading fix, with the action that takes one.
 */
public final class CardContentLambda implements Function3 {
    public final int variant;
    public final HeadingData course;
    public final GnssSnapshot snapshot;
    public final LocationSample2 fix;
    public final LocationSample2 rawFix;
    public final DilutionOfPrecision dop;
    public final Integer selectedIndex;
    public final Function0 courseSource;
    public final ManualHeadingCalibration calibration;
    public final HeadingData heading;
    public final Function0 onCalibrate;
    public final Function0 azimuthSource;

    /** The heading summary (variant 1). */
    public CardContentLambda(Function0 courseSource, ManualHeadingCalibration calibration, HeadingData heading, Function0 onCalibrate, LocationSample2 fix,
            Function0 azimuthSource) {
        this.variant = 1;
        this.courseSource = courseSource;
        this.calibration = calibration;
        this.heading = heading;
        this.onCalibrate = onCalibrate;
        this.fix = fix;
        this.azimuthSource = azimuthSource;
        this.course = null;
        this.snapshot = null;
        this.rawFix = null;
        this.dop = null;
        this.selectedIndex = null;
    }

    /** The position summary (variant 0). */
    public CardContentLambda(HeadingData course, GnssSnapshot snapshot, LocationSample2 fix, LocationSample2 rawFix, DilutionOfPrecision dop, Integer selectedIndex,
            int variant) {
        this.variant = variant;
        this.course = course;
        this.snapshot = snapshot;
        this.fix = fix;
        this.rawFix = rawFix;
        this.dop = dop;
        this.selectedIndex = selectedIndex;
        this.courseSource = null;
        this.calibration = null;
        this.heading = null;
        this.onCalibrate = null;
        this.azimuthSource = null;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        GnssStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getLabels();
        if (this.variant == 0) {
            positionSummary(strings, composer);
        } else {
            headingSummary(strings, composer);
        }
        return Unit.INSTANCE;
    }

    private void positionSummary(GnssStrings strings, Composer composer) {
        GnssCardRows.title(strings.positionSummaryTitle(), composer);
        LocationSample2 fix = this.fix;
        if (fix == null) {
            GnssCardRows.note(strings.noFixesYet(), composer);
            return;
        }
        DestinationViews.line(strings.fixLabel(), GnssCardRows.coordinates(fix.coordinate), composer);
        if (fix.altitudeMslMeters != null) {
            DestinationViews.line(strings.heightLabel(), GnssCardRows.meters(fix.altitudeMslMeters.doubleValue()), composer);
        }
        String horizontal = fix.horizontalAccuracyMeters != null ? GnssCardRows.meters(fix.horizontalAccuracyMeters.doubleValue()) : GnssCardRows.DASH;
        String vertical = fix.verticalAccuracyMeters != null ? GnssCardRows.meters(fix.verticalAccuracyMeters.doubleValue()) : GnssCardRows.DASH;
        DestinationViews.line(strings.accuracyTitle(), strings.horizontalLabel() + " " + horizontal + " \u00b7 " + strings.verticalLabel() + " " + vertical, composer);
        List satellites = this.snapshot != null ? this.snapshot.satellites : Empties.list;
        DestinationViews.line(strings.satellitesLabel(), strings.usedSeenCount(this.snapshot != null ? this.snapshot.countUsedSatellites() : 0, satellites.size()), composer);
        // The dilution of precision needs four satellites in the solution; with fewer there is none.
        String geometry = this.dop != null
                ? String.format(Locale.ROOT, "H %.1f \u00b7 V %.1f \u00b7 P %.1f", this.dop.horizontal, this.dop.vertical, this.dop.position)
                : GnssCardRows.DASH;
        DestinationViews.line("DOP", geometry, composer);
        if (this.rawFix != null && this.rawFix != fix) {
            DestinationViews.line(strings.deltaWithReceiverLabel(), GnssCardRows.meters(GeoMath.distanceMeters(this.rawFix.coordinate, fix.coordinate)), composer);
        }
        Double courseDegrees = this.course != null ? this.course.degrees : null;
        DestinationViews.line(strings.courseLabel(), courseDegrees != null ? strings.courseDegrees(String.format(Locale.ROOT, "%.0f", courseDegrees)) : strings.noCourseYet(),
                composer);
        Integer picked = this.selectedIndex;
        if (picked != null && picked.intValue() >= 0 && picked.intValue() < satellites.size()) {
            SatelliteInfo satellite = (SatelliteInfo) satellites.get(picked.intValue());
            DestinationViews.line(satellite.constellation.name() + " " + satellite.svid,
                    strings.withDbHz(String.format(Locale.ROOT, "%.0f", satellite.cn0DbHz)) + " \u00b7 " + UiComponents.formatAngle(satellite.azimuthDegrees) + "/"
                            + UiComponents.formatAngle(satellite.elevationDegrees) + "\u00b0",
                    composer);
        }
    }

    private void headingSummary(GnssStrings strings, Composer composer) {
        GnssCardRows.title(strings.headingSummaryTitle(), composer);
        HeadingData course = (HeadingData) this.courseSource.invoke();
        Double courseDegrees = course != null ? course.degrees : null;
        DestinationViews.line(strings.courseLabel(),
                courseDegrees != null ? strings.courseDegrees(String.format(Locale.ROOT, "%.0f", courseDegrees)) + " " + strings.fromDisplacementLowercase() : strings.noCourseYet(),
                composer);
        Object azimuth = this.azimuthSource.invoke();
        DestinationViews.line(strings.compassLabel(), azimuth != null ? GnssCardRows.degrees(((Number) azimuth).doubleValue()) : GnssCardRows.DASH, composer);
        if (this.heading != null && this.heading.degrees != null) {
            String from = this.heading.source == DragSource.DISPLACEMENT ? strings.fromDisplacementLowercase() : strings.fromReceiverLowercase();
            DestinationViews.line(strings.headingSummaryTitle(), GnssCardRows.degrees(this.heading.degrees.doubleValue()) + " " + from, composer);
        }
        ManualHeadingCalibration calibration = this.calibration;
        DestinationViews.line(strings.manualHeadingFix(),
                calibration != null ? GnssCardRows.degrees(calibration.facingDegrees) + " " + strings.byHandSource() : strings.noFixSet(), composer);
        DestinationViews.action(strings.manualHeadingFix(), this.onCalibrate, composer);
    }
}
