/*
 * Immutable value that pairs a silent duration in seconds with an optional earlier
 * elapsed-realtime reading in nanoseconds, used as a PlaceDoubt, with value equality, hashing and
 * a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Replayed implements PlaceDoubt {
    public final double silentSeconds;
    public final Long previousElapsedRealtimeNanos;

    public Replayed(double silentSeconds, Long previousElapsedRealtimeNanos) {
        this.silentSeconds = silentSeconds;
        this.previousElapsedRealtimeNanos = previousElapsedRealtimeNanos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Replayed)) {
            return false;
        }
        Replayed replayed = (Replayed) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.silentSeconds, replayed.silentSeconds) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.previousElapsedRealtimeNanos, replayed.previousElapsedRealtimeNanos);
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(this.silentSeconds) * 31;
        Long nanos = this.previousElapsedRealtimeNanos;
        // A null nanos reading adds 0, so silentSeconds 1.5 with null nanos hashes to
        // Double.hashCode(1.5) * 31.
        return hash + (nanos == null ? 0 : nanos.hashCode());
    }

    @Override
    public final String toString() {
        return "Replayed(silentSeconds=" + this.silentSeconds + ", previousElapsedRealtimeNanos=" + this.previousElapsedRealtimeNanos + ")";
    }
}
