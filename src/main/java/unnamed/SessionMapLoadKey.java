/*
 * Value key that pairs a TrackInfo with a mutation revision. Two keys are equal only when their
 * tracks are equal and their revisions match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionMapLoadKey {
    public final TrackInfo track;
    public final int mutationRevision;

    public SessionMapLoadKey(TrackInfo track, int mutationRevision) {
        // getClass forces a null check, so a null track throws NullPointerException here.
        track.getClass();
        this.track = track;
        this.mutationRevision = mutationRevision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof SessionMapLoadKey;
        if (!sameType) {
            return false;
        }
        SessionMapLoadKey otherKey = (SessionMapLoadKey) other;
        if (!Intrinsics.areEqual(this.track, otherKey.track)) {
            return false;
        }
        return this.mutationRevision == otherKey.mutationRevision;
    }

    @Override
    public final int hashCode() {
        // For example, a track hash of 7 and revision 2 give 7 × 31 + 2 = 219.
        return Integer.hashCode(this.mutationRevision) + (this.track.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SessionMapLoadKey(track=" + this.track + ", mutationRevision=" + this.mutationRevision + ")";
    }
}
