/*
 * Immutable value holding a trust level, a fix status and a visible count, with equals, hashCode
 * and toString built over all three fields, so verdicts with matching parts compare equal and hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class GnssVerdict {
    public final GnssTrust trust;
    public final GnssFixStatus sky;
    public final int visibleCount;

    static {
        // Touches the default trust so that GnssTrust is initialized with this class.
        GnssTrust defaultTrust = GnssTrust.DEFAULT;
    }

    public GnssVerdict(final GnssTrust trust, final GnssFixStatus sky, final int visibleCount) {
        // Only trust is checked: a null trust throws NullPointerException with the message trust,
        // while sky may be null.
        this.trust = Objects.requireNonNull(trust, "trust");
        this.sky = sky;
        this.visibleCount = visibleCount;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GnssVerdict)) {
            return false;
        }
        final GnssVerdict that = (GnssVerdict) other;
        return Objects2.equal(this.trust, that.trust)
                && this.sky == that.sky
                && this.visibleCount == that.visibleCount;
    }

    @Override
    public final int hashCode() {
        int result = this.trust.hashCode();
        // A null sky contributes 0, which matches the null the constructor allows.
        result = 31 * result + (this.sky == null ? 0 : this.sky.hashCode());
        result = 31 * result + Integer.hashCode(this.visibleCount);
        return result;
    }

    @Override
    public final String toString() {
        return "GnssVerdict(trust=" + this.trust + ", sky=" + this.sky + ", visibleCount=" + this.visibleCount + ")";
    }
}
