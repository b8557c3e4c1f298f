/*
 * Value holder for a GNSS trust result, made of a verdict, an optional place doubt and an optional
 * clock skew in milliseconds. equals, hashCode and toString use all three fields. The secondary
 * constructor always sets the verdict to TRUSTED and the place doubt to null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GnssTrust {
    /**
     * Mask 6 has bit 4 set, so DEFAULT keeps no clock skew: TRUSTED, null, null.
     */
    public static final GnssTrust DEFAULT = new GnssTrust(null, 6);
    public final TrustVerdict suspicion;
    public final PlaceDoubt placeDoubt;
    public final Long clockSkewMillis;

    public GnssTrust(TrustVerdict highestSeverity, PlaceDoubt placeDoubt, Long clockSkewMillis) {
        this.suspicion = highestSeverity;
        this.placeDoubt = placeDoubt;
        this.clockSkewMillis = clockSkewMillis;
    }

    public GnssTrust(Long clockSkewMillis, int mask) {
        // When mask bit 4 is set, the given skew is dropped and null is stored; other mask bits
        // are ignored.
        this(TrustVerdict.TRUSTED, null, (mask & 4) != 0 ? null : clockSkewMillis);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GnssTrust)) {
            return false;
        }
        GnssTrust other = (GnssTrust) obj;
        // Verdicts are compared by reference; the other two fields go through Objects2.areEqual,
        // since either may be null.
        if (this.suspicion != other.suspicion) {
            return false;
        }
        if (!Objects2.areEqual(this.placeDoubt, other.placeDoubt)) {
            return false;
        }
        if (!Objects2.areEqual(this.clockSkewMillis, other.clockSkewMillis)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws if suspicion is null; the two nullable fields count as 0 when absent.
        int result = this.suspicion.hashCode() * 31;
        PlaceDoubt placeDoubt = this.placeDoubt;
        int hashCode = (result + (placeDoubt == null ? 0 : placeDoubt.hashCode())) * 31;
        Long clockSkewMillis = this.clockSkewMillis;
        return hashCode + (clockSkewMillis != null ? clockSkewMillis.hashCode() : 0);
    }

    public final String toString() {
        return "GnssTrust(suspicion=" + this.suspicion + ", placeDoubt=" + this.placeDoubt + ", clockSkewMillis=" + this.clockSkewMillis + ")";
    }
}
