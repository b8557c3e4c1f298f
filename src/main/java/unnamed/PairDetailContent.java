/*
 * Composable body that renders two label and value rows, average elevation and average speed,
 * through SegmentedTextList. When hideCoordinates is set both values show as a dash, and the speed
 * also shows a dash when no average speed is known. When the Composer does not require a run, the
 * call skips to the group end without emitting anything.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PairDetailContent implements Function2 {
    public final LocalizedStrings2 item;
    public final boolean hideCoordinates;
    public final UnitFormatter formatter;
    public final double avgElevation;
    public final Double avgSpeed;

    public PairDetailContent(LocalizedStrings2 item, boolean hideCoordinates, UnitFormatter formatter, double avgElevation, Double avgSpeed) {
        this.item = item;
        this.hideCoordinates = hideCoordinates;
        this.formatter = formatter;
        this.avgElevation = avgElevation;
        this.avgSpeed = avgSpeed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs only when shouldExecute allows it for these change bits; otherwise the
        // group is skipped and the earlier output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String elevationLabel = this.item.avgElevationLabel();
            // The elevation is a primitive, so it always has a value to format unless coordinates
            // are hidden.
            String elevationText = this.hideCoordinates ? "\u2014" : this.formatter.format(this.avgElevation);
            Pair elevationRow = new Pair(elevationLabel, elevationText);
            String speedLabel = this.item.avgSpeedLabel();
            String speedText = "\u2014";
            if (!this.hideCoordinates) {
                Number number = this.avgSpeed;
                // A null average speed keeps the dash even when coordinates are shown.
                if (number != null) {
                    speedText = this.formatter.format(number.doubleValue());
                }
            }
            // The rows are passed in a fixed order, elevation first and speed second.
            SegmentedTextRows.SegmentedTextList(CollectionsKt.listOf(new Pair[]{elevationRow, new Pair(speedLabel, speedText)}), null, null, true, null, null, false, composer, 3072, 118);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
