/*
 * Composes the speed and accuracy rows of a session card from its summary and the chosen unit
 * formatter. Each row is a label and value Pair, built in a fixed order: average, median, highest,
 * then accuracy. A null summary puts the waiting mark in every value and still shows all four
 * rows. The finished rows go to SegmentedTextList as one list, drawn as a single segmented block.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

/**
 * The route section of a history session's card (ScheduleItemContent, classId 19): how fast the
 * walk went (average, median and highest speed) and how well the receiver placed it (the median
 * accuracy, and the best), in the chosen units; "…" while the summary is still being built.
 */
public final class TaggedLambda2Alt implements Function2 {
    public final StringResources strings;
    public final SessionSummary summary;
    public final UnitFormatter units;
    public final int classId;

    /**
     * The arguments arrive untyped and are cast once here, so a wrong type fails at construction
     * rather than during composition.
     */
    public TaggedLambda2Alt(Object strings, Object summary, Object units, int classId) {
        this.strings = (StringResources) strings;
        this.summary = (SessionSummary) summary;
        this.units = (UnitFormatter) units;
        this.classId = classId;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Only the pattern 2 in the low two bits of changed lets the composer skip the body;
        // otherwise the rows are rebuilt.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StringResources strings = this.strings;
        SessionSummary summary = this.summary;
        UnitFormatter units = this.units;
        String waiting = "…";
        Pair average = new Pair(strings.average(), summary != null ? units.formatSpeedWithUnit(summary.averageSpeedMetersPerSecond) : waiting);
        Pair median = new Pair(strings.median(), summary != null ? units.formatSpeedWithUnit(summary.medianSpeedMetersPerSecond) : waiting);
        Pair highest = new Pair(strings.maximum(), summary != null ? units.formatSpeedWithUnit(summary.maxSpeedMetersPerSecond) : waiting);
        // The accuracy row is left out where the receiver told none.
        Pair accuracy = null;
        // Accuracy is shown while waiting, when summary is null, and whenever a median is known. A
        // best value, if there is one, follows in parentheses, giving formatAccuracy(median) + "
        // (" + formatAccuracy(best) + ")".
        if (summary == null || summary.medianAccuracyMeters != null) {
            // The test above ensures medianAccuracyMeters is non-null whenever summary is, so
            // floatValue never unboxes null here.
            String value = summary == null ? waiting : units.formatAccuracy(summary.medianAccuracyMeters.floatValue())
                    + (summary.bestAccuracyMeters != null ? " (" + units.formatAccuracy(summary.bestAccuracyMeters.floatValue()) + ")" : "");
            accuracy = new Pair(strings.gnssAccuracy(), value);
        }
        // filterNotNull drops the accuracy Pair where it stayed null, so three or four rows reach
        // the list.
        SegmentedTextRows.SegmentedTextList(ArraysKt.filterNotNull(new Pair[]{average, median, highest, accuracy}), null, null, true, null, null, false,
                composer, 3072, 118);
        return Unit.INSTANCE;
    }
}
