package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two sections of the GNSS summary cards (composer, changed); kind picks the body, and each
 * constructor fixes which slot holds what. 7: the position card's fix section, the fix's accuracy
 * across and up and the dilution of precision the satellites' spread gives. 6: the heading card's
 * receiver section, the course the receiver reported and its verdict, and how long ago the heading
 * came when the receiver is its source.
 */
public final class SectionContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** The fix section (7). */
    public SectionContentLambda(GnssStrings strings, LocationSample2 sample, DilutionOfPrecision dop, UnitFormatter formatter, int kind) {
        this.kind = kind;
        this.first = strings;
        this.second = sample;
        this.third = dop;
        this.fourth = formatter;
    }

    /** The receiver section (6). */
    public SectionContentLambda(LocationSample2 sample, GnssStrings strings, TextPair staleness, DragSource source, int kind) {
        this.kind = kind;
        this.first = strings;
        this.second = sample;
        this.third = staleness;
        this.fourth = source;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        GnssStrings strings = (GnssStrings) this.first;
        LocationSample2 sample = (LocationSample2) this.second;
        switch (this.kind) {
            case 7: {
                DilutionOfPrecision dop = (DilutionOfPrecision) this.third;
                UnitFormatter formatter = (UnitFormatter) this.fourth;
                Float horizontal = sample.horizontalAccuracyMeters;
                DestinationViews.line(strings.horizontalLabel(), horizontal != null ? formatter.formatAccuracy(horizontal.doubleValue()) : GnssCardRows.DASH, composer);
                Float vertical = sample.verticalAccuracyMeters;
                DestinationViews.line(strings.verticalLabel(), vertical != null ? formatter.formatAccuracy(vertical.doubleValue()) : GnssCardRows.DASH, composer);
                // Counted over the satellites in the solution: none until four of them are.
                // In the decimal separator chosen in the settings.
                String spread = dop != null ? formatter.formatter.format(dop.horizontal, 1, false) + " / " + formatter.formatter.format(dop.vertical, 1, false)
                        : GnssCardRows.DASH;
                DestinationViews.line("HDOP / VDOP", spread, composer);
                break;
            }
            default: {
                TextPair staleness = (TextPair) this.third;
                DragSource source = (DragSource) this.fourth;
                Float bearing = sample.bearingDegrees;
                DestinationViews.line(strings.courseLabel(), bearing != null ? GnssCardRows.degrees(bearing.doubleValue()) : strings.noCourse(), composer);
                HeadingStatus status = HeadingStatus.classify(bearing, sample.bearingAccuracyDegrees, sample.speedMetersPerSecond, sample.speedAccuracyMetersPerSecond);
                DestinationViews.line(strings.verdictLabel(), verdict(strings, status, sample), composer);
                if (source == DragSource.RECEIVER && staleness != null) {
                    DestinationViews.line(staleness.label, staleness.text, composer);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** The receiver's course as the heading tracker judged it; an accepted one without an accuracy says so. */
    private static String verdict(GnssStrings strings, HeadingStatus status, LocationSample2 sample) {
        switch (status) {
            case NO_BEARING:
                return strings.notReportedVerdict();
            case NOT_MOVING:
                return strings.tooSlowVerdict();
            case INACCURATE:
                return strings.inaccurateVerdict();
            default:
                return sample.bearingAccuracyDegrees == null ? strings.noAccuracyVerdict() : strings.acceptedVerdict();
        }
    }
}
