/*
 * Composable card that lists three GNSS timing rows: fix age, time to first fix and clock skew.
 * Each row is a pair of title and formatted value, built from the last fix and nowMillis given at
 * construction plus the system clocks read at draw time. The three pairs go to SegmentedTextList
 * in that order. When the composer skips, nothing is built.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import android.os.SystemClock;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GnssStatusCard implements Function2 {
    public final GnssStrings strings;
    public final LocationSample2 fix;
    public final long nowMillis;
    public final Integer ttffMillis;

    public GnssStatusCard(GnssStrings gnssStrings, LocationSample2 lastFix, long nowMillis, Integer ttffMillis) {
        this.strings = gnssStrings;
        this.fix = lastFix;
        this.nowMillis = nowMillis;
        this.ttffMillis = ttffMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
            String ageTitle = this.strings.fixAgeTitle();
            long j = this.fix.timestampMillis;
            // Whole seconds since the fix, clamped at zero for a fix stamped after nowMillis. For
            // example, now 10500 and fix 5000 give 5 seconds.
            long jMax = Math.max(0L, (this.nowMillis - j) / 1000);

            // Ages of 3 seconds or less use the recent format, so the 5 second example uses the
            // older one.
            String freshnessPrefix = jMax <= 3 ? this.strings.recentAgeFormat() : this.strings.olderAgeFormat();
            Pair fixAgeRow = new Pair(ageTitle, this.strings.formatAge(freshnessPrefix, jMax));

            Integer num = this.ttffMillis;
            String ttffValue;
            if (num == null) {
                ttffValue = "—";
            } else {
                float sec = num / 1000.0f;
                // The dot color steps at 5, 20 and 60 seconds. For example, a TTFF of 12000 ms
                // gives 12.0 and the second dot.
                String dot = sec <= 5.0f ? "🟢" : sec <= 20.0f ? "🟡" : sec <= 60.0f ? "🟠" : "🔴";
                ttffValue = this.strings.secondsValue(GnssCardRows.number(dot + " %.1f", sec));
            }

            Pair ttffRow = new Pair("TTFF", ttffValue);

            String clockTitle = this.strings.clockSkewTitle();
            long elapsedRealtimeNanos = this.fix.elapsedRealtimeNanos;
            String clockSkewVal = "—";
            // A zero or negative elapsed-realtime stamp is treated as missing, so the skew row
            // keeps its dash.
            Long valueOf = elapsedRealtimeNanos > 0 ? elapsedRealtimeNanos : null;

            if (valueOf != null) {
                // Wall-clock time implied by the fix's elapsed-realtime stamp, compared with its reported time.
                long timeMillis = valueOf / 1000000;
                // Converts the fix's elapsed-realtime stamp into the wall-clock time it implies,
                // by subtracting the time since boot from the current wall time.
                long expectedOffset = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - timeMillis);
                long event = this.fix.timestampMillis - expectedOffset;

                // Gaps under one second show as signed milliseconds, such as +420 ms. Larger gaps
                // show as signed seconds with one decimal, so 2500 ms gives +2.5.
                clockSkewVal = Math.abs(event) < 1000
                        ? String.format("%+d ms", Arrays.copyOf(new Object[]{Long.valueOf(event)}, 1))
                        : this.strings.secondsValue(GnssCardRows.number("%+.1f", event / 1000.0d));
            }

            Pair clockSkewRow = new Pair(clockTitle, clockSkewVal);

            SegmentedTextRows.SegmentedTextList(CollectionsKt.listOf(new Pair[]{fixAgeRow, ttffRow, clockSkewRow}), null, null, true, null, null, false, composer, 3072, 118);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
