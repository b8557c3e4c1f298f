/*
 * Immutable record of a manual heading calibration: the facing angle in degrees, an optional
 * orientation offset and the time it was taken, with equality and hashing over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recorded manual heading calibration.
 */
public final class ManualHeadingCalibration {
    public final double facingDegrees;
    public final Double orientationOffsetDegrees;
    public final long calibratedAtMillis;

    public ManualHeadingCalibration(double facingDegrees, Double orientationOffsetDegrees, long calibratedAtMillis) {
        this.facingDegrees = facingDegrees;
        this.orientationOffsetDegrees = orientationOffsetDegrees;
        this.calibratedAtMillis = calibratedAtMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualHeadingCalibration)) {
            return false;
        }
        ManualHeadingCalibration other = (ManualHeadingCalibration) o;
        // Double.compare rather than ==, so two NaN facings count as equal and 0.0 differs from
        // -0.0, in step with Double.hashCode.
        if (Double.compare(facingDegrees, other.facingDegrees) != 0) {
            return false;
        }
        // Null-safe: two missing offsets are equal, while one missing and one present are not.
        if (!Intrinsics.areEqual(orientationOffsetDegrees, other.orientationOffsetDegrees)) {
            return false;
        }
        return calibratedAtMillis == other.calibratedAtMillis;
    }

    @Override
    public final int hashCode() {
        int i = Double.hashCode(facingDegrees) * 31;
        Double offset = this.orientationOffsetDegrees;
        // A null offset adds 0, e.g. facing hash h, no offset and time hash t give (h * 31) * 31 +
        // t.
        int i1 = (i + (offset == null ? 0 : offset.hashCode())) * 31;
        return Long.hashCode(calibratedAtMillis) + i1;
    }

    @Override
    public final String toString() {
        return "ManualHeadingCalibration(facingDegrees=" + facingDegrees + ", orientationOffsetDegrees=" + orientationOffsetDegrees
                + ", calibratedAtMillis=" + calibratedAtMillis + ")";
    }
}
