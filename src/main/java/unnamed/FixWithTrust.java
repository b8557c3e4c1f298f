/*
 * Bundles a possibly corrected fix with its trust verdict as a value type with field-wise
 * equality. kind maps the verdict's blocking suspicion to the point kind stored with the fix.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A GPS fix, moved by the current correction, together with the trust verdict it was given (source). Kept
 * as one value so that a reader never pairs a fix with another fix's verdict.
 */
public final class FixWithTrust {
    public final LocationSample2 fix;
    public final GnssTrust source;

    public FixWithTrust(LocationSample2 fix, GnssTrust source) {
        this.fix = fix;
        this.source = source;
    }

    /**
     * The doubt the fix is stored with: a fix the trust check holds back is unsettled, any other is
     * a plain track point.
     */
    public final PointKind kind() {
        // Only the blocking flag of the suspicion matters here; any other detail of the verdict
        // leaves the kind NONE.
        return this.source.suspicion.blocking ? PointKind.UNSETTLED : PointKind.NONE;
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
        return Intrinsics.areEqual(this.fix, that.fix) && Intrinsics.areEqual(this.source, that.source);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the fix's hash plus the verdict's, consistent with equals, which
        // compares the same two fields.
        return this.source.hashCode() + (this.fix.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FixWithTrust(fix=" + this.fix + ", source=" + this.source + ")";
    }
}
