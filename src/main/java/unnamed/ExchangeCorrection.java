/*
 * Immutable value holding a corrected latitude and longitude in degrees, an optional appliedAt,
 * and the optional coordinates it was measured at. Equality, hashing and the text form cover all
 * five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeCorrection {
    public final double latitudeDeg;
    public final double longitudeDeg;
    public final Long appliedAt;
    public final Double measuredAtLatitudeDeg;
    public final Double measuredAtLongitudeDeg;

    public ExchangeCorrection(double latitudeDeg, double longitudeDeg, Long appliedAt, Double measuredAtLatitudeDeg, Double measuredAtLongitudeDeg) {
        this.latitudeDeg = latitudeDeg;
        this.longitudeDeg = longitudeDeg;
        this.appliedAt = appliedAt;
        this.measuredAtLatitudeDeg = measuredAtLatitudeDeg;
        this.measuredAtLongitudeDeg = measuredAtLongitudeDeg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExchangeCorrection)) {
                return false;
            }
            ExchangeCorrection other = (ExchangeCorrection) obj;
            // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0, in line with Double.hashCode; the nullable fields go through
            // Objects2.areEqual.
            if (Double.compare(this.latitudeDeg, other.latitudeDeg) != 0 || Double.compare(this.longitudeDeg, other.longitudeDeg) != 0 || !Objects2.areEqual(this.appliedAt, other.appliedAt) || !Objects2.areEqual(this.measuredAtLatitudeDeg, other.measuredAtLatitudeDeg) || !Objects2.areEqual(this.measuredAtLongitudeDeg, other.measuredAtLongitudeDeg)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Latitude's hash times 31 is combined with the longitude by HashUtils.mix. Each nullable
        // field then adds its hash, or 0 when null, before the next multiply by 31.
        int hash = HashUtils.mix(Double.hashCode(this.latitudeDeg) * 31, 31, this.longitudeDeg);
        Long appliedAt = this.appliedAt;
        int i = 0;
        int hashCode = (hash + (appliedAt == null ? 0 : appliedAt.hashCode())) * 31;
        Double measuredLatitude = this.measuredAtLatitudeDeg;
        int hashCode2;
        if (measuredLatitude == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = measuredLatitude.hashCode();
        }
        int i2 = (hashCode + hashCode2) * 31;
        Double measuredLongitude = this.measuredAtLongitudeDeg;
        if (measuredLongitude != null) {
            i = measuredLongitude.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "ExchangeCorrection(latitudeDeg=" + this.latitudeDeg + ", longitudeDeg=" + this.longitudeDeg + ", appliedAt=" + this.appliedAt + ", measuredAtLatitudeDeg=" + this.measuredAtLatitudeDeg + ", measuredAtLongitudeDeg=" + this.measuredAtLongitudeDeg + ')';
    }
}
