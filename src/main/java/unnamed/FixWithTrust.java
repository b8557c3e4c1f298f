package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A GPS fix, moved by the current correction, together with the trust verdict it was given. Kept
 * as one value so that a reader never pairs a fix with another fix's verdict.
 */
public final class FixWithTrust {
    public final LocationSample2 reading;
    public final GnssTrust trust;

    public FixWithTrust(LocationSample2 reading, GnssTrust trust) {
        this.reading = reading;
        this.trust = trust;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixWithTrust)) {
            return false;
        }
        FixWithTrust that = (FixWithTrust) other;
        return Intrinsics.areEqual(this.reading, that.reading) && Intrinsics.areEqual(this.trust, that.trust);
    }

    @Override
    public final int hashCode() {
        return this.trust.hashCode() + (this.reading.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FixWithTrust(reading=" + this.reading + ", trust=" + this.trust + ")";
    }
}
