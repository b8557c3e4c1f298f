/*
 * Emits the rows of the from-displacement section, one label and text line per call to
 * DestinationViews.line, in a fixed order: course, difference from the receiver's bearing, fix
 * count and baseline, standstill verdict, then staleness. Each row after the course appears only
 * when its inputs are present. So with no heading and an empty sample, the section is the course
 * line alone, showing the no-course text. The constructor keeps only the fields these rows read.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The from-displacement section of the heading card (composer, changed): the course worked out
 * over the points walked, how far it stands from the receiver's own course, the fixes in the window
 * and the ground between its ends, the verdict when the receiver claims a standstill, and how long
 * ago the heading came when displacement is its source. The manual flag and the offset source are
 * the card header's; this section reads neither.
 */
public final class DisplacementContentLambda implements Function2 {
    /** Below this speed the tracker leaves the displacement course out (FlowEmitter's gate). */
    public static final float STANDSTILL_SPEED_MPS = 0.35f;

    public final HeadingData heading;
    public final GnssStrings strings;
    public final LocationSample2 sample;
    public final TextPair staleness;
    public final UnitFormatter formatter;
    public final DragSource source;

    public DisplacementContentLambda(HeadingData heading, GnssStrings strings, LocationSample2 sample, TextPair staleness, boolean manual,
            Function0 offsetSource, UnitFormatter formatter, DragSource source) {
        this.heading = heading;
        this.strings = strings;
        this.sample = sample;
        this.staleness = staleness;
        this.formatter = formatter;
        this.source = source;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the composer reports that this pass need not run, the whole group is skipped and no
        // line is emitted again.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        GnssStrings strings = this.strings;
        HeadingData heading = this.heading;
        // With no heading the course is null, which both picks the no-course text below and
        // suppresses the delta row.
        Double course = heading != null ? heading.displacementBearingDegrees : null;
        DestinationViews.line(strings.courseLabel(), course != null ? GnssCardRows.degrees(course.doubleValue()) : strings.noCourse(), composer);
        Float bearing = this.sample.bearingDegrees;
        if (course != null && bearing != null) {
            // The course minus the receiver's bearing goes through AngleMath.normalizeDegrees
            // before display. The row needs both values, so it is absent when either is unknown.
            double delta = AngleMath.normalizeDegrees(course.doubleValue() - bearing.doubleValue());
            // Locale.ROOT fixes the digits and sign regardless of device locale, and the format
            // always shows a sign and no decimals. For example, 12.4 prints "+12°" and -3.6 prints
            // "-4°".
            DestinationViews.line(strings.deltaWithReceiverLabel(), String.format(Locale.ROOT, "%+.0f\u00b0", delta), composer);
        }
        if (heading != null) {
            // The fix count is shown whenever a heading exists, even when it has no accuracy.
            DestinationViews.line(strings.fixesLabel(), String.valueOf(heading.sampleCount), composer);
            // The heading's accuracy is the ground between the window's oldest and newest points.
            if (heading.accuracy != null) {
                DestinationViews.line(strings.baseLabel(), this.formatter.formatShortDistance(heading.accuracy.doubleValue()), composer);
            }
        }
        Float speed = this.sample.speedMetersPerSecond;
        // The comparison is strict, so exactly 0.35 m/s gives no verdict row, and an unknown speed
        // never gives one.
        if (speed != null && speed < STANDSTILL_SPEED_MPS) {
            DestinationViews.line(strings.verdictLabel(), strings.receiverStandingStill(), composer);
        }
        // The staleness row needs both conditions: with any other DragSource it is left out even
        // when staleness text exists.
        if (this.source == DragSource.DISPLACEMENT && this.staleness != null) {
            DestinationViews.line(this.staleness.label, this.staleness.text, composer);
        }
        return Unit.INSTANCE;
    }
}
