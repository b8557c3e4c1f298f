/*
 * Defines an immutable record of four counts whose equality compares every field. Its hash and
 * text form are built from the same four values.
 */
package unnamed;

public final class SandboxCounts {
    public final int markers;
    public final int contours;
    public final int sessions;
    public final long trackPoints;

    public SandboxCounts(int i, int i2, int i3, long j) {
        this.markers = i;
        this.contours = i2;
        this.sessions = i3;
        this.trackPoints = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SandboxCounts)) {
            return false;
        }
        SandboxCounts sandboxCounts = (SandboxCounts) obj;
        if (this.markers != sandboxCounts.markers) {
            return false;
        }
        if (this.contours != sandboxCounts.contours) {
            return false;
        }
        if (this.sessions != sandboxCounts.sessions) {
            return false;
        }
        if (this.trackPoints != sandboxCounts.trackPoints) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.markers) * 31;
        // Starts from the markers hash times 31, mixes in contours and then sessions with factor
        // 31, and adds the trackPoints hash last. The fields used are exactly those compared in
        // equals.
        return Long.hashCode(this.trackPoints) + HashUtils.mix(HashUtils.mix(hashCode, 31, this.contours), 31, this.sessions);
    }

    public final String toString() {
        int i = this.markers;
        int i2 = this.contours;
        int i3 = this.sessions;
        long j = this.trackPoints;
        // startBuilder receives the text up to the sessions label together with markers and
        // contours, and the remaining two fields are appended below.
        StringBuilder l4 = StringConcat.startBuilder("SandboxCounts(markers=", i, ", contours=", i2, ", sessions=");
        l4.append(i3);
        l4.append(", trackPoints=");
        l4.append(j);
        l4.append(")");
        return l4.toString();
    }
}
