/*
 * Value holder for the inputs of a radar view: computed and magnetometer headings, sun azimuth,
 * moon info, target bearing, target distance in pixels, the aiming body, and whether position is
 * known. All fields except the boolean may be null. equals, hashCode and toString each cover all
 * eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RadarInputs {
    public final CelestialBody aimingBody;
    public final Double computedHeadingDegrees;
    public final Float magnetometerHeadingDegrees;
    public final MoonInfo moon;
    public final boolean positionKnown;
    public final Double sunAzimuthDegrees;
    public final Double targetBearingDegrees;
    public final Float targetDistancePx;

    /**
     * Parameter order differs from the field order: the sun azimuth comes third and the moon
     * fourth.
     */
    public RadarInputs(Double d, Float f, Double d3, MoonInfo moonInfo, Double d4, Float f2, CelestialBody celestialBody, boolean z) {
        this.computedHeadingDegrees = d;
        this.magnetometerHeadingDegrees = f;
        this.sunAzimuthDegrees = d3;
        this.moon = moonInfo;
        this.targetBearingDegrees = d4;
        this.targetDistancePx = f2;
        this.aimingBody = celestialBody;
        this.positionKnown = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadarInputs)) {
            return false;
        }
        RadarInputs radarInputs = (RadarInputs) obj;
        // aimingBody is compared by reference, while the boxed numbers and moon go through
        // areEqual.
        return Objects2.areEqual(this.computedHeadingDegrees, radarInputs.computedHeadingDegrees) && Objects2.areEqual(this.magnetometerHeadingDegrees, radarInputs.magnetometerHeadingDegrees) && Objects2.areEqual(this.sunAzimuthDegrees, radarInputs.sunAzimuthDegrees) && Objects2.areEqual(this.moon, radarInputs.moon) && Objects2.areEqual(this.targetBearingDegrees, radarInputs.targetBearingDegrees) && Objects2.areEqual(this.targetDistancePx, radarInputs.targetDistancePx) && this.aimingBody == radarInputs.aimingBody && this.positionKnown == radarInputs.positionKnown;
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0 to the hash.
        int i = 0;
        Double d = this.computedHeadingDegrees;
        int hashCode = d == null ? 0 : d.hashCode();
        Float f = this.magnetometerHeadingDegrees;
        int hashCode2 = f == null ? 0 : f.hashCode();
        Double d3 = this.sunAzimuthDegrees;
        int hashCode3 = d3 == null ? 0 : d3.hashCode();
        MoonInfo moonInfo = this.moon;
        int hashCode4 = moonInfo == null ? 0 : moonInfo.hashCode();
        Double d4 = this.targetBearingDegrees;
        int hashCode5 = d4 == null ? 0 : d4.hashCode();
        Float f2 = this.targetDistancePx;
        int hashCode6 = f2 == null ? 0 : f2.hashCode();
        CelestialBody celestialBody = this.aimingBody;
        if (celestialBody != null) {
            i = celestialBody.hashCode();
        }
        // Combines fields as h*31+next, then adds the flag's hash last. Example: all fields null
        // and positionKnown false give 0 + Boolean.hashCode(false) = 1237.
        return Boolean.hashCode(this.positionKnown) + ((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + i) * 31;
    }

    @Override
    public final String toString() {
        return "RadarInputs(computedHeadingDegrees=" + this.computedHeadingDegrees + ", magnetometerHeadingDegrees=" + this.magnetometerHeadingDegrees + ", sunAzimuthDegrees=" + this.sunAzimuthDegrees + ", moon=" + this.moon + ", targetBearingDegrees=" + this.targetBearingDegrees + ", targetDistancePx=" + this.targetDistancePx + ", aimingBody=" + this.aimingBody + ", positionKnown=" + this.positionKnown + ")";
    }
}
