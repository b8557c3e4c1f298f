/*
 * Immutable record of one GNSS clock reading with value equality: two samples are equal when all
 * six fields match, and hashCode and toString follow the same six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GnssClockSample {
    public final Double biasNanos;
    public final Double driftNanosPerSecond;
    /**
     * Nullable, like the other boxed fields; a null contributes 0 to hashCode.
     */
    public final Long fullBiasNanos;
    public final int hardwareClockDiscontinuityCount;
    public final Integer leapSecond;
    public final long timeNanos;

    public GnssClockSample(long j, Long l, Double d, Double d2, int i, Integer num) {
        this.timeNanos = j;
        this.fullBiasNanos = l;
        this.biasNanos = d;
        this.driftNanosPerSecond = d2;
        this.hardwareClockDiscontinuityCount = i;
        this.leapSecond = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GnssClockSample)) {
            return false;
        }
        GnssClockSample gnssClockSample = (GnssClockSample) obj;
        // The primitive fields are compared with ==, and the boxed, possibly null ones through
        // Objects2.areEqual.
        return this.timeNanos == gnssClockSample.timeNanos && Objects2.areEqual(this.fullBiasNanos, gnssClockSample.fullBiasNanos) && Objects2.areEqual(this.biasNanos, gnssClockSample.biasNanos) && Objects2.areEqual(this.driftNanosPerSecond, gnssClockSample.driftNanosPerSecond) && this.hardwareClockDiscontinuityCount == gnssClockSample.hardwareClockDiscontinuityCount && Objects2.areEqual(this.leapSecond, gnssClockSample.leapSecond);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 step; for timeNanos
        // 1 and all boxed fields null, the running value goes 31, 961, 29791, and 923521 is handed
        // to HashUtils.mix.
        int hashCode = Long.hashCode(this.timeNanos) * 31;
        Long l = this.fullBiasNanos;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Double d = this.biasNanos;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.driftNanosPerSecond;
        int c = HashUtils.mix((hashCode3 + (d2 == null ? 0 : d2.hashCode())) * 31, 31, this.hardwareClockDiscontinuityCount);
        Integer num = this.leapSecond;
        return c + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GnssClockSample(timeNanos=" + this.timeNanos + ", fullBiasNanos=" + this.fullBiasNanos + ", biasNanos=" + this.biasNanos + ", driftNanosPerSecond=" + this.driftNanosPerSecond + ", hardwareClockDiscontinuityCount=" + this.hardwareClockDiscontinuityCount + ", leapSecond=" + this.leapSecond + ")";
    }
}
