/*
 * Value type made of a session id, a start time and an end time, each of which may be null, plus a
 * mutation revision. equals, hashCode and toString all cover all four, so two keys match only when
 * every part agrees. Raising the revision alone makes an otherwise identical key unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTrackLoadKey {
    public final Long sessionId;
    public final Long startedAtMillis;
    public final Long endedAtMillis;
    public final int mutationRevision;

    public SessionTrackLoadKey(Long sessionId, Long startedAtMillis, Long endedAtMillis, int mutationRevision) {
        this.sessionId = sessionId;
        this.startedAtMillis = startedAtMillis;
        this.endedAtMillis = endedAtMillis;
        this.mutationRevision = mutationRevision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionTrackLoadKey)) return false;
        SessionTrackLoadKey other = (SessionTrackLoadKey) obj;
        if (!Objects2.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!Objects2.areEqual(this.startedAtMillis, other.startedAtMillis)) {
            return false;
        }
        if (!Objects2.areEqual(this.endedAtMillis, other.endedAtMillis)) {
            return false;
        }
        return this.mutationRevision == other.mutationRevision;
    }

    @Override
    public final int hashCode() {
        Long l1 = this.sessionId;
        // Null parts hash as 0. Example: sessionId 1, both times null and revision 2 give
        // ((1*31+0)*31+0)*31+2 = 29793.
        int l3 = l1 == null ? 0 : l1.hashCode();
        l1 = this.startedAtMillis;
        int l4 = l1 == null ? 0 : l1.hashCode();
        l1 = this.endedAtMillis;
        return (((l3 * 31 + l4) * 31 + (l1 == null ? 0 : l1.hashCode())) * 31) + Integer.hashCode(this.mutationRevision);
    }

    @Override
    public final String toString() {
        return "SessionTrackLoadKey(sessionId=" + this.sessionId + ", startedAtMillis=" + this.startedAtMillis + ", endedAtMillis=" + this.endedAtMillis + ", mutationRevision=" + this.mutationRevision + ")";
    }
}
