/*
 * Immutable value holding an optional GNSS clock sample, a measurement list and a count of slips
 * in the last minute, with field-by-field equals, hashCode and toString. The masked constructor
 * fills in defaults and forwards to the primary one, which checks the list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GnssRawSnapshot {
    /**
     * Mask 7 sets bits 1 and 2, giving a null clock and an empty list; slips are 0 as with every
     * masked construction.
     */
    public static final GnssRawSnapshot EMPTY = new GnssRawSnapshot(null, null, 7);

    public final GnssClockSample clock;

    public final List measurements;

    public final int slipsLastMinute;

    public GnssRawSnapshot(GnssClockSample clock, ArrayList measurements, int mask) {
        // Bit 1 drops the given clock and bit 2 the given list; the slip count is 0 whatever the
        // mask.
        this((mask & 1) != 0 ? null : clock, (mask & 2) != 0 ? (List) CollectionsKt.emptyList() : (List) measurements, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GnssRawSnapshot)) {
            return false;
        }
        GnssRawSnapshot other = (GnssRawSnapshot) obj;
        if (!ObjectUtils.areEqual(this.clock, other.clock)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.measurements, other.measurements)) {
            return false;
        }
        return this.slipsLastMinute == other.slipsLastMinute;
    }

    @Override
    public final int hashCode() {
        GnssClockSample clock = this.clock;
        int result = (clock == null ? 0 : clock.hashCode()) * 31;
        int combined = HashUtils.mix(result, 31, this.measurements);
        return Integer.hashCode(this.slipsLastMinute) + combined;
    }

    @Override
    public final String toString() {
        return "GnssRawSnapshot(clock=" + this.clock + ", measurements=" + this.measurements + ", slipsLastMinute=" + this.slipsLastMinute + ")";
    }

    public GnssRawSnapshot(GnssClockSample clock, List measurements, int slipsLastMinute) {
        // A null list throws NullPointerException here, while the clock may be null.
        measurements.getClass();
        this.clock = clock;
        this.measurements = measurements;
        this.slipsLastMinute = slipsLastMinute;
    }
}
