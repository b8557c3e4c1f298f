/*
 * Holds one heading result with where it came from and how well it is founded, as an immutable
 * value compared field by field. value is set from degrees in the constructor, so the two always
 * agree, and equals, hashCode and toString leave it out. Because computedAtMillis takes part in
 * equality, two results with the same heading worked out at different times are unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The heading of travel taken from the fixes: the receiver's bearing, or the direction between the
 * oldest and newest fix of the recent window (displacement), whichever the settings prefer and is
 * at hand.
 */
public final class HeadingData {
    /** The heading shown, in degrees from north, or null when neither source gives one. */
    public final Double degrees;
    /** degrees, under the name the compass card's suppliers (DerivedValueSupplier) read it by. */
    public final Double value;
    /** Which source gave degrees, or null with no heading. */
    public final DragSource source;
    /** The displacement bearing of the window, whether or not it was chosen. */
    public final Double displacementBearingDegrees;
    /** When the fix behind this heading came in, in the tracker's clock. */
    public final long timestampMillis;
    /**
     * The length of the window's displacement in metres: the longer the baseline, the more a
     * displacement heading can be trusted (under 3 m none is taken).
     */
    public final Double accuracy;
    public final int sampleCount;
    /** When the heading was worked out. */
    public final long computedAtMillis;

    public HeadingData(Double degrees, DragSource source, Double displacementBearingDegrees, long timestampMillis,
            Double accuracy, int sampleCount, long computedAtMillis) {
        this.degrees = degrees;
        this.value = degrees;
        this.source = source;
        this.displacementBearingDegrees = displacementBearingDegrees;
        this.timestampMillis = timestampMillis;
        this.accuracy = accuracy;
        this.sampleCount = sampleCount;
        this.computedAtMillis = computedAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeadingData)) {
            return false;
        }
        HeadingData that = (HeadingData) other;
        // The nullable Doubles are compared with areEqual, so two nulls match; source is compared
        // by identity.
        return Intrinsics.areEqual(this.degrees, that.degrees) && this.source == that.source
                && Intrinsics.areEqual(this.displacementBearingDegrees, that.displacementBearingDegrees)
                && this.timestampMillis == that.timestampMillis && Intrinsics.areEqual(this.accuracy, that.accuracy)
                && this.sampleCount == that.sampleCount && this.computedAtMillis == that.computedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Each mix adds the field's hash and multiplies by 31, and the last field is added without
        // a multiply, so the result is each field's hash times a power of 31, the first field's
        // highest. Null fields add 0.
        int hash = HashUtils.mix(0, 31, this.degrees);
        hash = HashUtils.mix(hash, 31, this.source);
        hash = HashUtils.mix(hash, 31, this.displacementBearingDegrees);
        // A long field adds Long.hashCode, which folds its high and low halves together.
        hash = HashUtils.mix(hash, 31, this.timestampMillis);
        hash = HashUtils.mix(hash, 31, this.accuracy);
        hash = HashUtils.mix(hash, 31, this.sampleCount);
        return hash + Long.hashCode(this.computedAtMillis);
    }

    @Override
    public final String toString() {
        return "HeadingData(degrees=" + this.degrees + ", source=" + this.source + ", displacementBearingDegrees="
                + this.displacementBearingDegrees + ", timestampMillis=" + this.timestampMillis + ", accuracy="
                + this.accuracy + ", sampleCount=" + this.sampleCount + ", computedAtMillis=" + this.computedAtMillis + ")";
    }
}
