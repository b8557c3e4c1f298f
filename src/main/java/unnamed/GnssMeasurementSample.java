/*
 * Holds one satellite measurement as an immutable value: satellite id, constellation, signal
 * strength, pseudorange rate and its uncertainty, and optional carrier frequency, gain level,
 * accumulated delta range and code type. Equality, hashing and the text form all cover the same
 * eleven fields. Boxed fields and codeType may be null, and each of the three methods handles null
 * for them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GnssMeasurementSample {
    /**
     * Nullable, like the other boxed fields and codeType; equals compares it with a null-safe
     * check and hashCode counts null as 0.
     */
    public final Double accumulatedDeltaRangeMeters;
    public final int accumulatedDeltaRangeState;
    public final Double automaticGainControlLevelDb;
    public final double cn0DbHz;
    public final String codeType;
    public final Float carrierFrequencyHz;
    public final Constellation constellation;
    public final int multipathIndicator;
    public final double pseudorangeRateMetersPerSecond;
    public final double pseudorangeRateUncertaintyMetersPerSecond;
    public final int svid;

    /**
     * Parameter order differs from field declaration order: svid, constellation, cn0, rate, rate
     * uncertainty, carrier frequency, multipath indicator, gain level, delta range meters, delta
     * range state, code type. Swapping the neighbouring doubles or ints compiles but silently
     * stores values in the wrong fields.
     */
    public GnssMeasurementSample(int i, Constellation constellation, double d, double d2, double d3, Float f, int i2, Double d4, Double d5, int i3, String str) {
        this.svid = i;
        this.constellation = constellation;
        this.cn0DbHz = d;
        this.pseudorangeRateMetersPerSecond = d2;
        this.pseudorangeRateUncertaintyMetersPerSecond = d3;
        this.carrierFrequencyHz = f;
        this.multipathIndicator = i2;
        this.automaticGainControlLevelDb = d4;
        this.accumulatedDeltaRangeMeters = d5;
        this.accumulatedDeltaRangeState = i3;
        this.codeType = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GnssMeasurementSample)) {
            return false;
        }
        GnssMeasurementSample gnssMeasurementSample = (GnssMeasurementSample) obj;
        // Constellation is compared by reference. The primitive doubles use Double.compare, so NaN
        // equals NaN. Nullable fields use Intrinsics.areEqual, which is true when both are null.
        // The && chain stops at the first field that differs.
        return this.svid == gnssMeasurementSample.svid && this.constellation == gnssMeasurementSample.constellation && Double.compare(this.cn0DbHz, gnssMeasurementSample.cn0DbHz) == 0 && Double.compare(this.pseudorangeRateMetersPerSecond, gnssMeasurementSample.pseudorangeRateMetersPerSecond) == 0 && Double.compare(this.pseudorangeRateUncertaintyMetersPerSecond, gnssMeasurementSample.pseudorangeRateUncertaintyMetersPerSecond) == 0 && Intrinsics.areEqual(this.carrierFrequencyHz, gnssMeasurementSample.carrierFrequencyHz) && this.multipathIndicator == gnssMeasurementSample.multipathIndicator && Intrinsics.areEqual(this.automaticGainControlLevelDb, gnssMeasurementSample.automaticGainControlLevelDb) && Intrinsics.areEqual(this.accumulatedDeltaRangeMeters, gnssMeasurementSample.accumulatedDeltaRangeMeters) && this.accumulatedDeltaRangeState == gnssMeasurementSample.accumulatedDeltaRangeState && Intrinsics.areEqual(this.codeType, gnssMeasurementSample.codeType);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain in constructor parameter order.
        // constellation.hashCode() is called directly, so a null constellation throws
        // NullPointerException here, while each nullable field adds 0 when null.
        int hashCode = ((((((((Integer.hashCode(this.svid) * 31) + this.constellation.hashCode()) * 31) + Double.hashCode(this.cn0DbHz)) * 31) + Double.hashCode(this.pseudorangeRateMetersPerSecond)) * 31) + Double.hashCode(this.pseudorangeRateUncertaintyMetersPerSecond)) * 31;
        Float f = this.carrierFrequencyHz;
        int hashCode2 = (((hashCode + (f == null ? 0 : f.hashCode())) * 31) + Integer.hashCode(this.multipathIndicator)) * 31;
        Double d = this.automaticGainControlLevelDb;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.accumulatedDeltaRangeMeters;
        int hashCode4 = (((hashCode3 + (d2 == null ? 0 : d2.hashCode())) * 31) + Integer.hashCode(this.accumulatedDeltaRangeState)) * 31;
        String str = this.codeType;
        return hashCode4 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are copied into locals and then concatenated; a null field prints as "null".
        int i = this.svid;
        Constellation constellation = this.constellation;
        double d = this.cn0DbHz;
        double d2 = this.pseudorangeRateMetersPerSecond;
        double d3 = this.pseudorangeRateUncertaintyMetersPerSecond;
        Float f = this.carrierFrequencyHz;
        int i2 = this.multipathIndicator;
        Double d4 = this.automaticGainControlLevelDb;
        Double d5 = this.accumulatedDeltaRangeMeters;
        int i3 = this.accumulatedDeltaRangeState;
        String str = this.codeType;
        return "GnssMeasurementSample(svid=" + i + ", constellation=" + constellation + ", cn0DbHz=" + d + ", pseudorangeRateMetersPerSecond=" + d2 + ", pseudorangeRateUncertaintyMetersPerSecond=" + d3 + ", carrierFrequencyHz=" + f + ", multipathIndicator=" + i2 + ", automaticGainControlLevelDb=" + d4 + ", accumulatedDeltaRangeMeters=" + d5 + ", accumulatedDeltaRangeState=" + i3 + ", codeType=" + str + ")";
    }
}
