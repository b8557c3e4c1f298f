/*
 * Immutable snapshot of one satellite's signal and status. It holds the id, the constellation, the
 * carrier-to-noise density, azimuth and elevation, whether it is used in the fix, almanac and
 * ephemeris flags, and an optional carrier frequency and code type. equals, hashCode and toString
 * cover every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SatelliteInfo {
    public final int svid;
    public final Constellation constellation;
    public final float cn0DbHz;
    public final float azimuthDegrees;
    public final float elevationDegrees;
    public final boolean usedInFix;
    public final boolean hasAlmanac;
    public final boolean hasEphemeris;
    public final Float carrierFrequencyHz;
    public final String codeType;

    public SatelliteInfo(int svid, Constellation constellation, float cn0DbHz, float azimuthDegrees, float elevationDegrees, boolean usedInFix, boolean hasAlmanac, boolean hasEphemeris, Float carrierFrequencyHz, String codeType) {
        this.svid = svid;
        this.constellation = constellation;
        this.cn0DbHz = cn0DbHz;
        this.azimuthDegrees = azimuthDegrees;
        this.elevationDegrees = elevationDegrees;
        this.usedInFix = usedInFix;
        this.hasAlmanac = hasAlmanac;
        this.hasEphemeris = hasEphemeris;
        this.carrierFrequencyHz = carrierFrequencyHz;
        this.codeType = codeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SatelliteInfo)) {
                return false;
            }
            SatelliteInfo other = (SatelliteInfo) obj;
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
            // -0.0f, consistent with the float hashing below; the nullable fields go through
            // Objects2.areEqual.
            if (this.svid != other.svid || this.constellation != other.constellation || Float.compare(this.cn0DbHz, other.cn0DbHz) != 0 || Float.compare(this.azimuthDegrees, other.azimuthDegrees) != 0 || Float.compare(this.elevationDegrees, other.elevationDegrees) != 0 || this.usedInFix != other.usedInFix || this.hasAlmanac != other.hasAlmanac || this.hasEphemeris != other.hasEphemeris || !Objects2.areEqual(this.carrierFrequencyHz, other.carrierFrequencyHz) || !Objects2.areEqual(this.codeType, other.codeType)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as 31 * svid plus the constellation's hash, times 31. HashUtils.mix then
        // folds in each further field with 31, in declaration order.
        int hashCode = (this.constellation.hashCode() + (Integer.hashCode(this.svid) * 31)) * 31;
        int mixed = HashUtils.mix(hashCode, 31, this.cn0DbHz);
        int mixed2 = HashUtils.mix(mixed, 31, this.azimuthDegrees);
        int flags = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(mixed2, 31, this.elevationDegrees), 31, this.usedInFix), 31, this.hasAlmanac), 31, this.hasEphemeris);
        Float frequency = this.carrierFrequencyHz;
        int i = 0;
        int hashCode2;
        if (frequency == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = frequency.hashCode();
        }
        // A null carrierFrequencyHz or codeType contributes 0.
        int i2 = (flags + hashCode2) * 31;
        String codeType = this.codeType;
        if (codeType != null) {
            i = codeType.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SatelliteInfo(svid=");
        builder.append(this.svid);
        builder.append(", constellation=");
        builder.append(this.constellation);
        builder.append(", cn0DbHz=");
        // appendAll writes cn0DbHz, the azimuth label, azimuthDegrees and the elevation label in
        // that order, so the chain below resumes at the elevation value.
        StringConcat.appendAll(builder, this.cn0DbHz, ", azimuthDegrees=", this.azimuthDegrees, ", elevationDegrees=");
        // A null carrierFrequencyHz or codeType prints as the text null.
        return builder.append(this.elevationDegrees).append(", usedInFix=").append(this.usedInFix).append(", hasAlmanac=").append(this.hasAlmanac)
                .append(", hasEphemeris=").append(this.hasEphemeris).append(", carrierFrequencyHz=").append(this.carrierFrequencyHz).append(", codeType=")
                .append(this.codeType).append(")").toString();
    }
}
