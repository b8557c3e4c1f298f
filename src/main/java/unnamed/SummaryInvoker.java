/*
 * Composable body that shows three labelled approximate values in a segmented text list. Kind 0
 * shows distance, heading in whole degrees, and an ETA from distance and speed. Any other kind
 * treats the heading field as a second distance and shows total distance, remaining distance, and
 * an ETA from that remaining distance. Every value passes through AppUiUtils.formatApprox with the
 * metric flag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SummaryInvoker implements Function2 {
    public final int kind;
    public final LocalizedStrings2 labels;
    public final DistanceFormatter formatter;
    public final double distance;
    public final double heading;
    public final double speed;
    public final boolean metric;

    public SummaryInvoker(LocalizedStrings2 labels, DistanceFormatter formatter, double distance, double heading, double speed, boolean metric, int kind) {
        this.kind = kind;
        this.labels = labels;
        this.formatter = formatter;
        this.distance = distance;
        this.heading = heading;
        this.speed = speed;
        this.metric = metric;
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean metric = this.metric;
        double speed = this.speed;
        double heading = this.heading;
        double distance = this.distance;
        DistanceFormatter formatter = this.formatter;
        LocalizedStrings2 labels = this.labels;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) v1;
                int changed = (Integer) v2;
                // The low bits of changed go to shouldExecute; a value of 2 in the low two bits
                // lets the composer skip the body.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int dirty = 3072;
                    // Heading is formatted with no decimals in the default locale, e.g. 47.6
                    // becomes 48°. The ETA uses options from the theme consumed at
                    // ThemeKeyA.LOCAL.
                    SegmentedTextRows.SegmentedTextList(CollectionsKt.listOf(new Pair(labels.getDistanceLabel(), AppUiUtils.formatApprox(formatter.formatLongDistance(distance), metric)), new Pair(labels.getHeadingLabel(), AppUiUtils.formatApprox(String.format("%.0f°", Arrays.copyOf(new Object[] { heading }, 1)), metric)), new Pair("ETA", AppUiUtils.formatApprox(AppUiUtils.formatEta(((ThemeHolder) composer.consume(ThemeKeyA.LOCAL)).getOptions(), distance, speed), metric))), null, null, true, null, null, false, composer, dirty, 118);
                } else {
                    // Skipping keeps the earlier output of this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) v1;
                int changed = (Integer) v2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Here heading feeds both the remaining-distance row and the ETA, while
                    // distance is shown only as the total.
                    SegmentedTextRows.SegmentedTextList(CollectionsKt.listOf(new Pair(labels.getTotalDistanceLabel(), AppUiUtils.formatApprox(formatter.formatLongDistance(distance), metric)), new Pair(labels.getRemainingDistanceLabel(), AppUiUtils.formatApprox(formatter.formatLongDistance(heading), metric)), new Pair("ETA", AppUiUtils.formatApprox(AppUiUtils.formatEta(((ThemeHolder) composer.consume(ThemeKeyA.LOCAL)).getOptions(), heading, speed), metric))), null, null, true, null, null, false, composer, 3072, 118);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
