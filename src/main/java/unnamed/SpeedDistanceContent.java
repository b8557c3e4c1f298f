/*
 * Composes two label-value rows, distance and speed, as a Compose content lambda that takes a
 * composer and change flags. The distance shows an accuracy after a plus-minus sign when one is
 * given, and the speed is formatted with one decimal. Both rows go to SegmentedTextList with the
 * same weight, and the body is skipped when the composer reports nothing to recompose.
 */
package unnamed;

import kotlin.Unit;

import kotlin.Pair;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public final class SpeedDistanceContent implements Function2 {
    public final LocalizedStrings2 strings;
    public final String accuracy;
    public final String distance;
    public final double speed;

    public SpeedDistanceContent(LocalizedStrings2 localizedStrings2, String accuracy, String distance, double speed) {
        this.strings = localizedStrings2;
        this.accuracy = accuracy;
        this.distance = distance;
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        Float weight = 1.0F;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            LocalizedStrings2 localizedStrings2 = this.strings;
            String label = localizedStrings2.distanceLabel();
            String accuracy = this.accuracy;
            String distance = this.distance;
            // With distance "120 m" and accuracy "5 m", the value reads "120 m ±5 m", with a space
            // before the sign and none after; a null accuracy shows the distance alone.
            String value = accuracy != null ? StringConcat.concat(distance, " \u00b1", accuracy) : distance;
            Pair infoRow = new Pair(label, value);
            String speedLabel = localizedStrings2.speedLabel();
            // A speed of zero or less shows an em dash, and 2.5 m/s shows 9.0. String.format uses
            // the default locale, so the decimal mark may be a comma.
            double speed = this.speed;
            // Speed is given in m/s and shown in km/h.
            String format = speed > 0.0 ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(speed * 3.6)}, 1))
                    : "\u2014";
            SegmentedTextRows.SegmentedTextList(ComposeUtils.listOf(new Pair[]{infoRow, new Pair(speedLabel, format)}), null,
                    ComposeUtils.listOf(new Float[]{weight, weight}), true, null, null, false, composer, 3456, 114);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
